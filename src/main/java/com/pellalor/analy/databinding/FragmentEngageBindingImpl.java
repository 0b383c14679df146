/*
 * Binds the engagement screen's cards, lock icons, progress bars and labels to an
 * EngageFragmentViewModel. Three ObservableInt fields drive the progress bars' visibility, the
 * lock icons' visibility and a color resource that is resolved for eight labels. Eight click
 * commands from the model are attached to the eight cards. Setting the view model, or setting one
 * of the observed ints, sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears those bits under this object's lock and updates only the views whose masks they
 * match; the constructor ends with invalidateAll so the first pass applies everything.
 */
package com.pellalor.analy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

public class FragmentEngageBindingImpl extends FragmentEngageBinding {

    /**
     * sIncludes is null, so there are no included layouts. sViewsWithIds gives three views a fixed
     * place in the bindings array by their ids: tv_best_followers goes to slot 23,
     * tv_worst_followers to 24 and tv_secret_admirers to 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_best_followers, 23);
        sViewsWithIds.put(R.id.tv_worst_followers, 24);
        sViewsWithIds.put(R.id.tv_secret_admirers, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings fills 26 slots, 0 to 25. Slot 0 is the root ScrollView, slots 1 to 22 hold the
     * views whose tags are cleared below, and slots 23 to 25 hold the three id-mapped text views.
     */
    public FragmentEngageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEngageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: pbVisible, lockViewVisible and colorRes at
        // local ids 0, 1 and 2. The casts follow the base constructor's parameter order, not slot
        // order. For example, engageAdmireLock comes from slot 18 and tvBestFollowers from slot
        // 23.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        // Tags are cleared on the root and on the 22 views from slots 1 to 22. The three id-mapped
        // text views, tvBestFollowers, tvWorstFollowers and tvSecretAdmirers, are left untouched
        // and never bound.
        this.engageAdmireLock.setTag(null);
        this.engageBestFriends.setTag(null);
        this.engageBestLock.setTag(null);
        this.engageGhostLock.setTag(null);
        this.engageLeastComments.setTag(null);
        this.engageLeastLikes.setTag(null);
        this.engageLeastTotal.setTag(null);
        this.engageMostComments.setTag(null);
        this.engageMostLikes.setTag(null);
        this.engageMostTotal.setTag(null);
        this.engageSecretAdmirers.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBestFollowers.setTag(null);
        this.pbGhostFollowers.setTag(null);
        this.pbSecretAdmirers.setTag(null);
        this.tvBestFriendsEngage.setTag(null);
        this.tvLeastCommentsEngage.setTag(null);
        this.tvLeastLikesEngage.setTag(null);
        this.tvLeastTotalEngage.setTag(null);
        this.tvMostCommentsEngage.setTag(null);
        this.tvMostLikesEngage.setTag(null);
        this.tvMostTotalEngage.setTag(null);
        this.tvSecretAdmirersEngage.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass applies visibility, colors and click
        // commands.
        invalidateAll();
    }

    /**
     * This overwrites the flags with 0x10. Every mask in executeBindings includes 0x10, so this
     * one bit refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one left by a change during a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Other ids store nothing and return false, and a variable of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.fragment.engagement.EngageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new model re-reads all three observables and all eight
     * commands. The commands are plain fields, not observables, so only this setter or
     * invalidateAll causes them to be read again.
     */
    public void setViewModel(@Nullable com.pellalor.analy.ui.fragment.engagement.EngageFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 are the slots registered in executeBindings for pbVisible,
     * lockViewVisible and colorRes. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPbVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLockViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelColorRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the field's bit and returns true, so that a rebind follows; other ids
     * are ignored. This handler uses 0x1, and the two below use 0x2 and 0x4.
     */
    private boolean onChangeViewModelPbVisible(androidx.databinding.ObservableInt ViewModelPbVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockViewVisible(androidx.databinding.ObservableInt ViewModelLockViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorRes(androidx.databinding.ObservableInt ViewModelColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one lock, so a change arriving mid-pass sets a new
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelColorRes = null;
        com.pellalor.analy.ui.fragment.engagement.EngageFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPbVisible = null;
        int viewModelColorResGet = 0;
        androidx.databinding.ObservableInt viewModelLockViewVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageMostLikesOnClickCommand = null;
        int viewModelLockViewVisibleGet = 0;
        int viewModelColorResGetViewGetContextGetColorViewModelColorResGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageLeastLikesOnClickCommand = null;
        int viewModelPbVisibleGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageLeastCommentsOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageBestFriendsOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageMostTotalOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageSecretAdmirersOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageLeastTotalOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand engageMostCommentsOnClickCommand = null;

        // 0x1f covers all five bits. Each mask is one bit plus 0x8 (viewModel) and 0x10
        // (invalidate-all): 0x18 for the click commands, 0x19 for pbVisible, 0x1a for
        // lockViewVisible and 0x1c for colorRes.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model all eight commands stay null and are passed as null
                    // below.
                    if (viewModel != null) {
                        // read viewModel.engageMostLikesOnClickCommand
                        engageMostLikesOnClickCommand = viewModel.engageMostLikesOnClickCommand;
                        // read viewModel.engageLeastLikesOnClickCommand
                        engageLeastLikesOnClickCommand = viewModel.engageLeastLikesOnClickCommand;
                        // read viewModel.engageBestFriendsOnClickCommand
                        engageBestFriendsOnClickCommand = viewModel.engageBestFriendsOnClickCommand;
                        // read viewModel.engageMostTotalOnClickCommand
                        engageMostTotalOnClickCommand = viewModel.engageMostTotalOnClickCommand;
                        // read viewModel.engageSecretAdmirersOnClickCommand
                        engageSecretAdmirersOnClickCommand = viewModel.engageSecretAdmirersOnClickCommand;
                        // read viewModel.engageLeastTotalOnClickCommand
                        engageLeastTotalOnClickCommand = viewModel.engageLeastTotalOnClickCommand;
                        // read viewModel.engageMostCommentsOnClickCommand
                        engageMostCommentsOnClickCommand = viewModel.engageMostCommentsOnClickCommand;
                        // read viewModel.engageLeastCommentsOnClickCommand
                        engageLeastCommentsOnClickCommand = viewModel.engageLeastCommentsOnClickCommand;
                    }
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pbVisible
                        viewModelPbVisible = viewModel.pbVisible;
                    }
                    // updateRegistration moves slot 0's listener to the current model's field.
                    // With no model the listener is dropped and the value stays 0, which
                    // setVisibility treats as View.VISIBLE.
                    updateRegistration(0, viewModelPbVisible);


                    if (viewModelPbVisible != null) {
                        // read viewModel.pbVisible.get()
                        viewModelPbVisibleGet = viewModelPbVisible.get();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockViewVisible
                        viewModelLockViewVisible = viewModel.lockViewVisible;
                    }
                    updateRegistration(1, viewModelLockViewVisible);


                    if (viewModelLockViewVisible != null) {
                        // read viewModel.lockViewVisible.get()
                        viewModelLockViewVisibleGet = viewModelLockViewVisible.get();
                    }
                }
            // colorRes holds a color resource id. ContextCompat.getColor resolves it against the
            // root view's context into the color given to setTextColor. The lookup runs on every
            // pass that matches this mask, even when the id is unchanged.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorRes
                        viewModelColorRes = viewModel.colorRes;
                    }
                    updateRegistration(2, viewModelColorRes);


                    if (viewModelColorRes != null) {
                        // read viewModel.colorRes.get()
                        viewModelColorResGet = viewModelColorRes.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModel.colorRes.get())
                    viewModelColorResGetViewGetContextGetColorViewModelColorResGet = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelColorResGet);
                }
        }
        // Example: if only lockViewVisible changed, dirtyFlags is 0x2. 0x2 & 0x1a is nonzero,
        // while 0x18, 0x19 and 0x1c each give zero, so only the three lock icons are updated.
        if ((dirtyFlags & 0x1aL) != 0) {

            // One int sets the visibility of all three lock icons, so they always show or hide
            // together.
            this.engageAdmireLock.setVisibility(viewModelLockViewVisibleGet);
            this.engageBestLock.setVisibility(viewModelLockViewVisibleGet);
            this.engageGhostLock.setVisibility(viewModelLockViewVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each card gets its own command from the model, with false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageBestFriends, engageBestFriendsOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageLeastComments, engageLeastCommentsOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageLeastLikes, engageLeastLikesOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageLeastTotal, engageLeastTotalOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageMostComments, engageMostCommentsOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageMostLikes, engageMostLikesOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageMostTotal, engageMostTotalOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.engageSecretAdmirers, engageSecretAdmirersOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // All three progress bars share the single pbVisible value.
            this.pbBestFollowers.setVisibility(viewModelPbVisibleGet);
            this.pbGhostFollowers.setVisibility(viewModelPbVisibleGet);
            this.pbSecretAdmirers.setVisibility(viewModelPbVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All eight card labels receive the same resolved color.
            this.tvBestFriendsEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvLeastCommentsEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvLeastLikesEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvLeastTotalEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvMostCommentsEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvMostLikesEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvMostTotalEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
            this.tvSecretAdmirersEngage.setTextColor(viewModelColorResGetViewGetContextGetColorViewModelColorResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pbVisible
        flag 1 (0x2L): viewModel.lockViewVisible
        flag 2 (0x4L): viewModel.colorRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
