/*
 * Declares the typed view fields of the forecast_detail_card_short data-binding layout: a chart
 * container with a LineChart, a Lottie animation, two LinearLayouts, a close ImageView and four
 * TextViews. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding, which returns a binding for the layout id with these fields filled from the
 * view tree. The overloads without a component argument supply DataBindingUtil's default
 * component, while those that take one are marked deprecated.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;

public abstract class ForecastDetailCardShortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final TextView forecastDetail2HourPrecipitationTv;

  @NonNull
  public final ImageView ivBtnPopClose;

  @NonNull
  public final LottieAnimationView lavShort;

  @NonNull
  public final LinearLayout llRain;

  @NonNull
  public final LinearLayout llShort;

  @NonNull
  public final LineChart shortChart;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvRainVol;

  @NonNull
  public final TextView tvShortMsg;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views are
   * stored as given, so their non-null annotations depend on the subclass passing resolved views.
   */
  protected ForecastDetailCardShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChart, TextView forecastDetail2HourPrecipitationTv,
      ImageView ivBtnPopClose, LottieAnimationView lavShort, LinearLayout llRain,
      LinearLayout llShort, LineChart shortChart, TextView tvAdress, TextView tvRainVol,
      TextView tvShortMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChart = clChart;
    this.forecastDetail2HourPrecipitationTv = forecastDetail2HourPrecipitationTv;
    this.ivBtnPopClose = ivBtnPopClose;
    this.lavShort = lavShort;
    this.llRain = llRain;
    this.llShort = llShort;
    this.shortChart = shortChart;
    this.tvAdress = tvAdress;
    this.tvRainVol = tvRainVol;
    this.tvShortMsg = tvShortMsg;
  }

  @NonNull
  public static ForecastDetailCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForecastDetailCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates forecast_detail_card_short and returns its binding. Here
    // attachToRoot is handed to the library instead of being handled by hand as in the plain view
    // bindings.
    return ViewDataBinding.<ForecastDetailCardShortBinding>inflateInternal(inflater, R.layout.forecast_detail_card_short, root, attachToRoot, component);
  }

  @NonNull
  public static ForecastDetailCardShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForecastDetailCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForecastDetailCardShortBinding>inflateInternal(inflater, R.layout.forecast_detail_card_short, null, false, component);
  }

  @NonNull
  public static ForecastDetailCardShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForecastDetailCardShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind gets the binding for the given layout id on a view that is already
    // inflated. The cast assumes that view came from forecast_detail_card_short.
    return (ForecastDetailCardShortBinding)bind(component, view, R.layout.forecast_detail_card_short);
  }
}
