/*
 * Wraps the activity_temperature_rainfall_date layout: a RelativeLayout root with a back image,
 * title and date texts, a RecyclerView list and a top title bar. bind looks the children up in
 * this order: back_image, date_text, temperature_rainfall_listview, title_text, top_title_city.
 * The first one missing throws NullPointerException with its resource name. Fields are set only by
 * the private constructor, so a binding exists only when all five views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityTemperatureRainfallDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView temperatureRainfallListview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topTitleCity;

  private ActivityTemperatureRainfallDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView dateText,
      @NonNull RecyclerView temperatureRainfallListview, @NonNull TextView titleText,
      @NonNull RelativeLayout topTitleCity) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.dateText = dateText;
    this.temperatureRainfallListview = temperatureRainfallListview;
    this.titleText = titleText;
    this.topTitleCity = topTitleCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureRainfallDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureRainfallDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. A true attach flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_temperature_rainfall_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureRainfallDateBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which is reported if that lookup fails.
    int id;
    missingId: {
      id = R.id.back_image;
      // Searches the root's descendants for the id. A null result jumps straight past the
      // constructor call to the error.
      ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.back_image);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.temperature_rainfall_listview;
      RecyclerView temperatureRainfallListview = ViewBindings.findChildViewById(rootView, R.id.temperature_rainfall_listview);
      if (temperatureRainfallListview == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, R.id.top_title_city);
      if (topTitleCity == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityTemperatureRainfallDateBinding((RelativeLayout) rootView, backImage,
          dateText, temperatureRainfallListview, titleText, topTitleCity);
    }
    // getResourceName turns the id into a name such as package:id/date_text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
