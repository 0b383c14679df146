/*
 * Copies MediaFragmentViewModel state onto the fragment_media views. Three ObservableInt fields
 * drive the progress bars' visibility, the lock icons' visibility and the text color of six
 * labels, and six click commands are attached to the cards. setViewModel, invalidateAll and the
 * onFieldChange handlers record changes as bits in mDirtyFlags, and each then requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views whose bits are set. The observable fields are registered in local slots 0 to 2, and
 * onFieldChange switches on those same slot numbers.
 */
package com.pellalor.analy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMediaBindingImpl extends FragmentMediaBinding  {

  /**
   * Null, so mapBindings has no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views that have an id but no binding expression are found by id and placed at indices 17 and
    // 18 of the bindings array, after the tagged views at 0 to 16.
    sViewsWithIds.put(R.id.tv_best_media, 17);
    sViewsWithIds.put(R.id.tv_worst_media, 18);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Resolves all 19 views of the hierarchy into one array in a single pass, then hands that array
   * to the private constructor.
   */
  public FragmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots, one each for pbVisible, lockViewVisible and
    // colorRes; each array index picks the view for the matching constructor parameter.
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        );
    // Index 0 is the root ScrollView; it has no public field and is kept here only so its tag can
    // be cleared.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag markers mapBindings used to locate each bound view; tvBestMedia and
    // tvWorstMedia were found by id instead, so they are not listed.
    this.mboundView0.setTag(null);
    this.mediaBestCommented.setTag(null);
    this.mediaBestLiked.setTag(null);
    this.mediaBestLock.setTag(null);
    this.mediaBestPopular.setTag(null);
    this.mediaWorstCommented.setTag(null);
    this.mediaWorstLiked.setTag(null);
    this.mediaWorstLock.setTag(null);
    this.mediaWorstPopular.setTag(null);
    this.pbBestMedia.setTag(null);
    this.pbWorstMedia.setTag(null);
    this.tvLeastCommentedMedia.setTag(null);
    this.tvLeastLikedMedia.setTag(null);
    this.tvLeastPopularMedia.setTag(null);
    this.tvMostCommentedMedia.setTag(null);
    this.tvMostLikedMedia.setTag(null);
    this.tvMostPopularMedia.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first pass fills all views even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 4 is enough, because every mask executeBindings tests (0x1f, 0x18,
        // 0x19, 0x1a, 0x1c) contains 0x10; it also replaces any bits set earlier.
        mDirtyFlags = 0x10L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the viewModel variable
    if (1 == variableId) {
      // A value of any other type fails this cast with a ClassCastException.
      setViewModel((com.pellalor.analy.ui.fragment.media.MediaFragmentViewModel) variable);
    }
    else {
      // Unknown ids return false, so the caller learns this layout has no such variable; the view
      // model is left untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pellalor.analy.ui.fragment.media.MediaFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 (0x8) is part of every mask in executeBindings, so a new view model refreshes the
      // commands, visibilities and colors and re-registers its three observables.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of property id 1, the same id setVariable maps to the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is pbVisible, 1
    // is lockViewVisible and 2 is colorRes. Returning true asks the base class to rebind.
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
  private boolean onChangeViewModelPbVisible(androidx.databinding.ObservableInt ViewModelPbVisible, int fieldId) {
    // ObservableInt reports a change to its value with field id 0; any other id returns false and
    // requests no rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults survive when the view model or a field is null: the visibilities stay 0 and
    // the commands stay null.
    int viewModelPbVisibleGet = 0;
    androidx.databinding.ObservableInt viewModelColorRes = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMediaMostlikedOnClickCommand = null;
    int viewModelColorResColorInt = 0;
    com.pellalor.analy.ui.fragment.media.MediaFragmentViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelPbVisible = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMediaMostPopularOnClickCommand = null;
    androidx.databinding.ObservableInt viewModelLockViewVisible = null;
    int viewModelLockViewVisibleGet = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMediaWorstLikedOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMediaWorstPopularOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMediaWorstCommentedOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMediaMostCommentedOnClickCommand = null;

    // 0x1f covers all five bits, so the commands are read whenever anything is dirty, but they are
    // applied only under mask 0x18.
    if ((dirtyFlags & 0x1fL) != 0) {



            if (viewModel != null) {
              // read viewModel.mediaMostlikedOnClickCommand
              viewModelMediaMostlikedOnClickCommand = viewModel.mediaMostlikedOnClickCommand;
              // read viewModel.mediaMostPopularOnClickCommand
              viewModelMediaMostPopularOnClickCommand = viewModel.mediaMostPopularOnClickCommand;
              // read viewModel.mediaWorstLikedOnClickCommand
              viewModelMediaWorstLikedOnClickCommand = viewModel.mediaWorstLikedOnClickCommand;
              // read viewModel.mediaWorstPopularOnClickCommand
              viewModelMediaWorstPopularOnClickCommand = viewModel.mediaWorstPopularOnClickCommand;
              // read viewModel.mediaWorstCommentedOnClickCommand
              viewModelMediaWorstCommentedOnClickCommand = viewModel.mediaWorstCommentedOnClickCommand;
              // read viewModel.mediaMostCommentedOnClickCommand
              viewModelMediaMostCommentedOnClickCommand = viewModel.mediaMostCommentedOnClickCommand;
            }
        // 0x19 is pbVisible (0x1) plus viewModel (0x8) plus invalidate-all (0x10). For example,
        // pbVisible.set alone leaves dirtyFlags at 0x1, which passes this test but fails 0x1a,
        // 0x1c and 0x18, so only the progress bars are updated.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                  // read viewModel.pbVisible
                  viewModelPbVisible = viewModel.pbVisible;
                }
                // Listens to the current pbVisible in slot 0 and replaces whatever field was held
                // there, so a field from a replaced view model stops triggering rebinds.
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
                // Slot 1 must match the onFieldChange case that sets bit 0x2.
                updateRegistration(1, viewModelLockViewVisible);


                if (viewModelLockViewVisible != null) {
                  // read viewModel.lockViewVisible.get()
                  viewModelLockViewVisibleGet = viewModelLockViewVisible.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                  // read viewModel.colorRes
                  viewModelColorRes = viewModel.colorRes;
                }
                // Slot 2 must match the onFieldChange case that sets bit 0x4.
                updateRegistration(2, viewModelColorRes);


                if (viewModelColorRes != null) {
                  // read viewModel.colorRes.get()
                  viewModelColorResColorInt = viewModelColorRes.get();
                }
            // resolve the color resource of viewModel.colorRes.get()
            viewModelColorResColorInt = ContextCompat.getColor(getRoot().getContext(), viewModelColorResColorInt);
        }
    }
    // The commands change only when the view model changes or everything is invalidated, so
    // field-change bits alone never rebind the click handlers.
    if ((dirtyFlags & 0x18L) != 0) {

      ViewAdapter.onClickCommand(this.mediaBestCommented, viewModelMediaMostCommentedOnClickCommand, false);
      ViewAdapter.onClickCommand(this.mediaBestLiked, viewModelMediaMostlikedOnClickCommand, false);
      ViewAdapter.onClickCommand(this.mediaBestPopular, viewModelMediaMostPopularOnClickCommand, false);
      ViewAdapter.onClickCommand(this.mediaWorstCommented, viewModelMediaWorstCommentedOnClickCommand, false);
      ViewAdapter.onClickCommand(this.mediaWorstLiked, viewModelMediaWorstLikedOnClickCommand, false);
      ViewAdapter.onClickCommand(this.mediaWorstPopular, viewModelMediaWorstPopularOnClickCommand, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Both lock icons share the single lockViewVisible value.
      this.mediaBestLock.setVisibility(viewModelLockViewVisibleGet);
      this.mediaWorstLock.setVisibility(viewModelLockViewVisibleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Both progress bars share the single pbVisible value.
      this.pbBestMedia.setVisibility(viewModelPbVisibleGet);
      this.pbWorstMedia.setVisibility(viewModelPbVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // All six labels receive the same resolved color.
      this.tvLeastCommentedMedia.setTextColor(viewModelColorResColorInt);
      this.tvLeastLikedMedia.setTextColor(viewModelColorResColorInt);
      this.tvLeastPopularMedia.setTextColor(viewModelColorResColorInt);
      this.tvMostCommentedMedia.setTextColor(viewModelColorResColorInt);
      this.tvMostLikedMedia.setTextColor(viewModelColorResColorInt);
      this.tvMostPopularMedia.setTextColor(viewModelColorResColorInt);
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
