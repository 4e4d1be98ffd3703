/*
 * Abstract base that exposes ivBack as a typed field; the Impl subclass finds the view during
 * mapping and passes it to this constructor.
 */
package com.drasanix.szkudou.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_volunteer_assessment_result. The activity looks up its
 * other views by id, so only the back button is held here.
 */
public abstract class ActivityVolunteerAssessmentResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
     */
    protected ActivityVolunteerAssessmentResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
}
