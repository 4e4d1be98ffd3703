/*
 * Concrete binding for fragment_kuaidi_list. One mapBindings pass fills a 17-slot array, slot 0
 * holding the root and slots 1 to 16 the views named in sViewsWithIds, and the private constructor
 * hands those views to the superclass as typed fields. setVariable routes variable id 12 to
 * setKuaidiListVm and rejects every other id. The dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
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

/**
 * Holds the single variable kuaidiListVm, but executeBindings never reads it.
 */
public class FragmentKuaidiListBindingImpl extends FragmentKuaidiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the LinearLayout root; the views take slots 1 to 16 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads for that view;
        // renumbering one side alone casts the wrong view, for example a Button read as a
        // CheckBox, and throws ClassCastException.
        sViewsWithIds.put(R.id.ll_ljyg_body, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.et_exam_score, 4);
        sViewsWithIds.put(R.id.et_province_rank, 5);
        sViewsWithIds.put(R.id.spinner_province, 6);
        sViewsWithIds.put(R.id.rg_first_choice, 7);
        sViewsWithIds.put(R.id.rb_physics, 8);
        sViewsWithIds.put(R.id.rb_history, 9);
        sViewsWithIds.put(R.id.cb_chemistry, 10);
        sViewsWithIds.put(R.id.cb_biology, 11);
        sViewsWithIds.put(R.id.cb_politics, 12);
        sViewsWithIds.put(R.id.cb_geography, 13);
        sViewsWithIds.put(R.id.tv_daily_limit, 14);
        sViewsWithIds.put(R.id.btn_estimate, 15);
        sViewsWithIds.put(R.id.adfram, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKuaidiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root slot plus the 16 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKuaidiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // The root is held only to clear its layout tag; setRootTag then ties this binding to the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty flag and requests a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag raised here, since setKuaidiListVm raises none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet starts true and is cleared for unknown ids, so the caller learns whether
        // this binding took the variable.
        boolean variableSet = true;
        // 12 is the generated variable id of kuaidiListVm
        if (12 == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes and
            // clears the view model.
            setKuaidiListVm((com.drasanix.szkudou.fragment.common.CommonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKuaidiListVm(@Nullable CommonListViewModel kuaidiListVm) {
        // Only the reference is stored; no flag is raised and no rebind is requested.
        this.mKuaidiListVm = kuaidiListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, data changes never mark the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job; the layout has no expressions, so nothing is
            // written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
