/*
 * Declares the data-binding holder for item_card_day15_list: nineteen typed view fields plus
 * static factories that inflate or bind that layout. Unlike the ViewBinding holders, this class is
 * abstract. Its factories delegate to ViewDataBinding.inflateInternal or bind, which use the
 * data-binding mapper to build the concrete subclass registered for the layout ID, and the result
 * is cast back to this type. Each factory without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.TempBarView;

public abstract class ItemCardDay15ListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentParentRl;

  @NonNull
  public final ImageView day15ListHighOrWindIv;

  @NonNull
  public final ImageView dayNightIconIv;

  @NonNull
  public final AutoDimensionImageView dayNightTempDiffIv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoDimensionImageView listHistoryTimeTempIv;

  @NonNull
  public final AutoDimensionImageView listWarmingOrHypothermyIv;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final RelativeLayout relatDesc;

  @NonNull
  public final TempBarView tempBar;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTempHigh;

  @NonNull
  public final TextView tvTempLow;

  @NonNull
  public final LinearLayout tvTempLowParent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeeks;

  /**
   * Subclasses must pass views in exactly this parameter order. The first three arguments go to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemCardDay15ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentParentRl, ImageView day15ListHighOrWindIv, ImageView dayNightIconIv,
      AutoDimensionImageView dayNightTempDiffIv, ImageView ivBg, ImageView ivIcon,
      AutoDimensionImageView listHistoryTimeTempIv,
      AutoDimensionImageView listWarmingOrHypothermyIv, LinearLayout llTime, ImageView maskIv,
      RelativeLayout relatDesc, TempBarView tempBar, TextView tvAqi, TextView tvDesc,
      TextView tvTempHigh, TextView tvTempLow, LinearLayout tvTempLowParent, TextView tvTime,
      TextView tvWeeks) {
    // Must run before the fields are set, as Java requires. ViewDataBinding keeps the root and the
    // component that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParentRl = contentParentRl;
    this.day15ListHighOrWindIv = day15ListHighOrWindIv;
    this.dayNightIconIv = dayNightIconIv;
    this.dayNightTempDiffIv = dayNightTempDiffIv;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.listHistoryTimeTempIv = listHistoryTimeTempIv;
    this.listWarmingOrHypothermyIv = listWarmingOrHypothermyIv;
    this.llTime = llTime;
    this.maskIv = maskIv;
    this.relatDesc = relatDesc;
    this.tempBar = tempBar;
    this.tvAqi = tvAqi;
    this.tvDesc = tvDesc;
    this.tvTempHigh = tvTempHigh;
    this.tvTempLow = tvTempLow;
    this.tvTempLowParent = tvTempLowParent;
    this.tvTime = tvTime;
    this.tvWeeks = tvWeeks;
  }

  @NonNull
  public static ItemCardDay15ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so with true the new hierarchy is added to root.
    // The component is the process-wide default from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDay15ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The cast holds because the
    // mapper returns the subclass registered for item_card_day15_list.
    return (ItemCardDay15ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_day15_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardDay15ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component. It goes through the overload below, which
    // passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDay15ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent. The root's layout parameters
    // are therefore not resolved against any container.
    return (ItemCardDay15ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_day15_list, null, false, component);
  }

  public static ItemCardDay15ListBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, using the default component, as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardDay15ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the mapper which binding class to build, so the view passed in must come
    // from item_card_day15_list for the cast to hold.
    return (ItemCardDay15ListBinding)bind(component, view, R.layout.item_card_day15_list);
  }
}
