/*
 * Gives activity code typed access to the views of the activity_media layout and to its
 * MediaActivityViewModel variable. inflate builds the view tree from R.layout.activity_media,
 * either detached or under a given parent, while bind wraps a view that is already inflated. Each
 * path ends in a concrete subclass whose setViewModel stores the model and triggers a rebind.
 * llEmptyMedia, mediaRecycler and tbMedia are final and assigned once in the constructor.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.activity.media.MediaActivityViewModel;

public abstract class ActivityMediaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmptyMedia;
    @NonNull
    public final RecyclerView mediaRecycler;
    @NonNull
    public final Toolbar tbMedia;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until that has been
     * called.
     */
    @Bindable
    protected MediaActivityViewModel mViewModel;

    /**
     * The subclass passes in the views it located and the count of observables it will watch.
     */
    protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llEmptyMedia, RecyclerView mediaRecycler, Toolbar tbMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyMedia = llEmptyMedia;
        this.mediaRecycler = mediaRecycler;
        this.tbMedia = tbMedia;
    }

    /**
     * Implementations store the model here and mark the binding dirty so the next rebind reads it.
     */
    public abstract void setViewModel(@Nullable MediaActivityViewModel viewModel);

    @Nullable
    public MediaActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated views are added to root as part of inflation.
        return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the result must be attached to a container by the caller.
        return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the library creates for view, and the cast
        // assumes view was inflated from R.layout.activity_media.
        return (ActivityMediaBinding)bind(bindingComponent, view, R.layout.activity_media);
    }
}
