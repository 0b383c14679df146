/*
 * Gives activity code typed access to the views of the activity_engage layout and to its
 * EngageViewModel variable. The static inflate methods build the view tree from
 * R.layout.activity_engage, and bind attaches to a view tree that is already inflated. Both paths
 * return a concrete subclass whose setViewModel stores the model and schedules a rebind. Callers
 * read llEmptyEngage, pbEngage, rvEngageView and tbEngage directly after creation, since all four
 * are final and set once in the constructor.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.activity.engage.EngageViewModel;

public abstract class ActivityEngageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmptyEngage;
    @NonNull
    public final ProgressBar pbEngage;
    @NonNull
    public final RecyclerView rvEngageView;
    @NonNull
    public final Toolbar tbEngage;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it is
     * null until a model is set.
     */
    @Bindable
    protected EngageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will track; the four
     * views arrive already located by the subclass.
     */
    protected ActivityEngageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llEmptyEngage, ProgressBar pbEngage, RecyclerView rvEngageView,
            Toolbar tbEngage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyEngage = llEmptyEngage;
        this.pbEngage = pbEngage;
        this.rvEngageView = rvEngageView;
        this.tbEngage = tbEngage;
    }

    /**
     * Each implementation must store the model in mViewModel and request a rebind so the views
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable EngageViewModel viewModel);

    @Nullable
    public EngageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEngageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEngageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false the inflated layout comes back detached and the caller adds it
        // to root itself.
        return ViewDataBinding.<ActivityEngageBinding>inflateInternal(inflater, R.layout.activity_engage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEngageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEngageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached to
        // any container.
        return ViewDataBinding.<ActivityEngageBinding>inflateInternal(inflater, R.layout.activity_engage, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityEngageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEngageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding library which binding class to build for view, and the
        // cast relies on view having been inflated from R.layout.activity_engage.
        return (ActivityEngageBinding)bind(bindingComponent, view, R.layout.activity_engage);
    }
}
