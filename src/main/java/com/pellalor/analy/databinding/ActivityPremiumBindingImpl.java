/*
 * Keeps the premium screen's views in step with a PremiumActivityViewModel: eight click commands,
 * the checked state of three radio buttons and one view's visibility. A six-bit dirty mask records
 * what must be refreshed. Bits 0–3 come from the four observable fields through onFieldChange, bit
 * 4 from setViewModel and bit 5 from invalidateAll. Each path sets its bit under the object's lock
 * and asks for a rebind. executeBindings later takes and clears the mask, reads only the view
 * model values whose masks match, re-registers listeners on the observables it read, and writes
 * those values to the views.
 */
package com.pellalor.analy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.activity.premium.PremiumActivityViewModel;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array: slots 10 to 12. These come after the root at 0 and the nine bound views at 1 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner_pro, 10);
        sViewsWithIds.put(R.id.ll_pro_radio, 11);
        sViewsWithIds.put(R.id.pro_help, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 13-slot array (indices 0 to 12) with the views. The
     * private constructor then unpacks that array.
     */
    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding listens to, matching local field ids 0 to 3
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            );
        // The root and the nine bound views have their tags set to null. The three id-only views
        // in slots 10 to 12 are left as they are.
        this.ivQuitPro.setTag(null);
        this.llProHelp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proContinue.setTag(null);
        this.proLifetime.setTag(null);
        this.proMonth.setTag(null);
        this.proPrivacy.setTag(null);
        this.proService.setTag(null);
        this.proYear.setTag(null);
        this.proYearTotal.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees bit 5 and fills every view. It also replaces
        // the all-ones starting value of mDirtyFlags with just 0x20, because the field initializer
        // has already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are dropped. That loses nothing,
                // because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings zeroes the mask, so this is false after a
            // rebind until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled and is routed to setViewModel. Any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((PremiumActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PremiumActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) makes the next pass reread every command and observable, because every
            // mask in executeBindings includes it.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 1 that setVariable routes. Property listeners are notified before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // lifeTimeIsChecked, 1 monthIsChecked, 2 yearVisible, 3 yearIsChecked. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLifeTimeIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMonthIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelYearVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelYearIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLifeTimeIsChecked(androidx.databinding.ObservableBoolean ViewModelLifeTimeIsChecked, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; other ids are
        // reported as unhandled. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthIsChecked(androidx.databinding.ObservableBoolean ViewModelMonthIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearVisible(androidx.databinding.ObservableInt ViewModelYearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearIsChecked(androidx.databinding.ObservableBoolean ViewModelYearIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: checked states false,
        // visibility 0 (View.VISIBLE), commands null.
        boolean viewModelLifeTimeIsChecked = false;
        com.pellalor.analy.ui.activity.premium.PremiumActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLifeTimeIsChecked1 = null;
        androidx.databinding.ObservableBoolean viewModelMonthIsChecked1 = null;
        boolean viewModelMonthIsChecked = false;
        boolean viewModelYearIsChecked = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProYearOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelYearIsChecked1 = null;
        int viewModelYearVisible = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProMonthOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProLifeTimeOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQuitProOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelYearVisible1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProServiceOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProHelpOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProContinueOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProPrivacyOnClickCommand = null;

        // 0x3f covers all six bits. Every apply-block mask below lies within it, so a zero mask
        // here also skips every view write.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields with no listener. They are reread only when the view model
            // is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proYearOnClickCommand
                        viewModelProYearOnClickCommand = viewModel.proYearOnClickCommand;
                        // read viewModel.proMonthOnClickCommand
                        viewModelProMonthOnClickCommand = viewModel.proMonthOnClickCommand;
                        // read viewModel.proLifeTimeOnClickCommand
                        viewModelProLifeTimeOnClickCommand = viewModel.proLifeTimeOnClickCommand;
                        // read viewModel.quitProOnClickCommand
                        viewModelQuitProOnClickCommand = viewModel.quitProOnClickCommand;
                        // read viewModel.proServiceOnClickCommand
                        viewModelProServiceOnClickCommand = viewModel.proServiceOnClickCommand;
                        // read viewModel.proHelpOnClickCommand
                        viewModelProHelpOnClickCommand = viewModel.proHelpOnClickCommand;
                        // read viewModel.proContinueOnClickCommand
                        viewModelProContinueOnClickCommand = viewModel.proContinueOnClickCommand;
                        // read viewModel.proPrivacyOnClickCommand
                        viewModelProPrivacyOnClickCommand = viewModel.proPrivacyOnClickCommand;
                    }
            }
            // 0x31 is the field's own bit 0x1 plus 0x10 and 0x20. Example: a lifeTimeIsChecked
            // change alone gives a mask of 0x1. This block and its setChecked run, while the
            // command, month, visibility and year blocks (0x30, 0x32, 0x34, 0x38) are skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lifeTimeIsChecked
                        viewModelLifeTimeIsChecked1 = viewModel.lifeTimeIsChecked;
                    }
                    // Slot 0 is registered even when the field is null. After a view model swap,
                    // the binding then listens to the current field instead of the previous one.
                    updateRegistration(0, viewModelLifeTimeIsChecked1);


                    if (viewModelLifeTimeIsChecked1 != null) {
                        // read viewModel.lifeTimeIsChecked.get()
                        viewModelLifeTimeIsChecked = viewModelLifeTimeIsChecked1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.monthIsChecked
                        viewModelMonthIsChecked1 = viewModel.monthIsChecked;
                    }
                    // Same pattern for slot 1: re-register on the current monthIsChecked (or
                    // null), then read its value.
                    updateRegistration(1, viewModelMonthIsChecked1);


                    if (viewModelMonthIsChecked1 != null) {
                        // read viewModel.monthIsChecked.get()
                        viewModelMonthIsChecked = viewModelMonthIsChecked1.get();
                    }
            }
            // yearVisible is passed straight to setVisibility, so it must hold one of View's
            // VISIBLE, INVISIBLE or GONE values.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.yearVisible
                        viewModelYearVisible1 = viewModel.yearVisible;
                    }
                    updateRegistration(2, viewModelYearVisible1);


                    if (viewModelYearVisible1 != null) {
                        // read viewModel.yearVisible.get()
                        viewModelYearVisible = viewModelYearVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.yearIsChecked
                        viewModelYearIsChecked1 = viewModel.yearIsChecked;
                    }
                    // Slot 3 is yearIsChecked; the ids used here must match the cases in
                    // onFieldChange.
                    updateRegistration(3, viewModelYearIsChecked1);


                    if (viewModelYearIsChecked1 != null) {
                        // read viewModel.yearIsChecked.get()
                        viewModelYearIsChecked = viewModelYearIsChecked1.get();
                    }
            }
        }
        // Each command goes to the click adapter with false as its third argument. When there is
        // no view model, the commands passed are null.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivQuitPro, viewModelQuitProOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llProHelp, viewModelProHelpOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.proContinue, viewModelProContinueOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.proLifetime, viewModelProLifeTimeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.proMonth, viewModelProMonthOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.proPrivacy, viewModelProPrivacyOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.proService, viewModelProServiceOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.proYear, viewModelProYearOnClickCommand, false);
        }
        // The apply blocks reuse the masks of the read blocks above, so a view is written only
        // when its value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.proLifetime, viewModelLifeTimeIsChecked);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.proMonth, viewModelMonthIsChecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.proYear, viewModelYearIsChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: yearVisible holding View.GONE (8) hides this view. A null view model leaves
            // 0 here, which shows it.
            this.proYearTotal.setVisibility(viewModelYearVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lifeTimeIsChecked
        flag 1 (0x2L): viewModel.monthIsChecked
        flag 2 (0x4L): viewModel.yearVisible
        flag 3 (0x8L): viewModel.yearIsChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
