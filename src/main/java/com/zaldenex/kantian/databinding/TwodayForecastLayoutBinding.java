/*
 * Binds the twoday_forecast_layout layout, a RelativeLayout root holding the jintian and mingtian
 * text views and two image views, weatherImage and tmWeatherImage. Both inflate overloads funnel
 * into bind. bind checks the four children in the order jintian, mingtian, tm_weather_image,
 * weather_image and throws naming the first one absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class TwodayForecastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jintian;

  @NonNull
  public final TextView mingtian;

  @NonNull
  public final ImageView tmWeatherImage;

  @NonNull
  public final ImageView weatherImage;

  private TwodayForecastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView jintian,
      @NonNull TextView mingtian, @NonNull ImageView tmWeatherImage,
      @NonNull ImageView weatherImage) {
    this.rootView = rootView;
    this.jintian = jintian;
    this.mingtian = mingtian;
    this.tmWeatherImage = tmWeatherImage;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwodayForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwodayForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; parent, which may be null, only informs layout parameters,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.twoday_forecast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwodayForecastLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup and survives the break out of the labeled block, so it reports
    // the first missing child; if jintian is absent, none of the other three are looked up.
    int id;
    missingId: {
      id = R.id.jintian;
      TextView jintian = ViewBindings.findChildViewById(rootView, id);
      if (jintian == null) {
        break missingId;
      }

      id = R.id.mingtian;
      TextView mingtian = ViewBindings.findChildViewById(rootView, id);
      if (mingtian == null) {
        break missingId;
      }

      id = R.id.tm_weather_image;
      ImageView tmWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (tmWeatherImage == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the four lookups
      // succeed.
      return new TwodayForecastLayoutBinding((RelativeLayout) rootView, jintian, mingtian,
          tmWeatherImage, weatherImage);
    }
    // getResourceName converts the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
