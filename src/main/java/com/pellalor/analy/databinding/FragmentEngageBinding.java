/*
 * Declares the public view references and the factory methods for the fragment_engage layout, and
 * keeps the bound EngageFragmentViewModel in mViewModel. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding's bind(component,
 * view, layoutId), both with R.layout.fragment_engage. The overloads without a component fill in
 * DataBindingUtil's default component. Storing a view model and updating the views is left to
 * subclasses through the abstract setViewModel. The subclass constructor sets each final view
 * field exactly once through this class's constructor.
 */
package com.pellalor.analy.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.fragment.engagement.EngageFragmentViewModel;

public abstract class FragmentEngageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView engageAdmireLock;

    @NonNull
    public final CardView engageBestFriends;

    @NonNull
    public final ImageView engageBestLock;

    @NonNull
    public final ImageView engageGhostLock;

    @NonNull
    public final CardView engageLeastComments;

    @NonNull
    public final CardView engageLeastLikes;

    @NonNull
    public final CardView engageLeastTotal;

    @NonNull
    public final CardView engageMostComments;

    @NonNull
    public final CardView engageMostLikes;

    @NonNull
    public final CardView engageMostTotal;

    @NonNull
    public final CardView engageSecretAdmirers;

    @NonNull
    public final ProgressBar pbBestFollowers;

    @NonNull
    public final ProgressBar pbGhostFollowers;

    @NonNull
    public final ProgressBar pbSecretAdmirers;

    @NonNull
    public final TextView tvBestFollowers;

    @NonNull
    public final TextView tvBestFriendsEngage;

    @NonNull
    public final TextView tvLeastCommentsEngage;

    @NonNull
    public final TextView tvLeastLikesEngage;

    @NonNull
    public final TextView tvLeastTotalEngage;

    @NonNull
    public final TextView tvMostCommentsEngage;

    @NonNull
    public final TextView tvMostLikesEngage;

    @NonNull
    public final TextView tvMostTotalEngage;

    @NonNull
    public final TextView tvSecretAdmirers;

    @NonNull
    public final TextView tvSecretAdmirersEngage;

    @NonNull
    public final TextView tvWorstFollowers;

    @Bindable
    protected EngageFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register. Each view argument is stored unchanged in the field of the same name, so callers
     * must pass the views in exactly this order.
     */
    protected FragmentEngageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView engageAdmireLock, CardView engageBestFriends, ImageView engageBestLock,
        ImageView engageGhostLock, CardView engageLeastComments, CardView engageLeastLikes,
        CardView engageLeastTotal, CardView engageMostComments, CardView engageMostLikes,
        CardView engageMostTotal, CardView engageSecretAdmirers, ProgressBar pbBestFollowers,
        ProgressBar pbGhostFollowers, ProgressBar pbSecretAdmirers, TextView tvBestFollowers,
        TextView tvBestFriendsEngage, TextView tvLeastCommentsEngage, TextView tvLeastLikesEngage,
        TextView tvLeastTotalEngage, TextView tvMostCommentsEngage, TextView tvMostLikesEngage,
        TextView tvMostTotalEngage, TextView tvSecretAdmirers, TextView tvSecretAdmirersEngage,
        TextView tvWorstFollowers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.engageAdmireLock = engageAdmireLock;
        this.engageBestFriends = engageBestFriends;
        this.engageBestLock = engageBestLock;
        this.engageGhostLock = engageGhostLock;
        this.engageLeastComments = engageLeastComments;
        this.engageLeastLikes = engageLeastLikes;
        this.engageLeastTotal = engageLeastTotal;
        this.engageMostComments = engageMostComments;
        this.engageMostLikes = engageMostLikes;
        this.engageMostTotal = engageMostTotal;
        this.engageSecretAdmirers = engageSecretAdmirers;
        this.pbBestFollowers = pbBestFollowers;
        this.pbGhostFollowers = pbGhostFollowers;
        this.pbSecretAdmirers = pbSecretAdmirers;
        this.tvBestFollowers = tvBestFollowers;
        this.tvBestFriendsEngage = tvBestFriendsEngage;
        this.tvLeastCommentsEngage = tvLeastCommentsEngage;
        this.tvLeastLikesEngage = tvLeastLikesEngage;
        this.tvLeastTotalEngage = tvLeastTotalEngage;
        this.tvMostCommentsEngage = tvMostCommentsEngage;
        this.tvMostLikesEngage = tvMostLikesEngage;
        this.tvMostTotalEngage = tvMostTotalEngage;
        this.tvSecretAdmirers = tvSecretAdmirers;
        this.tvSecretAdmirersEngage = tvSecretAdmirersEngage;
        this.tvWorstFollowers = tvWorstFollowers;
    }

    /**
     * Accepts null. In FragmentEngageBindingImpl it stores the model, marks it dirty and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable EngageFragmentViewModel viewModel);

    /**
     * Returns null until a view model has been set, or after null has been set.
     */
    @Nullable
    public EngageFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentEngageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. root may be null, and then
     * nothing is attached.
     */
    @NonNull
    public static FragmentEngageBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the overload below; both hand
     * R.layout.fragment_engage and the given component to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentEngageBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEngageBinding>inflateInternal(inflater, R.layout.fragment_engage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEngageBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attaching mean the new layout is left detached.
        return ViewDataBinding.<FragmentEngageBinding>inflateInternal(inflater, R.layout.fragment_engage, null, false, component);
    }

    /**
     * Wraps a view that already holds the fragment_engage layout instead of inflating a new one,
     * using the default component.
     */
    @NonNull
    public static FragmentEngageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEngageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentEngageBinding)bind(component, view, R.layout.fragment_engage);
    }
}
