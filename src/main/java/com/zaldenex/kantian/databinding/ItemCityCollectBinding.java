/*
 * Declares the data-binding holder for the item_city_collect layout: nineteen final view
 * references plus static factories. The factories build an instance either from a LayoutInflater
 * or from an existing view. All of them end in one of two ViewDataBinding helpers, inflateInternal
 * for new trees and bind for existing ones, both keyed by R.layout.item_city_collect. The class is
 * abstract, and its constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing the views.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ItemCityCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityAdds;

  @NonNull
  public final LinearLayout footprintImage;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivWarmIcon0;

  @NonNull
  public final ImageView ivWarmIcon1;

  @NonNull
  public final ImageView ivWarmIcon2;

  @NonNull
  public final ImageView ivWarmIcon3;

  @NonNull
  public final LinearLayout linContain;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the item's top-level view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEditMode;

  @NonNull
  public final RelativeLayout rlNormalMode;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvPushTag;

  @NonNull
  public final TextView tvSetAlert;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherTemp;

  /**
   * Protected, so only a subclass creates instances. _localFieldCount tells ViewDataBinding how
   * many observable fields to track; the subclass shown passes 0.
   */
  protected ItemCityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityAdds, LinearLayout footprintImage, LinearLayout iconContainer, ImageView ivMenu,
      ImageView ivWarmIcon0, ImageView ivWarmIcon1, ImageView ivWarmIcon2, ImageView ivWarmIcon3,
      LinearLayout linContain, LinearLayout llAddress, RelativeLayout rlContainer,
      RelativeLayout rlEditMode, RelativeLayout rlNormalMode, TextView tvAddress2,
      ImageView tvDelete, TextView tvPushTag, TextView tvSetAlert, ImageView weatherImage,
      TextView weatherTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityAdds = cityAdds;
    this.footprintImage = footprintImage;
    this.iconContainer = iconContainer;
    this.ivMenu = ivMenu;
    this.ivWarmIcon0 = ivWarmIcon0;
    this.ivWarmIcon1 = ivWarmIcon1;
    this.ivWarmIcon2 = ivWarmIcon2;
    this.ivWarmIcon3 = ivWarmIcon3;
    this.linContain = linContain;
    this.llAddress = llAddress;
    this.rlContainer = rlContainer;
    this.rlEditMode = rlEditMode;
    this.rlNormalMode = rlNormalMode;
    this.tvAddress2 = tvAddress2;
    this.tvDelete = tvDelete;
    this.tvPushTag = tvPushTag;
    this.tvSetAlert = tvSetAlert;
    this.weatherImage = weatherImage;
    this.weatherTemp = weatherTemp;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null when none has been
   * set.
   */
  public static ItemCityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the generic return type to this class; parent and
    // attachToParent are passed to the inflater unchanged.
    return ViewDataBinding.<ItemCityCollectBinding>inflateInternal(inflater, R.layout.item_city_collect, parent, attachToParent, component);
  }

  public static ItemCityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflateInternal call as above, with parent null and attach false, so no
    // parent-based LayoutParams are applied.
    return ViewDataBinding.<ItemCityCollectBinding>inflateInternal(inflater, R.layout.item_city_collect, null, false, component);
  }

  public static ItemCityCollectBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from R.layout.item_city_collect, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemCityCollectBinding)bind(component, view, R.layout.item_city_collect);
  }
}
