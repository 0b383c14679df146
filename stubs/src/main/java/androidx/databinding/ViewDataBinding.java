// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served by the registry).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the XxxBindingImpl classes: holds the root view, finds the bound views, watches the
 * observables the Impl registers, and runs executeBindings on the main looper after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Root view to its binding, filled by setRootTag (the view tags are left to the layouts). */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private final View mRoot;
    /** Per local field id: the observable watched and the callback registered on it. */
    private final Object[] mTargets;
    private final Object[] mCallbacks;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** Type of the Impl's sIncludes; the project's layouts have no includes, so it is always null. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mTargets = new Object[localFieldCount];
        mCallbacks = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now. Called again from inside executeBindings, it schedules
     * another pass instead.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main looper; several requests before it runs make a
     * single pass. While a lifecycle owner is set and not started, the pass waits for ON_START.
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mHandler.post(mRebindRunnable);
    }

    /**
     * Ties rebinding to the owner: no pass while it is stopped or destroyed, and the pending one
     * runs when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    executePendingBindings();
                }
            }
        });
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistrationInternal(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistrationInternal(localFieldId, observable);
    }

    /**
     * Moves slot localFieldId to the given observable (null only unregisters). Returns true when
     * the slot changed.
     */
    private boolean updateRegistrationInternal(final int localFieldId, Object observable) {
        Object old = mTargets[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback(
                    (Observable.OnPropertyChangedCallback) mCallbacks[localFieldId]);
        } else if (old instanceof ObservableList) {
            ((ObservableList) old).removeOnListChangedCallback(
                    (ObservableList.OnListChangedCallback) mCallbacks[localFieldId]);
        }
        mTargets[localFieldId] = observable;
        mCallbacks[localFieldId] = null;
        if (observable instanceof Observable) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            ((Observable) observable).addOnPropertyChangedCallback(callback);
            mCallbacks[localFieldId] = callback;
        } else if (observable instanceof ObservableList) {
            ObservableList.OnListChangedCallback callback = new ListCallback(localFieldId);
            ((ObservableList) observable).addOnListChangedCallback(callback);
            mCallbacks[localFieldId] = callback;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Reports every kind of list change as a whole-object change (field id 0) of its slot. */
    private class ListCallback extends ObservableList.OnListChangedCallback<ObservableList> {
        private final int mLocalFieldId;

        ListCallback(int localFieldId) {
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onChanged(ObservableList sender) {
            handleFieldChange(mLocalFieldId, sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            handleFieldChange(mLocalFieldId, sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            handleFieldChange(mLocalFieldId, sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            handleFieldChange(mLocalFieldId, sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            handleFieldChange(mLocalFieldId, sender, 0);
        }
    }

    /** Marks root so that DataBindingUtil.getBinding finds this binding. */
    protected void setRootTag(View root) {
        sBindings.put(root, new WeakReference<>(this));
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            setRootTag(root);
        }
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> ref = sBindings.get(view);
        return ref == null ? null : ref.get();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a single-root layout: slot 0 is the root, a view tagged "binding_N"
     * goes to slot N, and a view whose id is in viewsWithIds goes to that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * The same for a merge layout; each root tagged "layout/name_N" (or "binding_N") goes to slot N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            } else if (isRoot && text.startsWith("layout")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
