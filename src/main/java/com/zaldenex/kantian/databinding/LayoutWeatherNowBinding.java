/*
 * Binds layout_weather_now, holding its root LinearLayout, an AutoDimensionImageView, an
 * ImageView, a LinearLayout and nine TextViews as final fields. Both inflate overloads inflate the
 * layout without the inflater attaching it, add it to the parent only on request, and pass the
 * root to bind. bind performs twelve child searches in a fixed order and returns a binding only
 * when every one succeeds; otherwise it throws a NullPointerException naming the first missing id.
 * Callers then read the fields without repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class LayoutWeatherNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoDimensionImageView cardFifteenDayWeatherIcon;

  @NonNull
  public final ImageView ivRealtimeAqi;

  @NonNull
  public final LinearLayout linAirQua;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTgTemp;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvZwx;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already found in the tree.
   */
  private LayoutWeatherNowBinding(@NonNull LinearLayout rootView,
      @NonNull AutoDimensionImageView cardFifteenDayWeatherIcon,
      @NonNull ImageView ivRealtimeAqi, @NonNull LinearLayout linAirQua,
      @NonNull TextView tvAirDesc, @NonNull TextView tvF, @NonNull TextView tvJs,
      @NonNull TextView tvQy, @NonNull TextView tvSd, @NonNull TextView tvTemp,
      @NonNull TextView tvTgTemp, @NonNull TextView tvWeatherDesc, @NonNull TextView tvZwx) {
    this.rootView = rootView;
    this.cardFifteenDayWeatherIcon = cardFifteenDayWeatherIcon;
    this.ivRealtimeAqi = ivRealtimeAqi;
    this.linAirQua = linAirQua;
    this.tvAirDesc = tvAirDesc;
    this.tvF = tvF;
    this.tvJs = tvJs;
    this.tvQy = tvQy;
    this.tvSd = tvSd;
    this.tvTemp = tvTemp;
    this.tvTgTemp = tvTgTemp;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvZwx = tvZwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_weather_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherNowBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to that view's id, so a break out of this block leaves id on
    // the one that failed; for example, if tv_qy is absent, the five ids after it are skipped and
    // the message names tv_qy.
    missingId: {
      id = R.id.card_fifteen_day_weather_icon;
      // The search result is typed by this assignment, so a view with this id that isn't an
      // AutoDimensionImageView fails with ClassCastException rather than the missing-id error.
      AutoDimensionImageView cardFifteenDayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardFifteenDayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_realtime_aqi;
      ImageView ivRealtimeAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtimeAqi == null) {
        break missingId;
      }

      id = R.id.lin_air_qua;
      LinearLayout linAirQua = ViewBindings.findChildViewById(rootView, id);
      if (linAirQua == null) {
        break missingId;
      }

      id = R.id.tv_air_desc;
      TextView tvAirDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDesc == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_qy;
      TextView tvQy = ViewBindings.findChildViewById(rootView, id);
      if (tvQy == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tg_temp;
      TextView tvTgTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTgTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_zwx;
      TextView tvZwx = ViewBindings.findChildViewById(rootView, id);
      if (tvZwx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; it is the view passed
      // in, not a searched child.
      return new LayoutWeatherNowBinding((LinearLayout) rootView, cardFifteenDayWeatherIcon,
          ivRealtimeAqi, linAirQua, tvAirDesc, tvF, tvJs, tvQy, tvSd, tvTemp, tvTgTemp,
          tvWeatherDesc, tvZwx);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
