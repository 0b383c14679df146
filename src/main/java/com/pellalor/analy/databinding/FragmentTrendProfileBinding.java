/*
 * Holds typed references to the fourteen named views of the fragment_trend_profile layout and the
 * TrendMVViewModel bound to them, with the same inflate and bind factories as the follower
 * binding, pointed at this layout id. The factories without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads. The model type is
 * the same one the follower binding uses, so one model instance can be set on both.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.fragment.trend.TrendMVViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract. A subclass for this layout supplies setViewModel and whatever view updates the layout
 * defines.
 */
public abstract class FragmentTrendProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfileMain;

  @NonNull
  public final ImageView ivCommentsMask;

  @NonNull
  public final ImageView ivLikesMask;

  @NonNull
  public final ImageView ivPostsMask;

  @NonNull
  public final ProgressBar pbFollow;

  @NonNull
  public final TextView tvCommentsNum;

  @NonNull
  public final TextView tvCommentsPara;

  @NonNull
  public final TextView tvFollowersNum;

  @NonNull
  public final TextView tvFollowingNum;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvLikesPara;

  @NonNull
  public final TextView tvPostsNum;

  @NonNull
  public final TextView tvPostsPara;

  @NonNull
  public final TextView tvProgressPercent;

  @Bindable
  protected TrendMVViewModel mViewModel;

  /**
   * All TextView arguments share a type, so callers must keep this exact order or values land in
   * the wrong fields without any compile error.
   */
  protected FragmentTrendProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfileMain, ImageView ivCommentsMask, ImageView ivLikesMask,
      ImageView ivPostsMask, ProgressBar pbFollow, TextView tvCommentsNum, TextView tvCommentsPara,
      TextView tvFollowersNum, TextView tvFollowingNum, TextView tvLikesNum, TextView tvLikesPara,
      TextView tvPostsNum, TextView tvPostsPara, TextView tvProgressPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfileMain = civProfileMain;
    this.ivCommentsMask = ivCommentsMask;
    this.ivLikesMask = ivLikesMask;
    this.ivPostsMask = ivPostsMask;
    this.pbFollow = pbFollow;
    this.tvCommentsNum = tvCommentsNum;
    this.tvCommentsPara = tvCommentsPara;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowingNum = tvFollowingNum;
    this.tvLikesNum = tvLikesNum;
    this.tvLikesPara = tvLikesPara;
    this.tvPostsNum = tvPostsNum;
    this.tvPostsPara = tvPostsPara;
    this.tvProgressPercent = tvProgressPercent;
  }

  public abstract void setViewModel(@Nullable TrendMVViewModel viewModel);

  /**
   * Returns null before any setViewModel call.
   */
  @Nullable
  public TrendMVViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root.
   */
  @NonNull
  public static FragmentTrendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendProfileBinding>inflateInternal(inflater, R.layout.fragment_trend_profile, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentTrendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendProfileBinding>inflateInternal(inflater, R.layout.fragment_trend_profile, null, false, component);
  }

  /**
   * The view must be the root of a fragment_trend_profile layout that is already inflated. It uses
   * the default component.
   */
  @NonNull
  public static FragmentTrendProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendProfileBinding)bind(component, view, R.layout.fragment_trend_profile);
  }
}
