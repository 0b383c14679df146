/*
 * Keeps the media screen's views in step with a MediaActivityViewModel, using a bit set of pending
 * changes in mDirtyFlags. Setting the model, a change in one of its two watched observables, or
 * invalidateAll each set a bit and request a rebind. executeBindings then takes and clears those
 * bits under the object lock, re-registers listeners on the model's observableList and
 * llEmptyEngageVisible, and updates llEmptyMedia's visibility and mediaRecycler's adapter only
 * where the matching bits are set. The layout manager and line manager are applied only on a full
 * refresh.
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

public class ActivityMediaBindingImpl extends ActivityMediaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar has an id without a binding expression, so mapBindings puts it at slot 3;
     * slots 0 to 2 are the root, the RecyclerView and the empty view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_media, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, RecyclerView, empty view and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are tracked: slot 0 for observableList and slot 1 for
        // llEmptyEngageVisible, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.llEmptyMedia.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRecycler.setTag(null);
        // Stores this binding on the root view's tag so the root can be traced back to it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, which still reaches both the list and
        // visibility branches because 0x8 is inside 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used for a full refresh, since the 0xd and 0xe masks both
                // contain 0x8.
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
        // Only id 1 is accepted; any other id returns false without touching the binding.
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.activity.media.MediaActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellalor.analy.ui.activity.media.MediaActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 passes the 0xd and 0xe tests but not 0x8, so a new model redoes the adapter
            // and visibility without resetting the layout manager.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 1 as setVariable so observers of this binding learn the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list and slot 1 the ObservableInt, as registered in executeBindings;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.pellalor.analy.ui.activity.media.MediaItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLlEmptyEngageVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.pellalor.analy.ui.activity.media.MediaItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0, a change to the list as a whole, marks bit 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLlEmptyEngageVisible(androidx.databinding.ObservableInt ViewModelLlEmptyEngageVisible, int fieldId) {
        // Bit 1 lies only inside 0xe. With dirtyFlags 0x2, 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so
        // only llEmptyMedia's visibility is reapplied and the adapter stays as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change that arrives during the update
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.analy.ui.activity.media.MediaActivityViewModel viewModel = mViewModel;
        int viewModelLlEmptyEngageVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelLlEmptyEngageVisible = null;
        androidx.databinding.ObservableList<com.pellalor.analy.ui.activity.media.MediaItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0xf spans all four bits; with none set, no model value is read and all view updates
        // below are skipped.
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
                    // Moves the slot 0 listener to the current list, passing null when there is no
                    // model, so that later list changes reach onFieldChange.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llEmptyEngageVisible
                        viewModelLlEmptyEngageVisible = viewModel.llEmptyEngageVisible;
                    }
                    // Moves the slot 1 listener to the current ObservableInt in the same way.
                    updateRegistration(1, viewModelLlEmptyEngageVisible);


                    // With a null model or field the local keeps 0, which is View.VISIBLE, so
                    // llEmptyMedia is shown in that case.
                    if (viewModelLlEmptyEngageVisible != null) {
                        // read viewModel.llEmptyEngageVisible.get()
                        viewModelLlEmptyEngageVisibleViewVISIBLEViewGONE = viewModelLlEmptyEngageVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The model's int is used directly as the visibility, so it must be one of the View
            // visibility constants.
            this.llEmptyMedia.setVisibility(viewModelLlEmptyEngageVisibleViewVISIBLEViewGONE);
        }
        // These two settings read no model value and run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mediaRecycler, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.mediaRecycler, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Re-links mediaRecycler to the current item binding and list whenever bit 0, 2 or 3
            // is set; the adapter, item ids and view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mediaRecycler, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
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
