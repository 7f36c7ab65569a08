/*
 * Declares the data-binding class for the home_card_banner layout, holding a Banner and its
 * RelativeLayout parent as final fields plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding's bind with
 * this layout id. The instance returned is therefore the concrete subclass those calls create. The
 * overloads without a component fill in DataBindingUtil's default one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.youth.banner.Banner;

public abstract class HomeCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerParentRl;

  /**
   * Protected so that only a subclass builds it; that subclass passes the views it has already
   * found along with its count of observed fields.
   */
  protected HomeCardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout bannerParentRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerParentRl = bannerParentRl;
  }

  @NonNull
  public static HomeCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment is left to inflateInternal, so, unlike the view-binding classes, no addView call
    // appears here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeCardBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container to take layout
    // params from.
    return (HomeCardBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_card_banner, null, false, component);
  }

  public static HomeCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_card_banner, the layout id passed along to
    // resolve the binding.
    return (HomeCardBannerBinding)bind(component, view, R.layout.home_card_banner);
  }
}
