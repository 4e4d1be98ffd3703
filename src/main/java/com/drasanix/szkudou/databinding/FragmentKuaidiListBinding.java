/*
 * Gives typed access to 16 views of the fragment_kuaidi_list layout, plus a bindable
 * CommonListViewModel exposed as kuaidiListVm. The views include two EditTexts, a Spinner, four
 * CheckBoxes, two RadioButtons, a RadioGroup and a Button. They are handed in once through the
 * protected constructor and kept in final fields. The model lives in mKuaidiListVm behind an
 * abstract setter and a getter, and static inflate and bind methods create or attach the binding
 * through ViewDataBinding.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

public abstract class FragmentKuaidiListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final Button btnEstimate;

    @NonNull
    public final CheckBox cbBiology;

    @NonNull
    public final CheckBox cbChemistry;

    @NonNull
    public final CheckBox cbGeography;

    @NonNull
    public final CheckBox cbPolitics;

    @NonNull
    public final EditText etExamScore;

    @NonNull
    public final EditText etProvinceRank;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout llLjygBody;

    @NonNull
    public final RadioButton rbHistory;

    @NonNull
    public final RadioButton rbPhysics;

    @NonNull
    public final RadioGroup rgFirstChoice;

    @NonNull
    public final Spinner spinnerProvince;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvDailyLimit;

    @Bindable
    protected CommonListViewModel mKuaidiListVm;

    /**
     * Parameters follow alphabetical field order. Several share a type, so a swapped argument
     * would still compile; the subclass must pass views in exactly this order.
     */
    protected FragmentKuaidiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adfram, Button btnEstimate, CheckBox cbBiology, CheckBox cbChemistry,
            CheckBox cbGeography, CheckBox cbPolitics, EditText etExamScore, EditText etProvinceRank,
            ImageView imageView2, LinearLayout llLjygBody, RadioButton rbHistory, RadioButton rbPhysics,
            RadioGroup rgFirstChoice, Spinner spinnerProvince, TextView textView11,
            TextView tvDailyLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnEstimate = btnEstimate;
        this.cbBiology = cbBiology;
        this.cbChemistry = cbChemistry;
        this.cbGeography = cbGeography;
        this.cbPolitics = cbPolitics;
        this.etExamScore = etExamScore;
        this.etProvinceRank = etProvinceRank;
        this.imageView2 = imageView2;
        this.llLjygBody = llLjygBody;
        this.rbHistory = rbHistory;
        this.rbPhysics = rbPhysics;
        this.rgFirstChoice = rgFirstChoice;
        this.spinnerProvince = spinnerProvince;
        this.textView11 = textView11;
        this.tvDailyLimit = tvDailyLimit;
    }

    /**
     * The subclass implements this and decides whether setting the model also schedules a rebind.
     */
    public abstract void setKuaidiListVm(@Nullable CommonListViewModel kuaidiListVm);

    /**
     * Returns the last model set, or null.
     */
    @Nullable
    public CommonListViewModel getKuaidiListVm() {
        return mKuaidiListVm;
    }

    /**
     * Default-component overload. When attachToRoot is false, the caller must add the returned
     * root to a parent.
     */
    @NonNull
    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKuaidiListBinding>inflateInternal(inflater, R.layout.fragment_kuaidi_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root lacks parent layout params until it
     * is placed.
     */
    @NonNull
    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKuaidiListBinding>inflateInternal(inflater, R.layout.fragment_kuaidi_list, null, false, component);
    }

    /**
     * Attaches a binding to a view that should be the root of fragment_kuaidi_list.
     */
    public static FragmentKuaidiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component to ViewDataBinding.bind and casts the result to this type.
     */
    @Deprecated
    public static FragmentKuaidiListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKuaidiListBinding)bind(component, view, R.layout.fragment_kuaidi_list);
    }
}
