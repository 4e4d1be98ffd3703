/*
 * Gives typed access to the eight views of the dialog_tracking_result layout: an ImageView, two
 * MaterialButtons, a TextInputEditText, its TextInputLayout and three TextViews. The protected
 * constructor stores each view in a final field. Static inflate methods create the layout and its
 * binding together through ViewDataBinding, and bind methods attach a binding to a view that is
 * already inflated.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogTrackingResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final MaterialButton btnQuery;

    @NonNull
    public final TextInputEditText etSchoolName;

    @NonNull
    public final TextInputLayout tilTrackingNumber;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in the order the subclass pulls them from its mapped array. _localFieldCount
     * is the number of observable fields the binding tracks, and it goes straight to
     * ViewDataBinding.
     */
    protected DialogTrackingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose, MaterialButton btnEdit, MaterialButton btnQuery, TextInputEditText etSchoolName,
            TextInputLayout tilTrackingNumber, TextView tvError, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnEdit = btnEdit;
        this.btnQuery = btnQuery;
        this.etSchoolName = etSchoolName;
        this.tilTrackingNumber = tilTrackingNumber;
        this.tvError = tvError;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root still supplies
     * layout params, but the caller must add the returned root to a parent.
     */
    @NonNull
    public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTrackingResultBinding>inflateInternal(inflater, R.layout.dialog_tracking_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params
     * until it is added somewhere.
     */
    @NonNull
    public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogTrackingResultBinding>inflateInternal(inflater, R.layout.dialog_tracking_result, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated view, which is expected to be the root of
     * dialog_tracking_result.
     */
    public static DialogTrackingResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrackingResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTrackingResultBinding)bind(component, view, R.layout.dialog_tracking_result);
    }
}
