/*
 * Holds typed references to the views of the fragment_trend_follower layout and the
 * TrendMVViewModel bound to them, and offers static factories that inflate that layout or bind an
 * existing view tree. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The view fields are assigned once in the constructor. The subclass
 * FragmentTrendFollowerBindingImpl supplies setViewModel and all updates from model values to
 * views; this type only keeps the model in mViewModel for getViewModel.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.fragment.trend.TrendMVViewModel;

/**
 * Abstract, so callers use this type and its factories while FragmentTrendFollowerBindingImpl does
 * the dirty tracking and view updates.
 */
public abstract class FragmentTrendFollowerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBlocker;

  @NonNull
  public final CardView cvFans;

  @NonNull
  public final CardView cvFriends;

  @NonNull
  public final CardView cvLostFollowers;

  @NonNull
  public final CardView cvNewFollowers;

  @NonNull
  public final CardView cvStalker;

  @NonNull
  public final CardView cvUnfollowers;

  /**
   * The only view whose visibility, rather than text, the subclass drives from the model, through
   * blockerLockVisib.
   */
  @NonNull
  public final ImageView ivBlockerLock;

  @NonNull
  public final ImageView ivBlockerMask;

  @NonNull
  public final ImageView ivLostFollowersMask;

  @NonNull
  public final ImageView ivNewFollowersMask;

  @NonNull
  public final ImageView ivStalkerMask;

  @NonNull
  public final LinearLayout mainBlockLine;

  @NonNull
  public final ProgressBar pbBlocker;

  @NonNull
  public final ProgressBar pbStalker;

  /**
   * The seven Num TextViews are the only text views the subclass writes. The Title and Para views,
   * masks, cards and progress bars are only looked up by id.
   */
  @NonNull
  public final TextView tvBlockerNum;

  @NonNull
  public final TextView tvBlockerPara;

  @NonNull
  public final TextView tvBlockerTitle;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFriendsNum;

  @NonNull
  public final TextView tvFriendsTitle;

  @NonNull
  public final TextView tvLostFollowersNum;

  @NonNull
  public final TextView tvLostFollowersPara;

  @NonNull
  public final TextView tvLostFollowersTitle;

  @NonNull
  public final TextView tvNewFollowersNum;

  @NonNull
  public final TextView tvNewFollowersPara;

  @NonNull
  public final TextView tvNewFollowersTitle;

  @NonNull
  public final TextView tvStalkerNum;

  @NonNull
  public final TextView tvStalkerPara;

  @NonNull
  public final TextView tvStalkerTitle;

  @NonNull
  public final TextView tvUnfollowersNum;

  @NonNull
  public final TextView tvUnfollowersTitle;

  @Bindable
  protected TrendMVViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register; the Impl passes 8,
   * matching its registration slots 0 to 7. Most arguments share a type, so swapping two TextViews
   * in the call would still compile and show values in the wrong views. The argument order must
   * match this parameter list exactly.
   */
  protected FragmentTrendFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBlocker, CardView cvFans, CardView cvFriends, CardView cvLostFollowers,
      CardView cvNewFollowers, CardView cvStalker, CardView cvUnfollowers, ImageView ivBlockerLock,
      ImageView ivBlockerMask, ImageView ivLostFollowersMask, ImageView ivNewFollowersMask,
      ImageView ivStalkerMask, LinearLayout mainBlockLine, ProgressBar pbBlocker,
      ProgressBar pbStalker, TextView tvBlockerNum, TextView tvBlockerPara, TextView tvBlockerTitle,
      TextView tvFansNum, TextView tvFansTitle, TextView tvFriendsNum, TextView tvFriendsTitle,
      TextView tvLostFollowersNum, TextView tvLostFollowersPara, TextView tvLostFollowersTitle,
      TextView tvNewFollowersNum, TextView tvNewFollowersPara, TextView tvNewFollowersTitle,
      TextView tvStalkerNum, TextView tvStalkerPara, TextView tvStalkerTitle,
      TextView tvUnfollowersNum, TextView tvUnfollowersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBlocker = cvBlocker;
    this.cvFans = cvFans;
    this.cvFriends = cvFriends;
    this.cvLostFollowers = cvLostFollowers;
    this.cvNewFollowers = cvNewFollowers;
    this.cvStalker = cvStalker;
    this.cvUnfollowers = cvUnfollowers;
    this.ivBlockerLock = ivBlockerLock;
    this.ivBlockerMask = ivBlockerMask;
    this.ivLostFollowersMask = ivLostFollowersMask;
    this.ivNewFollowersMask = ivNewFollowersMask;
    this.ivStalkerMask = ivStalkerMask;
    this.mainBlockLine = mainBlockLine;
    this.pbBlocker = pbBlocker;
    this.pbStalker = pbStalker;
    this.tvBlockerNum = tvBlockerNum;
    this.tvBlockerPara = tvBlockerPara;
    this.tvBlockerTitle = tvBlockerTitle;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFriendsNum = tvFriendsNum;
    this.tvFriendsTitle = tvFriendsTitle;
    this.tvLostFollowersNum = tvLostFollowersNum;
    this.tvLostFollowersPara = tvLostFollowersPara;
    this.tvLostFollowersTitle = tvLostFollowersTitle;
    this.tvNewFollowersNum = tvNewFollowersNum;
    this.tvNewFollowersPara = tvNewFollowersPara;
    this.tvNewFollowersTitle = tvNewFollowersTitle;
    this.tvStalkerNum = tvStalkerNum;
    this.tvStalkerPara = tvStalkerPara;
    this.tvStalkerTitle = tvStalkerTitle;
    this.tvUnfollowersNum = tvUnfollowersNum;
    this.tvUnfollowersTitle = tvUnfollowersTitle;
  }

  /**
   * The Impl stores the model, marks bit 0x100 dirty, notifies property 1 and requests a rebind,
   * so the views refresh on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable TrendMVViewModel viewModel);

  /**
   * Returns null before any setViewModel call or after setViewModel(null).
   */
  @Nullable
  public TrendMVViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTrendFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The three-argument overload passes the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentTrendFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendFollowerBinding>inflateInternal(inflater, R.layout.fragment_trend_follower, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static FragmentTrendFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendFollowerBinding>inflateInternal(inflater, R.layout.fragment_trend_follower, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_trend_follower, using the default
   * component.
   */
  @NonNull
  public static FragmentTrendFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type that ViewDataBinding.bind builds for this layout id.
    return (FragmentTrendFollowerBinding)bind(component, view, R.layout.fragment_trend_follower);
  }
}
