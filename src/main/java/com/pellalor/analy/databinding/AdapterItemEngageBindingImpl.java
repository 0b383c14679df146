/*
 * Keeps one engage list row in step with an EngageItemViewModel: four text views, a profile image
 * fed from a URL string, and a click command on the row's root. A seven-bit dirty mask tracks
 * pending work. Bits 0–4 come from the five observable string fields through onFieldChange, bit 5
 * from setViewModel and bit 6 from invalidateAll. executeBindings takes and clears the mask under
 * the lock, reads only the values whose masks match, re-registers listeners on those observables,
 * and writes the values to the views.
 */
package com.pellalor.analy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.ui.activity.engage.EngageItemViewModel;

public class AdapterItemEngageBindingImpl extends AdapterItemEngageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills only the bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Six slots: the root at 0, then profile 1, username 2, fullname 3, likes 4 and comments 5,
     * matching the casts below.
     */
    public AdapterItemEngageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemEngageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observables are listened to, one for each local field id from 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // All six views, including the root, have their tags set to null.
        this.itemEngageComments.setTag(null);
        this.itemEngageFullname.setTag(null);
        this.itemEngageLikes.setTag(null);
        this.itemEngageProfile.setTag(null);
        this.itemEngageUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees bit 6 and fills every view. It also replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, which is harmless because every mask in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Only id 1 is accepted and goes to setViewModel. Other ids return false.
        if (1 == variableId) {
            setViewModel((EngageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EngageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) forces every field and the click command to be reread, because every
            // mask includes it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 likescount, 1 profilepicurl, 2 fullname, 3
        // commentscount, 4 username. This order differs from the views' order in the bindings
        // array.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikescount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfilepicurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikescount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikescount, int fieldId) {
        // Only field id 0 sets the bit and returns true. The four handlers below follow the same
        // rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilepicurl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilepicurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullname(androidx.databinding.ObservableField<java.lang.String> ViewModelFullname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentscount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or a null field, each string and the command stay null when
        // passed to the views.
        java.lang.String viewModelProfilepicurlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfilepicurl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentscount = null;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelFullnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikescount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemViewOnClickCommand = null;
        java.lang.String viewModelLikescountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullname = null;
        java.lang.String viewModelCommentscountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        com.pellalor.analy.ui.activity.engage.EngageItemViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. With none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x1 | 0x20 | 0x40. Example: only username changing gives a mask of 0x10.
            // That matches just the 0x70 masks, so only the username is read and only its text is
            // set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likescount
                        viewModelLikescount = viewModel.likescount;
                    }
                    updateRegistration(0, viewModelLikescount);


                    if (viewModelLikescount != null) {
                        // read viewModel.likescount.get()
                        viewModelLikescountGet = viewModelLikescount.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilepicurl
                        viewModelProfilepicurl = viewModel.profilepicurl;
                    }
                    // Registering even with a null field moves slot 1 to whatever the current view
                    // model holds, so a replaced view model's field is no longer listened to.
                    updateRegistration(1, viewModelProfilepicurl);


                    if (viewModelProfilepicurl != null) {
                        // read viewModel.profilepicurl.get()
                        viewModelProfilepicurlGet = viewModelProfilepicurl.get();
                    }
            }
            // The command is a plain field with no listener. Only 0x60 (a view model swap or a
            // full invalidate) rereads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewOnClickCommand
                        viewModelItemViewOnClickCommand = viewModel.itemViewOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullname
                        viewModelFullname = viewModel.fullname;
                    }
                    updateRegistration(2, viewModelFullname);


                    if (viewModelFullname != null) {
                        // read viewModel.fullname.get()
                        viewModelFullnameGet = viewModelFullname.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentscount
                        viewModelCommentscount = viewModel.commentscount;
                    }
                    updateRegistration(3, viewModelCommentscount);


                    if (viewModelCommentscount != null) {
                        // read viewModel.commentscount.get()
                        viewModelCommentscountGet = viewModelCommentscount.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    // Slot 4 must match case 4 in onFieldChange, or username changes would mark
                    // the wrong bit.
                    updateRegistration(4, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
        }
        // The apply blocks reuse each read block's mask, so a view is written only when its value
        // was just read.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEngageComments, viewModelCommentscountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEngageFullname, viewModelFullnameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEngageLikes, viewModelLikescountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The URL string is passed to the image adapter with 0 for both remaining arguments.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemEngageProfile, viewModelProfilepicurlGet, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEngageUsername, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The command is attached to the root RelativeLayout, not to any child view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemViewOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likescount
        flag 1 (0x2L): viewModel.profilepicurl
        flag 2 (0x4L): viewModel.fullname
        flag 3 (0x8L): viewModel.commentscount
        flag 4 (0x10L): viewModel.username
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
