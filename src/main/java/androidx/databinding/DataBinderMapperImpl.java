/*
 * The constructor adds exactly one delegate, so binding lookups can only reach that mapper's
 * layouts.
 */
package androidx.databinding;

/**
 * Loaded by DataBindingUtil by this name; it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.drasanix.szkudou.DataBinderMapperImpl());
    }
}
