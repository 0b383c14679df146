/*
 * Keeps the engage screen's views in step with its view model. It watches the model's
 * observableList and llEmptyEngageVisible, records which inputs changed as bits in mDirtyFlags,
 * and applies only the matching view updates in executeBindings. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later snapshots and clears the
 * bits under the object lock, re-registers listeners on the observables the current model holds,
 * and pushes the empty-view visibility and the RecyclerView adapter. The layout manager and line
 * manager are set only on the bit that invalidateAll sets.
 */
package com.pellalor.analy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityEngageBindingImpl extends ActivityEngageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, which mapBindings places at slots 3 and 4 of the
     * bindings array; slots 0 to 2 hold the root, the RecyclerView and the empty view, which carry
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_engage, 3);
        sViewsWithIds.put(R.id.pb_engage, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEngageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the two views with expressions and the two id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEngageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables: slot 0 for the list and slot 1 for the
        // visibility ObservableInt, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.llEmptyEngage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvEngageView.setTag(null);
        // Stores this binding on the root view's tag so the root can be traced back to it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, which still reaches every
        // branch of executeBindings because 0x8 lies inside both masks 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full refresh: it passes the 0xd and 0xe tests, so
                // the list, adapter and visibility are refreshed along with the layout and line
                // managers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.activity.engage.EngageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellalor.analy.ui.activity.engage.EngageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls inside masks 0xd and 0xe but not 0x8, so a new model refreshes the list,
            // adapter and visibility without resetting the layout manager.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of this binding see the
        // viewModel property change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.pellalor.analy.ui.activity.engage.EngageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLlEmptyEngageVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.pellalor.analy.ui.activity.engage.EngageItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 signals a change to the list as a whole; any other id is ignored and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLlEmptyEngageVisible(androidx.databinding.ObservableInt ViewModelLlEmptyEngageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 lies only inside 0xe. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0
                    // and 0x2 & 0xe = 0x2, so only the empty view's visibility is reapplied and
                    // the adapter is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.analy.ui.activity.engage.EngageViewModel viewModel = mViewModel;
        int viewModelLlEmptyEngageVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelLlEmptyEngageVisible = null;
        androidx.databinding.ObservableList<com.pellalor.analy.ui.activity.engage.EngageItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0xf covers all four bits; if none is set, no model value is read and every view update
        // below is skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0, 2 and 3: the list changed, the model was replaced, or a full refresh was
            // asked for.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers the current list in slot 0, passing null when there is no model,
                    // so that later list changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llEmptyEngageVisible
                        viewModelLlEmptyEngageVisible = viewModel.llEmptyEngageVisible;
                    }
                    // Registers the current ObservableInt in slot 1 in the same way, so that
                    // changes to its value reach onFieldChange with localFieldId 1.
                    updateRegistration(1, viewModelLlEmptyEngageVisible);


                    // With a null model or field the local keeps its default 0, which is
                    // View.VISIBLE, so the empty view is then shown.
                    if (viewModelLlEmptyEngageVisible != null) {
                        // read viewModel.llEmptyEngageVisible.get()
                        viewModelLlEmptyEngageVisibleViewVISIBLEViewGONE = viewModelLlEmptyEngageVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so the model's value must be one of the View
            // visibility constants.
            this.llEmptyEngage.setVisibility(viewModelLlEmptyEngageVisibleViewVISIBLEViewGONE);
        }
        // The layout and line managers depend on no model value, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvEngageView, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.rvEngageView, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Re-links the RecyclerView to the current item binding and list whenever bit 0, 2 or
            // 3 is set; the adapter, item ids and view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvEngageView, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.llEmptyEngageVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
