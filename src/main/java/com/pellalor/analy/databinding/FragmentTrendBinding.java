/*
 * Declares the typed holder for the fragment_trend layout: one final reference for each bound
 * view, plus the bindable TrendMVViewModel. Instances come from the static inflate and bind
 * methods, which pass R.layout.fragment_trend through ViewDataBinding and DataBindingUtil. A
 * concrete subclass supplies setViewModel and the work of pushing model values into these views.
 * Callers read views through the public fields and set the model after inflating or binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTrendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfileMain;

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

  @NonNull
  public final ImageView ivBlockerLock;

  @NonNull
  public final ImageView ivBlockerMask;

  @NonNull
  public final ImageView ivCommentsMask;

  @NonNull
  public final ImageView ivLikesMask;

  @NonNull
  public final ImageView ivLostFollowersMask;

  @NonNull
  public final ImageView ivNewFollowersMask;

  @NonNull
  public final ImageView ivPostsMask;

  @NonNull
  public final ImageView ivStalkerMask;

  @NonNull
  public final LinearLayout mainBlockLine;

  @NonNull
  public final ProgressBar pbBlocker;

  @NonNull
  public final ProgressBar pbFollow;

  @NonNull
  public final ProgressBar pbStalker;

  @NonNull
  public final TextView tvBlockerNum;

  @NonNull
  public final TextView tvBlockerPara;

  @NonNull
  public final TextView tvBlockerTitle;

  @NonNull
  public final TextView tvCommentsNum;

  @NonNull
  public final TextView tvCommentsPara;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowersNum;

  @NonNull
  public final TextView tvFollowingNum;

  @NonNull
  public final TextView tvFriendsNum;

  @NonNull
  public final TextView tvFriendsTitle;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvLikesPara;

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
  public final TextView tvPostsNum;

  @NonNull
  public final TextView tvPostsPara;

  @NonNull
  public final TextView tvProgressPercent;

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

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected TrendMVViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view parameters must arrive in exactly this order from the subclass's mapped array.
   */
  protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfileMain, CardView cvBlocker, CardView cvFans, CardView cvFriends,
      CardView cvLostFollowers, CardView cvNewFollowers, CardView cvStalker,
      CardView cvUnfollowers, ImageView ivBlockerLock, ImageView ivBlockerMask,
      ImageView ivCommentsMask, ImageView ivLikesMask, ImageView ivLostFollowersMask,
      ImageView ivNewFollowersMask, ImageView ivPostsMask, ImageView ivStalkerMask,
      LinearLayout mainBlockLine, ProgressBar pbBlocker, ProgressBar pbFollow,
      ProgressBar pbStalker, TextView tvBlockerNum, TextView tvBlockerPara,
      TextView tvBlockerTitle, TextView tvCommentsNum, TextView tvCommentsPara,
      TextView tvFansNum, TextView tvFansTitle, TextView tvFollowersNum,
      TextView tvFollowingNum, TextView tvFriendsNum, TextView tvFriendsTitle,
      TextView tvLikesNum, TextView tvLikesPara, TextView tvLostFollowersNum,
      TextView tvLostFollowersPara, TextView tvLostFollowersTitle, TextView tvNewFollowersNum,
      TextView tvNewFollowersPara, TextView tvNewFollowersTitle, TextView tvPostsNum,
      TextView tvPostsPara, TextView tvProgressPercent, TextView tvStalkerNum,
      TextView tvStalkerPara, TextView tvStalkerTitle, TextView tvUnfollowersNum,
      TextView tvUnfollowersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stores the views handed in; no view lookup happens here.
    this.civProfileMain = civProfileMain;
    this.cvBlocker = cvBlocker;
    this.cvFans = cvFans;
    this.cvFriends = cvFriends;
    this.cvLostFollowers = cvLostFollowers;
    this.cvNewFollowers = cvNewFollowers;
    this.cvStalker = cvStalker;
    this.cvUnfollowers = cvUnfollowers;
    this.ivBlockerLock = ivBlockerLock;
    this.ivBlockerMask = ivBlockerMask;
    this.ivCommentsMask = ivCommentsMask;
    this.ivLikesMask = ivLikesMask;
    this.ivLostFollowersMask = ivLostFollowersMask;
    this.ivNewFollowersMask = ivNewFollowersMask;
    this.ivPostsMask = ivPostsMask;
    this.ivStalkerMask = ivStalkerMask;
    this.mainBlockLine = mainBlockLine;
    this.pbBlocker = pbBlocker;
    this.pbFollow = pbFollow;
    this.pbStalker = pbStalker;
    this.tvBlockerNum = tvBlockerNum;
    this.tvBlockerPara = tvBlockerPara;
    this.tvBlockerTitle = tvBlockerTitle;
    this.tvCommentsNum = tvCommentsNum;
    this.tvCommentsPara = tvCommentsPara;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowingNum = tvFollowingNum;
    this.tvFriendsNum = tvFriendsNum;
    this.tvFriendsTitle = tvFriendsTitle;
    this.tvLikesNum = tvLikesNum;
    this.tvLikesPara = tvLikesPara;
    this.tvLostFollowersNum = tvLostFollowersNum;
    this.tvLostFollowersPara = tvLostFollowersPara;
    this.tvLostFollowersTitle = tvLostFollowersTitle;
    this.tvNewFollowersNum = tvNewFollowersNum;
    this.tvNewFollowersPara = tvNewFollowersPara;
    this.tvNewFollowersTitle = tvNewFollowersTitle;
    this.tvPostsNum = tvPostsNum;
    this.tvPostsPara = tvPostsPara;
    this.tvProgressPercent = tvProgressPercent;
    this.tvStalkerNum = tvStalkerNum;
    this.tvStalkerPara = tvStalkerPara;
    this.tvStalkerTitle = tvStalkerTitle;
    this.tvUnfollowersNum = tvUnfollowersNum;
    this.tvUnfollowersTitle = tvUnfollowersTitle;
  }

  /**
   * Each concrete binding decides how storing the model marks views dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TrendMVViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been set.
   */
  @Nullable
  public TrendMVViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout params, and attachToRoot decides whether the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.fragment_trend, so the result is
   * always this layout's binding.
   */
  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the view is returned
   * detached.
   */
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same detached result as the overload above.
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  /**
   * For a view already inflated from fragment_trend; it uses the default component.
   */
  public static FragmentTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_trend producing a FragmentTrendBinding subclass from
    // ViewDataBinding's bind.
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}
