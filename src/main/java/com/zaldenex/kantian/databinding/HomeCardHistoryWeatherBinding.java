/*
 * Declares the data binding for the history-weather card: public references to its views, among
 * them a WeatherChartView, and two bindable variables, a Resources and a Skin. setRes and setSkin
 * are abstract, so how a new value reaches the views is left to a subclass; the getters return the
 * stored fields, null until set. All inflate and bind overloads use the history-weather layout and
 * the default binding component unless a component is given.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.WeatherChartView;

public abstract class HomeCardHistoryWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgRain;

  @NonNull
  public final TextView avgRainKey;

  @NonNull
  public final TextView avgTemp;

  @NonNull
  public final TextView avgTempKey;

  @NonNull
  public final WeatherChartView chartView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by a subclass's setRes and read back by getRes.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * The subclass passes views it has already located; this constructor only stores them after
   * ViewDataBinding is set up with the root and local field count.
   */
  protected HomeCardHistoryWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avgRain, TextView avgRainKey, TextView avgTemp,
      TextView avgTempKey, WeatherChartView chartView, TextView currentMonth, ImageView ivArrow,
      LinearLayout llChart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgRain = avgRain;
    this.avgRainKey = avgRainKey;
    this.avgTemp = avgTemp;
    this.avgTempKey = avgTempKey;
    this.chartView = chartView;
    this.currentMonth = currentMonth;
    this.ivArrow = ivArrow;
    this.llChart = llChart;
    this.tvTitle = tvTitle;
  }

  public abstract void setRes(@Nullable Resources res);

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static HomeCardHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates its binding and attaches the views to root only
    // when attachToRoot is true.
    return ViewDataBinding.<HomeCardHistoryWeatherBinding>inflateInternal(inflater, R.layout.home_card_history_weather, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardHistoryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<HomeCardHistoryWeatherBinding>inflateInternal(inflater, R.layout.home_card_history_weather, null, false, component);
  }

  public static HomeCardHistoryWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardHistoryWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for this layout id; view must be the root of a tree
    // inflated from the history-weather layout.
    return (HomeCardHistoryWeatherBinding)bind(component, view, R.layout.home_card_history_weather);
  }
}
