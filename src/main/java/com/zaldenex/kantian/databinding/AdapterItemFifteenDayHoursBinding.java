/*
 * Abstract data-binding holder for the fifteen-day hourly item. It keeps final references to nine
 * child views, including a HomeWeatherTwentyFourHourLineView, and a subclass constructor sets all
 * of them once. The static inflate and bind overloads route through ViewDataBinding with the
 * default DataBindingComponent unless one is passed. The data-binding library then returns the
 * concrete binding registered for this layout id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HomeWeatherTwentyFourHourLineView;

public abstract class AdapterItemFifteenDayHoursBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HomeWeatherTwentyFourHourLineView weatherLineView;

  @NonNull
  public final TextView windDirectionTv;

  @NonNull
  public final TextView windLevelTv;

  protected AdapterItemFifteenDayHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView maskIv, TextView tvAqi, TextView tvDesc,
      TextView tvTemp, TextView tvTime, HomeWeatherTwentyFourHourLineView weatherLineView,
      TextView windDirectionTv, TextView windLevelTv) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.maskIv = maskIv;
    this.tvAqi = tvAqi;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.weatherLineView = weatherLineView;
    this.windDirectionTv = windDirectionTv;
    this.windLevelTv = windLevelTv;
  }

  @NonNull
  public static AdapterItemFifteenDayHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFifteenDayHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the hourly item layout and returns the binding registered for it.
    // The non-deprecated overloads end up here.
    return ViewDataBinding.<AdapterItemFifteenDayHoursBinding>inflateInternal(inflater, R.layout.adapter_item_fifteen_day_hours, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemFifteenDayHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below with the default component, so the item is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFifteenDayHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterItemFifteenDayHoursBinding>inflateInternal(inflater, R.layout.adapter_item_fifteen_day_hours, null, false, component);
  }

  public static AdapterItemFifteenDayHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemFifteenDayHoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is asked for the binding of this layout id on an already inflated view, and
    // its result is cast to this type.
    return (AdapterItemFifteenDayHoursBinding)bind(component, view, R.layout.adapter_item_fifteen_day_hours);
  }
}
