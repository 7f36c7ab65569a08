/*
 * Holds the ten views of card_fifteen_day_weather_all_day as public final fields. These are the
 * parent ConstraintLayout, a curve view, a HorizontalScrollView, six TextViews and an
 * AutoDimensionImageView. Static inflate and bind factories give ViewDataBinding this layout's id,
 * and the library builds the concrete binding, whose constructor forwards the located views here
 * in parameter order.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.CurveViewFifteenDayWeatherElement;

public abstract class CardFifteenDayWeatherAllDayBinding extends ViewDataBinding {
  @NonNull
  public final CurveViewFifteenDayWeatherElement allDayCurveView;

  @NonNull
  public final AutoDimensionImageView allDayPicNotVipIv;

  /**
   * Unlike the other cards, the layout's top view is exposed: this field receives the root
   * ConstraintLayout from slot 0 of the concrete binding.
   */
  @NonNull
  public final ConstraintLayout allDayWeatherParentCl;

  @NonNull
  public final TextView bodyTempTv;

  @NonNull
  public final TextView humidityTv;

  @NonNull
  public final TextView pressureTv;

  /**
   * Despite the Ls suffix, this is a HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView tabParentLs;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView windSpeedTv;

  /**
   * Views are taken in alphabetical field order. A subclass passing them in another order would
   * store each view in the wrong field, and the later casts by callers would fail.
   */
  protected CardFifteenDayWeatherAllDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurveViewFifteenDayWeatherElement allDayCurveView,
      AutoDimensionImageView allDayPicNotVipIv, ConstraintLayout allDayWeatherParentCl,
      TextView bodyTempTv, TextView humidityTv, TextView pressureTv, HorizontalScrollView tabParentLs,
      TextView tempTv, TextView titleTv, TextView windSpeedTv) {
    // Root and observed-field count go to the parent first; Java requires that call before the
    // field stores.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayCurveView = allDayCurveView;
    this.allDayPicNotVipIv = allDayPicNotVipIv;
    this.allDayWeatherParentCl = allDayWeatherParentCl;
    this.bodyTempTv = bodyTempTv;
    this.humidityTv = humidityTv;
    this.pressureTv = pressureTv;
    this.tabParentLs = tabParentLs;
    this.tempTv = tempTv;
    this.titleTv = titleTv;
    this.windSpeedTv = windSpeedTv;
  }

  /**
   * Default component. Root may be null; attachToRoot decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  public static CardFifteenDayWeatherAllDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayWeatherAllDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for card_fifteen_day_weather_all_day, with all ten fields
    // already set.
    return ViewDataBinding.<CardFifteenDayWeatherAllDayBinding>inflateInternal(inflater, R.layout.card_fifteen_day_weather_all_day, root, attachToRoot, component);
  }

  /**
   * No parent, no attach: the caller adds the root view to a container later.
   */
  @NonNull
  public static CardFifteenDayWeatherAllDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayWeatherAllDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload, with an explicit component.
    return ViewDataBinding.<CardFifteenDayWeatherAllDayBinding>inflateInternal(inflater, R.layout.card_fifteen_day_weather_all_day, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static CardFifteenDayWeatherAllDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFifteenDayWeatherAllDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding; the cast narrows the library's ViewDataBinding result to
    // this type.
    return (CardFifteenDayWeatherAllDayBinding)bind(component, view, R.layout.card_fifteen_day_weather_all_day);
  }
}
