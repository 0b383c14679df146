/*
 * Wraps the views of the fragment_media layout together with a bindable MediaFragmentViewModel,
 * and exposes each view as a final field so callers need no lookups. The static inflate methods
 * build the hierarchy through ViewDataBinding.inflateInternal. The bind methods attach to a view
 * that already exists. All of them return the concrete subclass for this layout. The view model is
 * stored here but assigned only through the abstract setViewModel, whose implementation also
 * schedules a rebind of the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.fragment.media.MediaFragmentViewModel;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final CardView mediaBestCommented;

  @NonNull
  public final CardView mediaBestLiked;

  @NonNull
  public final ImageView mediaBestLock;

  @NonNull
  public final CardView mediaBestPopular;

  @NonNull
  public final CardView mediaWorstCommented;

  @NonNull
  public final CardView mediaWorstLiked;

  @NonNull
  public final ImageView mediaWorstLock;

  @NonNull
  public final CardView mediaWorstPopular;

  @NonNull
  public final ProgressBar pbBestMedia;

  @NonNull
  public final ProgressBar pbWorstMedia;

  @NonNull
  public final TextView tvBestMedia;

  @NonNull
  public final TextView tvLeastCommentedMedia;

  @NonNull
  public final TextView tvLeastLikedMedia;

  @NonNull
  public final TextView tvLeastPopularMedia;

  @NonNull
  public final TextView tvMostCommentedMedia;

  @NonNull
  public final TextView tvMostLikedMedia;

  @NonNull
  public final TextView tvMostPopularMedia;

  @NonNull
  public final TextView tvWorstMedia;

  /**
   * Null until setViewModel stores a model, or after null is passed; the implementing subclass
   * reads it each time it applies bindings.
   */
  @Bindable
  protected MediaFragmentViewModel mViewModel;

  /**
   * Receives every view already resolved by the subclass and keeps each one unchanged in a final
   * field; _localFieldCount tells the base class how many observable slots it must track for
   * change listeners.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mediaBestCommented, CardView mediaBestLiked, ImageView mediaBestLock,
      CardView mediaBestPopular, CardView mediaWorstCommented, CardView mediaWorstLiked,
      ImageView mediaWorstLock, CardView mediaWorstPopular, ProgressBar pbBestMedia,
      ProgressBar pbWorstMedia, TextView tvBestMedia, TextView tvLeastCommentedMedia,
      TextView tvLeastLikedMedia, TextView tvLeastPopularMedia, TextView tvMostCommentedMedia,
      TextView tvMostLikedMedia, TextView tvMostPopularMedia, TextView tvWorstMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaBestCommented = mediaBestCommented;
    this.mediaBestLiked = mediaBestLiked;
    this.mediaBestLock = mediaBestLock;
    this.mediaBestPopular = mediaBestPopular;
    this.mediaWorstCommented = mediaWorstCommented;
    this.mediaWorstLiked = mediaWorstLiked;
    this.mediaWorstLock = mediaWorstLock;
    this.mediaWorstPopular = mediaWorstPopular;
    this.pbBestMedia = pbBestMedia;
    this.pbWorstMedia = pbWorstMedia;
    this.tvBestMedia = tvBestMedia;
    this.tvLeastCommentedMedia = tvLeastCommentedMedia;
    this.tvLeastLikedMedia = tvLeastLikedMedia;
    this.tvLeastPopularMedia = tvLeastPopularMedia;
    this.tvMostCommentedMedia = tvMostCommentedMedia;
    this.tvMostLikedMedia = tvMostLikedMedia;
    this.tvMostPopularMedia = tvMostPopularMedia;
    this.tvWorstMedia = tvWorstMedia;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, or the views keep
   * showing values from the previous model.
   */
  public abstract void setViewModel(@Nullable MediaFragmentViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public MediaFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToParent follows LayoutInflater, so with a parent
   * and false the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_media and lets the runtime create the binding that matches it;
    // component is passed through as an untyped Object.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_media, using the default binding component.
   */
  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
