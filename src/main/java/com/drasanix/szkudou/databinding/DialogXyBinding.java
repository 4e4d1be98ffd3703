/*
 * Holds typed references to the three views of the dialog_xy layout, a MaterialButton and two
 * TextViews, set once in the protected constructor. Static inflate overloads create the layout and
 * its binding together through ViewDataBinding. The bind overloads attach a binding to a view
 * already inflated from that layout.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogXyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton bwlComitText;

    @NonNull
    public final TextView bwlComitTextCancle;

    @NonNull
    public final TextView hyCont;

    /**
     * Receives views the subclass has already cast. The field names keep the layout's ids as
     * written.
     */
    protected DialogXyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton bwlComitText, TextView bwlComitTextCancle, TextView hyCont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bwlComitText = bwlComitText;
        this.bwlComitTextCancle = bwlComitTextCancle;
        this.hyCont = hyCont;
    }

    @NonNull
    public static DialogXyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass a binding component. root and attachToRoot keep LayoutInflater's usual
     * meaning.
     */
    @NonNull
    @Deprecated
    public static DialogXyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogXyBinding>inflateInternal(inflater, R.layout.dialog_xy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogXyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogXyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogXyBinding>inflateInternal(inflater, R.layout.dialog_xy, null, false, component);
    }

    public static DialogXyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic binding back to DialogXyBinding, which holds as long as the view came from
     * dialog_xy.
     */
    @Deprecated
    public static DialogXyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogXyBinding)bind(component, view, R.layout.dialog_xy);
    }
}
