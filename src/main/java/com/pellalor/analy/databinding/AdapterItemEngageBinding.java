/*
 * Declares the binding for one engage list row: public fields for the comments, full name, likes,
 * avatar and username views, plus a bindable EngageItemViewModel that an implementation stores
 * through setViewModel. Each static inflate and bind method ends in a ViewDataBinding call for
 * layout adapter_item_engage and casts the result to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the component
 * explicitly.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;

public abstract class AdapterItemEngageBinding extends ViewDataBinding {

  public final android.widget.TextView itemEngageComments;
  public final android.widget.TextView itemEngageFullname;
  public final android.widget.TextView itemEngageLikes;
  public final de.hdodenhof.circleimageview.CircleImageView itemEngageProfile;
  public final android.widget.TextView itemEngageUsername;
  /**
   * Protected so that the implementation's setViewModel can assign it. getViewModel returns null
   * until a view model has been set.
   */
  @androidx.databinding.Bindable
  protected com.pellalor.analy.ui.activity.engage.EngageItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the implementation will register
   * listeners for. The views arrive already cast and are only stored here.
   */
  protected AdapterItemEngageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemEngageComments
      , android.widget.TextView itemEngageFullname
      , android.widget.TextView itemEngageLikes
      , de.hdodenhof.circleimageview.CircleImageView itemEngageProfile
      , android.widget.TextView itemEngageUsername
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEngageComments = itemEngageComments;
    this.itemEngageFullname = itemEngageFullname;
    this.itemEngageLikes = itemEngageLikes;
    this.itemEngageProfile = itemEngageProfile;
    this.itemEngageUsername = itemEngageUsername;
  }
  public abstract void setViewModel(@Nullable com.pellalor.analy.ui.activity.engage.EngageItemViewModel ViewModel);
  @Nullable
  public com.pellalor.analy.ui.activity.engage.EngageItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static AdapterItemEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterItemEngageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_engage, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, because the overload it calls passes null and
   * false.
   */
  @NonNull
  public static AdapterItemEngageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (AdapterItemEngageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_engage, null, false, bindingComponent);
  }
  /**
   * Expects a view inflated from adapter_item_engage; the result of the base bind is cast to this
   * type.
   */
  @NonNull
  public static AdapterItemEngageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterItemEngageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdapterItemEngageBinding)bind(bindingComponent, view, R.layout.adapter_item_engage);
  }
}
