/*
 * Binds the twoday_forecast_fragment layout, a FrameLayout root holding two parallel groups of
 * views. One group has a heading, air text, temperature, weather image and weather text prefixed
 * today; the other has the same set with tm-prefixed names plus mingtian. inflate always builds
 * the view detached, optionally adds it to parent, and hands it to bind. bind resolves all ten
 * children before calling the private constructor, so a binding is returned only with every field
 * non-null; otherwise bind throws.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class TwodayForecastFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mingtian;

  @NonNull
  public final TextView tmAirText;

  @NonNull
  public final TextView tmTemp;

  @NonNull
  public final ImageView tmWeatherImage;

  @NonNull
  public final TextView tmWeatherText;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView todayAirText;

  @NonNull
  public final TextView todayTemp;

  @NonNull
  public final ImageView todayWeatherImage;

  @NonNull
  public final TextView todayWeatherText;

  private TwodayForecastFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView mingtian,
      @NonNull TextView tmAirText, @NonNull TextView tmTemp, @NonNull ImageView tmWeatherImage,
      @NonNull TextView tmWeatherText, @NonNull TextView today, @NonNull TextView todayAirText,
      @NonNull TextView todayTemp, @NonNull ImageView todayWeatherImage,
      @NonNull TextView todayWeatherText) {
    this.rootView = rootView;
    this.mingtian = mingtian;
    this.tmAirText = tmAirText;
    this.tmTemp = tmTemp;
    this.tmWeatherImage = tmWeatherImage;
    this.tmWeatherText = tmWeatherText;
    this.today = today;
    this.todayAirText = todayAirText;
    this.todayTemp = todayTemp;
    this.todayWeatherImage = todayWeatherImage;
    this.todayWeatherText = todayWeatherText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwodayForecastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwodayForecastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and attaching happens below if requested.
    View root = inflater.inflate(R.layout.twoday_forecast_fragment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwodayForecastFragmentBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup, so after a break it identifies the missing child.
    // Lookups run in the order the fields are declared, so with both tm_temp and today_temp absent
    // the message names tm_temp.
    int id;
    missingId: {
      id = R.id.mingtian;
      // findChildViewById is generic and takes its return type from the variable, so a child of
      // the wrong class surfaces here as a ClassCastException rather than as a missing-ID error.
      TextView mingtian = ViewBindings.findChildViewById(rootView, id);
      if (mingtian == null) {
        break missingId;
      }

      id = R.id.tm_air_text;
      TextView tmAirText = ViewBindings.findChildViewById(rootView, id);
      if (tmAirText == null) {
        break missingId;
      }

      id = R.id.tm_temp;
      TextView tmTemp = ViewBindings.findChildViewById(rootView, id);
      if (tmTemp == null) {
        break missingId;
      }

      id = R.id.tm_weather_image;
      ImageView tmWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (tmWeatherImage == null) {
        break missingId;
      }

      id = R.id.tm_weather_text;
      TextView tmWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tmWeatherText == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_air_text;
      TextView todayAirText = ViewBindings.findChildViewById(rootView, id);
      if (todayAirText == null) {
        break missingId;
      }

      id = R.id.today_temp;
      TextView todayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayTemp == null) {
        break missingId;
      }

      id = R.id.today_weather_image;
      ImageView todayWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (todayWeatherImage == null) {
        break missingId;
      }

      id = R.id.today_weather_text;
      TextView todayWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (todayWeatherText == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a FrameLayout, and it happens only after all
      // children are found.
      return new TwodayForecastFragmentBinding((FrameLayout) rootView, mingtian, tmAirText, tmTemp,
          tmWeatherImage, tmWeatherText, today, todayAirText, todayTemp, todayWeatherImage,
          todayWeatherText);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
