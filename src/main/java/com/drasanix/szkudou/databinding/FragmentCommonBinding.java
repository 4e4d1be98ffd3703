/*
 * Gives typed access to the 27 views with ids in the fragment_common layout, plus one bindable
 * property, a CommonListViewModel exposed as itemListVm. The protected constructor stores each
 * view in a final field. The view model lives in mItemListVm: the abstract setter writes it and
 * getItemListVm reads it. Static inflate and bind methods create or attach the binding for that
 * layout through ViewDataBinding.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

public abstract class FragmentCommonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final CardView btnCdx;

    @NonNull
    public final CardView btnCzy;

    @NonNull
    public final CardView btnMbit;

    @NonNull
    public final AppCompatImageButton btnSearch;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText etSchoolInput;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    /**
     * This is a TextView, so set text on it, not an image.
     */
    @NonNull
    public final TextView ivEditScore;

    @NonNull
    public final LinearLayout llDeliveringSection;

    @NonNull
    public final LinearLayout llRushSchools;

    @NonNull
    public final LinearLayout llSafeSchools;

    @NonNull
    public final LinearLayout llStableSchools;

    @NonNull
    public final ProgressBar progressScore;

    @NonNull
    public final RelativeLayout rlProgressContainer;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvMoreNews;

    @NonNull
    public final TextView tvRushCount;

    @NonNull
    public final TextView tvSafeCount;

    @NonNull
    public final TextView tvScoreDisplay;

    @NonNull
    public final TextView tvScoreLabel;

    @NonNull
    public final TextView tvStableCount;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vProgressIndicator;

    @Bindable
    protected CommonListViewModel mItemListVm;

    /**
     * Parameters arrive in alphabetical field order, not the layout's order, so textView11 comes
     * before textView6. The subclass picks the matching slot of its mapped array for each one.
     */
    protected FragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adfram, CardView btnCdx, CardView btnCzy, CardView btnMbit,
            AppCompatImageButton btnSearch, CardView cardView, EditText etSchoolInput, ImageView image,
            ImageView imageView, ImageView imageView2, TextView ivEditScore,
            LinearLayout llDeliveringSection, LinearLayout llRushSchools, LinearLayout llSafeSchools,
            LinearLayout llStableSchools, ProgressBar progressScore,
            RelativeLayout rlProgressContainer, RecyclerView rvNews, TextView textView11,
            TextView textView6, TextView tvMoreNews, TextView tvRushCount, TextView tvSafeCount,
            TextView tvScoreDisplay, TextView tvScoreLabel, TextView tvStableCount, View vProgressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnCdx = btnCdx;
        this.btnCzy = btnCzy;
        this.btnMbit = btnMbit;
        this.btnSearch = btnSearch;
        this.cardView = cardView;
        this.etSchoolInput = etSchoolInput;
        this.image = image;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.ivEditScore = ivEditScore;
        this.llDeliveringSection = llDeliveringSection;
        this.llRushSchools = llRushSchools;
        this.llSafeSchools = llSafeSchools;
        this.llStableSchools = llStableSchools;
        this.progressScore = progressScore;
        this.rlProgressContainer = rlProgressContainer;
        this.rvNews = rvNews;
        this.textView11 = textView11;
        this.textView6 = textView6;
        this.tvMoreNews = tvMoreNews;
        this.tvRushCount = tvRushCount;
        this.tvSafeCount = tvSafeCount;
        this.tvScoreDisplay = tvScoreDisplay;
        this.tvScoreLabel = tvScoreLabel;
        this.tvStableCount = tvStableCount;
        this.vProgressIndicator = vProgressIndicator;
    }

    /**
     * The subclass implements this typed path for assigning the view model. setVariable with the
     * itemListVm id routes here.
     */
    public abstract void setItemListVm(@Nullable CommonListViewModel itemListVm);

    /**
     * Returns the model last set, or null if none has been set.
     */
    @Nullable
    public CommonListViewModel getItemListVm() {
        return mItemListVm;
    }

    /**
     * Uses the default component. With attachToRoot false, the caller must still add the returned
     * root to a parent.
     */
    @NonNull
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. The three-argument overload passes DataBindingUtil's
     * default instead.
     */
    @NonNull
    @Deprecated
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach or return the root view itself.
     */
    @NonNull
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, null, false, component);
    }

    /**
     * Binds to an existing view that is expected to be the root of fragment_common, for example
     * one already inflated by a LayoutInflater.
     */
    public static FragmentCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonBinding)bind(component, view, R.layout.fragment_common);
    }
}
