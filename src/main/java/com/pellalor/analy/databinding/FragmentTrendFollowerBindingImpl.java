/*
 * Keeps the follower trend counters in step with TrendMVViewModel through bits in mDirtyFlags.
 * Construction collects the layout's 34 views into an array, hands them to the base fields, and
 * calls invalidateAll, which sets the full-rebind bit and asks for a binding pass. setViewModel
 * and the eight onChange handlers only set bits under the instance lock. executeBindings later
 * takes the bits and clears them. It then re-reads and re-registers only the observables whose
 * bit, the model bit 0x100, or the full bit 0x200 is set. Finally it writes those values into
 * seven TextViews and ivBlockerLock's visibility.
 */
package com.pellalor.analy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

public class FragmentTrendFollowerBindingImpl extends FragmentTrendFollowerBinding {

  /**
   * No included layouts are tracked, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 9 to 33 for views that are looked up but never written. Slots 0
   * to 8 hold the root and the views driven by expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, cv_new_followers lands in slot 9, and the private constructor then passes
    // bindings[9] as cvNewFollowers.
    sViewsWithIds.put(R.id.cv_new_followers, 9);
    sViewsWithIds.put(R.id.iv_new_followers_mask, 10);
    sViewsWithIds.put(R.id.tv_new_followers_para, 11);
    sViewsWithIds.put(R.id.tv_new_followers_title, 12);
    sViewsWithIds.put(R.id.cv_lost_followers, 13);
    sViewsWithIds.put(R.id.iv_lost_followers_mask, 14);
    sViewsWithIds.put(R.id.tv_lost_followers_para, 15);
    sViewsWithIds.put(R.id.tv_lost_followers_title, 16);
    sViewsWithIds.put(R.id.cv_blocker, 17);
    sViewsWithIds.put(R.id.main_block_line, 18);
    sViewsWithIds.put(R.id.iv_blocker_mask, 19);
    sViewsWithIds.put(R.id.tv_blocker_para, 20);
    sViewsWithIds.put(R.id.tv_blocker_title, 21);
    sViewsWithIds.put(R.id.pb_blocker, 22);
    sViewsWithIds.put(R.id.cv_stalker, 23);
    sViewsWithIds.put(R.id.iv_stalker_mask, 24);
    sViewsWithIds.put(R.id.tv_stalker_para, 25);
    sViewsWithIds.put(R.id.tv_stalker_title, 26);
    sViewsWithIds.put(R.id.pb_stalker, 27);
    sViewsWithIds.put(R.id.cv_unfollowers, 28);
    sViewsWithIds.put(R.id.tv_unfollowers_title, 29);
    sViewsWithIds.put(R.id.cv_fans, 30);
    sViewsWithIds.put(R.id.tv_fans_title, 31);
    sViewsWithIds.put(R.id.cv_friends, 32);
    sViewsWithIds.put(R.id.tv_friends_title, 33);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * mapBindings walks the root once and fills an array of 34 entries, slots 0 to 33, that the
   * private constructor casts into fields.
   */
  public FragmentTrendFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  /**
   * 8 is the number of observable slots used by updateRegistration and onFieldChange (0 to 7).
   * Each cast index must agree with sViewsWithIds or with the expression-bound slots. For example,
   * slot 17 comes from cv_blocker and fills cvBlocker.
   */
  private FragmentTrendFollowerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 8
        , (androidx.cardview.widget.CardView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[30]
        , (androidx.cardview.widget.CardView) bindings[32]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[28]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ProgressBar) bindings[22]
        , (android.widget.ProgressBar) bindings[27]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[29]
        );
    // Slots 0 to 8 are the root and the expression-bound views; their tags are cleared once the
    // lookup has filled the array.
    this.ivBlockerLock.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBlockerNum.setTag(null);
    this.tvFansNum.setTag(null);
    this.tvFriendsNum.setTag(null);
    this.tvLostFollowersNum.setTag(null);
    this.tvNewFollowersNum.setTag(null);
    this.tvStalkerNum.setTag(null);
    this.tvUnfollowersNum.setTag(null);
    // Links the root view to this binding, so DataBindingUtil can later return this instance for
    // that root.
    setRootTag(root);
    // Schedules the first pass with every value pending, even before a model is set.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x200 alone. Every read mask (0x301 to 0x380) includes 0x200,
   * since 0x300 is bits 8 and 9, so this single bit forces all eight observables to be re-read.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * There are no included bindings to ask, so any set bit in mDirtyFlags is the whole answer.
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
   * Variable id 1 is viewModel, and any other id returns false. An object of the wrong type throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "viewModel" variable
    if (1 == variableId) {
      setViewModel((com.pellalor.analy.ui.fragment.trend.TrendMVViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x100, which is in every read mask. The next pass therefore re-reads all eight fields
   * and moves the listener registrations to the new model's observables. With null, the pass
   * unregisters them all, sets the text views to null and sets the lock's visibility to 0
   * (View.VISIBLE).
   */
  public void setViewModel(@Nullable com.pellalor.analy.ui.fragment.trend.TrendMVViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration in executeBindings, so the cast in each
   * case must match the observable type registered there. Unknown slots return false and cause no
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNewLostFollowersNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelBlockerLockVisib((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelFriendsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelBlockNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelNewFollowerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelFansNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelUnFollowersNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelStalkTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 signals a whole-value change, which is what ObservableField.set sends. Returning
   * true makes the base request a rebind. For example, newLostFollowersNum.set("12") sets 0x1, and
   * the next pass rewrites only tvLostFollowersNum.
   */
  private boolean onChangeViewModelNewLostFollowersNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelNewLostFollowersNum,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 drives only ivBlockerLock's visibility.
   */
  private boolean onChangeViewModelBlockerLockVisib(
      androidx.databinding.ObservableInt ViewModelBlockerLockVisib, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 refreshes tvFriendsNum.
   */
  private boolean onChangeViewModelFriendsNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelFriendsNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 refreshes tvBlockerNum.
   */
  private boolean onChangeViewModelBlockNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelBlockNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 refreshes tvNewFollowersNum.
   */
  private boolean onChangeViewModelNewFollowerNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelNewFollowerNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 refreshes tvFansNum.
   */
  private boolean onChangeViewModelFansNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelFansNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 refreshes tvUnfollowersNum.
   */
  private boolean onChangeViewModelUnFollowersNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelUnFollowersNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 refreshes tvStalkerNum.
   */
  private boolean onChangeViewModelStalkTime(
      androidx.databinding.ObservableField<java.lang.String> ViewModelStalkTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Applies pending changes to the views. mViewModel is read once into a local, so the whole pass
   * sees a single model.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a change that arrives during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are written when the model or a field is null. Text becomes null and the
    // lock's visibility becomes 0.
    java.lang.String viewModelNewLostFollowersNum = null;
    int viewModelBlockerLockVisib = 0;
    java.lang.String viewModelFriendsNum = null;
    java.lang.String viewModelBlockNum = null;
    java.lang.String viewModelNewFollowerNum = null;
    java.lang.String viewModelFansNum = null;
    java.lang.String viewModelUnFollowersNum = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewFollowerNumGet = null;
    com.pellalor.analy.ui.fragment.trend.TrendMVViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelUnFollowersNumGet = null;
    androidx.databinding.ObservableInt viewModelBlockerLockVisibGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStalkTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewLostFollowersNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFriendsNumGet = null;
    java.lang.String viewModelStalkTime = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBlockNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFansNumGet = null;

    // 0x3ff covers bits 0 to 9, so any pending bit enters the read phase.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Each block tests its own bit plus 0x300. For example, with only 0x10 pending, only the
      // newFollowerNum block runs. The other locals stay at their defaults, but their writes below
      // are skipped too, so those views keep their current values.
      if ((dirtyFlags & 0x301L) != 0) {

        if (viewModel != null) {
          // read viewModel.newLostFollowersNum
          viewModelNewLostFollowersNumGet = viewModel.newLostFollowersNum;
        }
        // Moves the slot 0 listener to the current observable, or drops it when the value is null.
        // This lets later set() calls reach onFieldChange case 0. It runs even without a model, so
        // the old model's field stops notifying.
        updateRegistration(0, viewModelNewLostFollowersNumGet);


        if (viewModelNewLostFollowersNumGet != null) {
          // read viewModel.newLostFollowersNum.get()
          viewModelNewLostFollowersNum = viewModelNewLostFollowersNumGet.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {

        if (viewModel != null) {
          // read viewModel.blockerLockVisib
          viewModelBlockerLockVisibGet = viewModel.blockerLockVisib;
        }
        // Slot 1 is the only ObservableInt. Its registration must match the ObservableInt cast in
        // onFieldChange case 1.
        updateRegistration(1, viewModelBlockerLockVisibGet);


        if (viewModelBlockerLockVisibGet != null) {
          // read viewModel.blockerLockVisib.get()
          viewModelBlockerLockVisib = viewModelBlockerLockVisibGet.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

        if (viewModel != null) {
          // read viewModel.friendsNum
          viewModelFriendsNumGet = viewModel.friendsNum;
        }
        updateRegistration(2, viewModelFriendsNumGet);


        if (viewModelFriendsNumGet != null) {
          // read viewModel.friendsNum.get()
          viewModelFriendsNum = viewModelFriendsNumGet.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {

        if (viewModel != null) {
          // read viewModel.blockNum
          viewModelBlockNumGet = viewModel.blockNum;
        }
        updateRegistration(3, viewModelBlockNumGet);


        if (viewModelBlockNumGet != null) {
          // read viewModel.blockNum.get()
          viewModelBlockNum = viewModelBlockNumGet.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {

        if (viewModel != null) {
          // read viewModel.newFollowerNum
          viewModelNewFollowerNumGet = viewModel.newFollowerNum;
        }
        updateRegistration(4, viewModelNewFollowerNumGet);


        if (viewModelNewFollowerNumGet != null) {
          // read viewModel.newFollowerNum.get()
          viewModelNewFollowerNum = viewModelNewFollowerNumGet.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {

        if (viewModel != null) {
          // read viewModel.fansNum
          viewModelFansNumGet = viewModel.fansNum;
        }
        updateRegistration(5, viewModelFansNumGet);


        if (viewModelFansNumGet != null) {
          // read viewModel.fansNum.get()
          viewModelFansNum = viewModelFansNumGet.get();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {

        if (viewModel != null) {
          // read viewModel.unFollowersNum
          viewModelUnFollowersNumGet = viewModel.unFollowersNum;
        }
        updateRegistration(6, viewModelUnFollowersNumGet);


        if (viewModelUnFollowersNumGet != null) {
          // read viewModel.unFollowersNum.get()
          viewModelUnFollowersNum = viewModelUnFollowersNumGet.get();
        }
      }
      // stalkTime, a String, is what feeds tvStalkerNum.
      if ((dirtyFlags & 0x380L) != 0) {

        if (viewModel != null) {
          // read viewModel.stalkTime
          viewModelStalkTimeGet = viewModel.stalkTime;
        }
        updateRegistration(7, viewModelStalkTimeGet);


        if (viewModelStalkTimeGet != null) {
          // read viewModel.stalkTime.get()
          viewModelStalkTime = viewModelStalkTimeGet.get();
        }
      }
    }
    // The write phase repeats the read masks, so a view is only written in a pass where its value
    // was just read.
    if ((dirtyFlags & 0x302L) != 0) {

      // The raw int from blockerLockVisib goes straight to setVisibility, so the model must hold a
      // View visibility constant.
      this.ivBlockerLock.setVisibility(viewModelBlockerLockVisib);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // A null value here, from a missing model or field, leaves the TextView with empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlockerNum, viewModelBlockNum);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, viewModelFansNum);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendsNum, viewModelFriendsNum);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLostFollowersNum, viewModelNewLostFollowersNum);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewFollowersNum, viewModelNewFollowerNum);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      // The stalker counter shows stalkTime, not a count field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStalkerNum, viewModelStalkTime);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnfollowersNum, viewModelUnFollowersNum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.newLostFollowersNum
      flag 1 (0x2L): viewModel.blockerLockVisib
      flag 2 (0x4L): viewModel.friendsNum
      flag 3 (0x8L): viewModel.blockNum
      flag 4 (0x10L): viewModel.newFollowerNum
      flag 5 (0x20L): viewModel.fansNum
      flag 6 (0x40L): viewModel.unFollowersNum
      flag 7 (0x80L): viewModel.stalkTime
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
