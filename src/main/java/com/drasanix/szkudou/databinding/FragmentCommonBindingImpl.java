/*
 * Concrete binding for fragment_common that finds its views once and keeps a view model reference
 * without binding any expressions to it. The public constructor has mapBindings fill a 28-slot
 * array from the view tree. The private constructor casts the slots into the inherited fields,
 * tags the root and requests a first rebind. setVariable and setItemListVm store the model, and
 * executeBindings only clears the dirty word.
 */
package com.drasanix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

public class FragmentCommonBindingImpl extends FragmentCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 27. Slot 0 is the root ConstraintLayout, hence the 28 entries
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.et_school_input, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.tv_score_display, 9);
        sViewsWithIds.put(R.id.iv_edit_score, 10);
        sViewsWithIds.put(R.id.rl_progress_container, 11);
        sViewsWithIds.put(R.id.progress_score, 12);
        sViewsWithIds.put(R.id.tv_score_label, 13);
        sViewsWithIds.put(R.id.v_progress_indicator, 14);
        sViewsWithIds.put(R.id.ll_rush_schools, 15);
        sViewsWithIds.put(R.id.tv_rush_count, 16);
        sViewsWithIds.put(R.id.ll_stable_schools, 17);
        sViewsWithIds.put(R.id.tv_stable_count, 18);
        sViewsWithIds.put(R.id.ll_safe_schools, 19);
        sViewsWithIds.put(R.id.tv_safe_count, 20);
        sViewsWithIds.put(R.id.btn_cdx, 21);
        sViewsWithIds.put(R.id.btn_czy, 22);
        sViewsWithIds.put(R.id.btn_mbit, 23);
        sViewsWithIds.put(R.id.ll_delivering_section, 24);
        sViewsWithIds.put(R.id.tv_more_news, 25);
        sViewsWithIds.put(R.id.rv_news, 26);
        sViewsWithIds.put(R.id.adfram, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above, for example adfram from slot 27 and
        // vProgressIndicator from slot 14. The order follows the superclass parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit here is 0x2. requestRebind schedules executeBindings
                // rather than running it at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. Reading under the lock pairs with the
        // writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is accepted: a null or CommonListViewModel value is stored and true is
        // returned, while any other id returns false. A non-null object of another type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 11 is the generated variable id of itemListVm
        if (11 == variableId) {
            setItemListVm((com.drasanix.szkudou.fragment.common.CommonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListVm(@Nullable CommonListViewModel itemListVm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mItemListVm = itemListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears every dirty bit under the lock. With no expressions, no view updates follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
