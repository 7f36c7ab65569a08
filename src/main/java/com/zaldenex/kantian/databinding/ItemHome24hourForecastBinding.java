/*
 * Declares the typed view fields of the 24-hour forecast item, and the static factories that
 * create or attach a data-binding object for that layout. Unlike the plain view bindings,
 * instances come from the data-binding runtime through inflateInternal or bind. The runtime picks
 * the concrete subclass that matches the layout id and passes the binding component along. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which do the work.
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

public abstract class ItemHome24hourForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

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

  /**
   * Subclasses pass the views they resolved, in this parameter order; _localFieldCount is the
   * number of observed local fields, and the subclass shown passes 0.
   */
  protected ItemHome24hourForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAqi, TextView tvDesc, TextView tvTemp, TextView tvTime,
      HomeWeatherTwentyFourHourLineView weatherLineView, TextView windDirectionTv,
      TextView windLevelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAqi = tvAqi;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.weatherLineView = weatherLineView;
    this.windDirectionTv = windDirectionTv;
    this.windLevelTv = windLevelTv;
  }

  @NonNull
  public static ItemHome24hourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHome24hourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot goes straight to the runtime inflater and is
    // not applied afterwards with addView.
    return ViewDataBinding.<ItemHome24hourForecastBinding>inflateInternal(inflater, R.layout.item_home_24hour_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHome24hourForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHome24hourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout_ attributes have nothing to resolve
    // against.
    return ViewDataBinding.<ItemHome24hourForecastBinding>inflateInternal(inflater, R.layout.item_home_24hour_forecast, null, false, component);
  }

  @NonNull
  public static ItemHome24hourForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHome24hourForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime can choose the matching concrete binding; the result is
    // cast to this abstract type.
    return (ItemHome24hourForecastBinding)bind(component, view, R.layout.item_home_24hour_forecast);
  }
}
