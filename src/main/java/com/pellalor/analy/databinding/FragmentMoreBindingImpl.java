/*
 * Binds a MoreFragmentViewModel to a scroll-view screen: ten clickable rows get the model's
 * BindingCommand click handlers, and three TextViews show the model's observable strings. Data
 * comes in through setViewModel or setVariable, and through change callbacks from the three
 * ObservableFields; each of these only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and pushes just the affected values into the
 * views. Bits 0-2 track the three strings, bit 3 the model itself and bit 4 a full invalidation;
 * either of the last two refreshes every view. Every access to mDirtyFlags happens under the
 * binding's own lock.
 */
package com.pellalor.analy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to collect
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and returns a 14-slot array, indexed 0 to 13 as
     * read by the private constructor.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0-2 in onFieldChange and the
        // slots used by updateRegistration. Each array index must line up with the base
        // constructor's parameter order, or the casts put views into the wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The tags were only needed while mapBindings located these views; clearing them leaves
        // each view's tag free for other use.
        this.llContactMore.setTag(null);
        this.llHelpMore.setTag(null);
        this.llLanguageMore.setTag(null);
        this.llMemberMore.setTag(null);
        this.llPrivacyMore.setTag(null);
        this.llRateMore.setTag(null);
        this.llShareMore.setTag(null);
        this.llTermsMore.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlResetMore.setTag(null);
        this.rlSignMore.setTag(null);
        this.tvSignMore.setTag(null);
        this.tvUsernameReset.setTag(null);
        this.tvUsernameSign.setTag(null);
        // Associates the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views get their values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which also replaces the all-ones initial value. Bit 0x10 is
        // inside every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c), so the next pass
        // refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; this layout has no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id returns false so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.pellalor.analy.ui.fragment.more.MoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellalor.analy.ui.fragment.more.MoreFragmentViewModel ViewModel) {
        // Bit 0x8 is in every mask, so the next pass rereads all ten commands and all three fields
        // from the new model. For a null model the locals in executeBindings stay null, so the
        // click commands and texts are set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvUsernameResetStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvUsernameSignStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTvSignMoreStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvUsernameResetStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTvUsernameResetStr, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set; other ids are
        // ignored. A true result makes the base class schedule a rebind, which then refreshes only
        // tvUsernameReset through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 leads to refreshing only tvUsernameSign.
     */
    private boolean onChangeViewModelTvUsernameSignStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTvUsernameSignStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2: bit 0x4 leads to refreshing only tvSignMore.
     */
    private boolean onChangeViewModelTvSignMoreStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTvSignMoreStr, int fieldId) {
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
        // The flags are copied and cleared inside one lock. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvUsernameResetStr = null;
        java.lang.String viewModelTvUsernameSignStr = null;
        BindingCommand viewModelRlResetMoreOnClickCommand = null;
        com.pellalor.analy.ui.fragment.more.MoreFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelLlLanguageMoreOnClickCommand = null;
        java.lang.String viewModelTvSignMoreStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvUsernameResetStr1 = null;
        BindingCommand viewModelLlPrivacyMoreOnClickCommand = null;
        BindingCommand viewModelLlHelpMoreOnClickCommand = null;
        BindingCommand viewModelLlRateMoreOnClickCommand = null;
        BindingCommand viewModelLlShareMoreOnClickCommand = null;
        BindingCommand viewModelLlTermsMoreOnClickCommand = null;
        BindingCommand viewModelRlSignMoreOnClickCommand = null;
        BindingCommand viewModelLlContactMoreOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvSignMoreStr1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvUsernameSignStr1 = null;
        BindingCommand viewModelLlMemberMoreOnClickCommand = null;

        // 0x1f covers every known bit, so a pass with no bits set touches nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are read again only when the model is replaced or all views are
            // invalidated (0x18); a change in a string field (bits 0-2) skips this block.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rlResetMoreOnClickCommand
                        viewModelRlResetMoreOnClickCommand = viewModel.rlResetMoreOnClickCommand;
                        // read viewModel.llLanguageMoreOnClickCommand
                        viewModelLlLanguageMoreOnClickCommand = viewModel.llLanguageMoreOnClickCommand;
                        // read viewModel.llPrivacyMoreOnClickCommand
                        viewModelLlPrivacyMoreOnClickCommand = viewModel.llPrivacyMoreOnClickCommand;
                        // read viewModel.llHelpMoreOnClickCommand
                        viewModelLlHelpMoreOnClickCommand = viewModel.llHelpMoreOnClickCommand;
                        // read viewModel.llRateMoreOnClickCommand
                        viewModelLlRateMoreOnClickCommand = viewModel.llRateMoreOnClickCommand;
                        // read viewModel.llShareMoreOnClickCommand
                        viewModelLlShareMoreOnClickCommand = viewModel.llShareMoreOnClickCommand;
                        // read viewModel.llTermsMoreOnClickCommand
                        viewModelLlTermsMoreOnClickCommand = viewModel.llTermsMoreOnClickCommand;
                        // read viewModel.rlSignMoreOnClickCommand
                        viewModelRlSignMoreOnClickCommand = viewModel.rlSignMoreOnClickCommand;
                        // read viewModel.llContactMoreOnClickCommand
                        viewModelLlContactMoreOnClickCommand = viewModel.llContactMoreOnClickCommand;
                        // read viewModel.llMemberMoreOnClickCommand
                        viewModelLlMemberMoreOnClickCommand = viewModel.llMemberMoreOnClickCommand;
                    }


            }

            // Example: after tvUsernameResetStr.set(...), dirtyFlags is 0x1, and 0x1 & 0x19 is
            // nonzero, so this block runs. But 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0, so
            // no other view is touched.
            if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvUsernameResetStr
                            viewModelTvUsernameResetStr1 = viewModel.tvUsernameResetStr;
                        }
                        // Moves the slot-0 listener onto the current model's field, dropping the
                        // old one when the model changed; a null field leaves the slot with no
                        // listener.
                        updateRegistration(0, viewModelTvUsernameResetStr1);


                        // A null model or null field leaves the text null, which clears
                        // tvUsernameReset.
                        if (viewModelTvUsernameResetStr1 != null) {
                            // read viewModel.tvUsernameResetStr.get()
                            viewModelTvUsernameResetStr = viewModelTvUsernameResetStr1.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvUsernameSignStr
                            viewModelTvUsernameSignStr1 = viewModel.tvUsernameSignStr;
                        }
                        updateRegistration(1, viewModelTvUsernameSignStr1);


                        if (viewModelTvUsernameSignStr1 != null) {
                            // read viewModel.tvUsernameSignStr.get()
                            viewModelTvUsernameSignStr = viewModelTvUsernameSignStr1.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tvSignMoreStr
                            viewModelTvSignMoreStr1 = viewModel.tvSignMoreStr;
                        }
                        updateRegistration(2, viewModelTvSignMoreStr1);


                        if (viewModelTvSignMoreStr1 != null) {
                            // read viewModel.tvSignMoreStr.get()
                            viewModelTvSignMoreStr = viewModelTvSignMoreStr1.get();
                        }
            }
        }
        // The same 0x18 mask as the read above, so click handlers are reattached only when the
        // commands were reread. With a null model each row gets a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.llContactMore, viewModelLlContactMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llHelpMore, viewModelLlHelpMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llLanguageMore, viewModelLlLanguageMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llMemberMore, viewModelLlMemberMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llPrivacyMore, viewModelLlPrivacyMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llRateMore, viewModelLlRateMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llShareMore, viewModelLlShareMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llTermsMore, viewModelLlTermsMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlResetMore, viewModelRlResetMoreOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlSignMore, viewModelRlSignMoreOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignMore, viewModelTvSignMoreStr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameReset, viewModelTvUsernameResetStr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameSign, viewModelTvUsernameSignStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvUsernameResetStr
        flag 1 (0x2L): viewModel.tvUsernameSignStr
        flag 2 (0x4L): viewModel.tvSignMoreStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
