/*
 * Exposes the seven views of the fifteen-day sun card layout, a sun curve view and six text views,
 * as final fields, with no bindable variables. The inflate overloads create
 * R.layout.fifteen_day_weather_card_sun through the data-binding library, and bind wraps a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SunCurveViewFifteenDayWeather;

public abstract class FifteenDayWeatherCardSunBinding extends ViewDataBinding {
  @NonNull
  public final SunCurveViewFifteenDayWeather cardSunCurveView;

  @NonNull
  public final TextView cardSunResidueSun;

  @NonNull
  public final TextView cardSunSunriseTimeTv;

  @NonNull
  public final TextView cardSunSunsetTimeTv;

  @NonNull
  public final TextView sunMessageTv;

  @NonNull
  public final TextView sunriseNameTv;

  @NonNull
  public final TextView sunsetNameTv;

  /**
   * Only stores views the subclass has already located and cast. The base class keeps the root
   * view and the count of observed fields.
   */
  protected FifteenDayWeatherCardSunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SunCurveViewFifteenDayWeather cardSunCurveView,
      TextView cardSunResidueSun, TextView cardSunSunriseTimeTv, TextView cardSunSunsetTimeTv,
      TextView sunMessageTv, TextView sunriseNameTv, TextView sunsetNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSunCurveView = cardSunCurveView;
    this.cardSunResidueSun = cardSunResidueSun;
    this.cardSunSunriseTimeTv = cardSunSunriseTimeTv;
    this.cardSunSunsetTimeTv = cardSunSunsetTimeTv;
    this.sunMessageTv = sunMessageTv;
    this.sunriseNameTv = sunriseNameTv;
    this.sunsetNameTv = sunsetNameTv;
  }

  @NonNull
  public static FifteenDayWeatherCardSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifteenDayWeatherCardSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root (if given) only supplies
    // layout parameters.
    return ViewDataBinding.<FifteenDayWeatherCardSunBinding>inflateInternal(inflater, R.layout.fifteen_day_weather_card_sun, root, attachToRoot, component);
  }

  @NonNull
  public static FifteenDayWeatherCardSunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifteenDayWeatherCardSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere.
    return ViewDataBinding.<FifteenDayWeatherCardSunBinding>inflateInternal(inflater, R.layout.fifteen_day_weather_card_sun, null, false, component);
  }

  public static FifteenDayWeatherCardSunBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FifteenDayWeatherCardSunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the library's result is cast to this
    // class.
    return (FifteenDayWeatherCardSunBinding)bind(component, view, R.layout.fifteen_day_weather_card_sun);
  }
}
