/*
 * Declares the binding for one media list row: public fields for the comments, cover image, index,
 * likes and time views, plus a bindable MediaItemViewModel set through the abstract setViewModel.
 * Its static inflate and bind methods resolve layout adapter_item_media through ViewDataBinding
 * and cast the result to this type. They use DataBindingUtil.getDefaultComponent() unless a
 * component is handed to one of the deprecated overloads.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

public abstract class AdapterItemMediaBinding extends ViewDataBinding {

  public final android.widget.TextView itemPostComments;
  public final android.widget.ImageView itemPostCover;
  public final android.widget.TextView itemPostIndex;
  public final android.widget.TextView itemPostLikes;
  public final android.widget.TextView itemPostTime;
  /**
   * Assigned by the implementation's setViewModel. getViewModel returns null until then.
   */
  @androidx.databinding.Bindable
  protected com.pellalor.analy.ui.activity.media.MediaItemViewModel mViewModel;

  /**
   * The base class records the root and the number of listened-to observables, then the
   * already-cast views are stored.
   */
  protected AdapterItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemPostComments
      , android.widget.ImageView itemPostCover
      , android.widget.TextView itemPostIndex
      , android.widget.TextView itemPostLikes
      , android.widget.TextView itemPostTime
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPostComments = itemPostComments;
    this.itemPostCover = itemPostCover;
    this.itemPostIndex = itemPostIndex;
    this.itemPostLikes = itemPostLikes;
    this.itemPostTime = itemPostTime;
  }
  public abstract void setViewModel(@Nullable com.pellalor.analy.ui.activity.media.MediaItemViewModel ViewModel);
  @Nullable
  public com.pellalor.analy.ui.activity.media.MediaItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static AdapterItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterItemMediaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_media, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with a null parent and without attaching, via the overload that passes null and
   * false.
   */
  @NonNull
  public static AdapterItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (AdapterItemMediaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_media, null, false, bindingComponent);
  }
  /**
   * Expects a view inflated from adapter_item_media; the base bind result is cast to this type.
   */
  @NonNull
  public static AdapterItemMediaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdapterItemMediaBinding)bind(bindingComponent, view, R.layout.adapter_item_media);
  }
}
