/*
 * Resolves binding classes for the app's five binding layouts from two parallel arrays.
 * getDataBinder finds the layout's index, checks the root's tag and builds the binding that index
 * selects; getLayoutId turns a tag back into its layout id; convertBrIdToString names the variable
 * ids the bindings use.
 */
package com.drasanix.szkudou;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.databinding.ActivityVolunteerAssessmentResultBindingImpl;
import com.drasanix.szkudou.databinding.DialogTrackingResultBindingImpl;
import com.drasanix.szkudou.databinding.DialogXyBindingImpl;
import com.drasanix.szkudou.databinding.FragmentCommonBindingImpl;
import com.drasanix.szkudou.databinding.FragmentKuaidiListBindingImpl;

/**
 * Maps each binding layout to its binding class. A layout's root carries the tag
 * "layout/<name>_0"; any other tag means the view is not that layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * LAYOUTS, TAGS and the switch in getDataBinder share one index, so reordering one without the
     * others builds the wrong binding class for a layout.
     */
    private static final int[] LAYOUTS = {
        R.layout.fragment_common,
        R.layout.fragment_kuaidi_list,
        R.layout.dialog_xy,
        R.layout.dialog_tracking_result,
        R.layout.activity_volunteer_assessment_result,
    };
    private static final String[] TAGS = {
        "layout/fragment_common_0",
        "layout/fragment_kuaidi_list_0",
        "layout/dialog_xy_0",
        "layout/dialog_tracking_result_0",
        "layout/activity_volunteer_assessment_result_0",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // A null tag also fails equals and throws, which happens when the view is not a
            // freshly inflated binding root.
            if (!TAGS[i].equals(tag)) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            }
            switch (i) {
                case 0: return new FragmentCommonBindingImpl(component, view);
                case 1: return new FragmentKuaidiListBindingImpl(component, view);
                case 2: return new DialogXyBindingImpl(component, view);
                case 3: return new DialogTrackingResultBindingImpl(component, view);
                // default stands for index 4, the last entry; a sixth layout needs its own case
                // before it.
                default: return new ActivityVolunteerAssessmentResultBindingImpl(component, view);
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 is returned for any unknown tag, null included.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // These ids must match the ones the bindings test, such as 12 in
        // FragmentKuaidiListBindingImpl.setVariable and FragKuaidiList.getViewModelId.
        switch (id) {
            case 0: return "_all";
            case 11: return "itemListVm";
            case 12: return "kuaidiListVm";
            default: return null;
        }
    }
}
