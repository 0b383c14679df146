/*
 * Holds the views of the fragment_more layout together with a bindable MoreFragmentViewModel, so
 * callers reach each view through a final field instead of a lookup. The static inflate methods
 * create the hierarchy through ViewDataBinding.inflateInternal with R.layout.fragment_more. The
 * bind methods wrap a view already inflated from that layout. A view model is stored only through
 * the abstract setViewModel, which the concrete subclass returned by these factories implements,
 * and getViewModel returns whatever it stored.
 */
package com.pellalor.analy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.analy.R;
import com.pellalor.analy.ui.fragment.more.MoreFragmentViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactMore;

  @NonNull
  public final LinearLayout llHelpMore;

  @NonNull
  public final LinearLayout llLanguageMore;

  @NonNull
  public final LinearLayout llMemberMore;

  @NonNull
  public final LinearLayout llPrivacyMore;

  @NonNull
  public final LinearLayout llRateMore;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llTermsMore;

  @NonNull
  public final RelativeLayout rlResetMore;

  @NonNull
  public final RelativeLayout rlSignMore;

  @NonNull
  public final TextView tvSignMore;

  @NonNull
  public final TextView tvUsernameReset;

  @NonNull
  public final TextView tvUsernameSign;

  @Bindable
  protected MoreFragmentViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots; the views arrive already
   * resolved and are kept unchanged in final fields.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContactMore, LinearLayout llHelpMore, LinearLayout llLanguageMore,
      LinearLayout llMemberMore, LinearLayout llPrivacyMore, LinearLayout llRateMore,
      LinearLayout llShareMore, LinearLayout llTermsMore, RelativeLayout rlResetMore,
      RelativeLayout rlSignMore, TextView tvSignMore, TextView tvUsernameReset,
      TextView tvUsernameSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactMore = llContactMore;
    this.llHelpMore = llHelpMore;
    this.llLanguageMore = llLanguageMore;
    this.llMemberMore = llMemberMore;
    this.llPrivacyMore = llPrivacyMore;
    this.llRateMore = llRateMore;
    this.llShareMore = llShareMore;
    this.llTermsMore = llTermsMore;
    this.rlResetMore = rlResetMore;
    this.rlSignMore = rlSignMore;
    this.tvSignMore = tvSignMore;
    this.tvUsernameReset = tvUsernameReset;
    this.tvUsernameSign = tvUsernameSign;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel keeps returning the old
   * one.
   */
  public abstract void setViewModel(@Nullable MoreFragmentViewModel viewModel);

  @Nullable
  public MoreFragmentViewModel getViewModel() {
    // Returns null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default binding component obtained from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater: when true the root is added to parent, and when false
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view, and the result
    // is cast to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
