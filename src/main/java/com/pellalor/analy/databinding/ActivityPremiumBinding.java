/*
 * Gives activity code typed access to twelve views of the activity_premium layout and to a
 * PremiumActivityViewModel variable. The constructor receives every view already located and
 * stores each in a public final field, so the fields never change after creation. The static
 * inflate overloads build the tree from R.layout.activity_premium, and bind wraps a tree that is
 * already inflated. In every case the model reaches the views only through the subclass's
 * setViewModel.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.activity.premium.PremiumActivityViewModel;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQuitPro;
    @NonNull
    public final LinearLayout llProHelp;
    @NonNull
    public final LinearLayout llProRadio;
    @NonNull
    public final Button proContinue;
    @NonNull
    public final TextView proHelp;
    /**
     * proLifetime, proMonth and proYear are RadioButton fields; whether they form one checked
     * group is set by the layout, not here.
     */
    @NonNull
    public final RadioButton proLifetime;
    @NonNull
    public final RadioButton proMonth;
    @NonNull
    public final TextView proPrivacy;
    @NonNull
    public final TextView proService;
    @NonNull
    public final RadioButton proYear;
    @NonNull
    public final LinearLayout proYearTotal;
    @NonNull
    public final FrameLayout rlBannerPro;
    /**
     * Only the subclass's setViewModel writes it; getViewModel reads it back unchanged, so it is
     * null until a model has been set.
     */
    @Bindable
    protected PremiumActivityViewModel mViewModel;

    /**
     * The twelve view arguments are stored in the same order they are declared, and
     * _localFieldCount tells the base class how many observables the subclass watches.
     */
    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQuitPro, LinearLayout llProHelp, LinearLayout llProRadio,
            Button proContinue, TextView proHelp, RadioButton proLifetime, RadioButton proMonth,
            TextView proPrivacy, TextView proService, RadioButton proYear,
            LinearLayout proYearTotal, FrameLayout rlBannerPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuitPro = ivQuitPro;
        this.llProHelp = llProHelp;
        this.llProRadio = llProRadio;
        this.proContinue = proContinue;
        this.proHelp = proHelp;
        this.proLifetime = proLifetime;
        this.proMonth = proMonth;
        this.proPrivacy = proPrivacy;
        this.proService = proService;
        this.proYear = proYear;
        this.proYearTotal = proYearTotal;
        this.rlBannerPro = rlBannerPro;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind so bound expressions are
     * re-evaluated.
     */
    public abstract void setViewModel(@Nullable PremiumActivityViewModel viewModel);

    @Nullable
    public PremiumActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot are handed unchanged to the inflater; when attachToRoot is false,
        // root only shapes the layout params and the caller attaches the result.
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates without
        // any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // parent layout params.
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create, and the cast assumes view
        // was inflated from R.layout.activity_premium.
        return (ActivityPremiumBinding)bind(bindingComponent, view, R.layout.activity_premium);
    }
}
