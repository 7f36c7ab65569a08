/*
 * Holds typed references to the views of the fifteen-day list item layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id and throws if any is absent, so a returned instance has every field set. It
 * keeps no variables, dirty flags or rebind scheduling; each view is found once, at bind time.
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

public final class FifteenItemBinding implements ViewBinding {
  /**
   * The same object as rlContainer, since bind uses the root itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView dayTempNum;

  @NonNull
  public final ImageView dayWeatherImage;

  @NonNull
  public final TextView dayWeatherText;

  @NonNull
  public final TextView nightTempNum;

  @NonNull
  public final ImageView nightWeatherImage;

  @NonNull
  public final TextView nightWeatherText;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView wcSeriesText;

  @NonNull
  public final TextView wdSeriesText;

  @NonNull
  public final TextView weeks;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FifteenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aqiText,
      @NonNull TextView dataText, @NonNull TextView dayTempNum,
      @NonNull ImageView dayWeatherImage, @NonNull TextView dayWeatherText,
      @NonNull TextView nightTempNum, @NonNull ImageView nightWeatherImage,
      @NonNull TextView nightWeatherText, @NonNull LinearLayout rlContainer,
      @NonNull TextView wcSeriesText, @NonNull TextView wdSeriesText, @NonNull TextView weeks) {
    this.rootView = rootView;
    this.aqiText = aqiText;
    this.dataText = dataText;
    this.dayTempNum = dayTempNum;
    this.dayWeatherImage = dayWeatherImage;
    this.dayWeatherText = dayWeatherText;
    this.nightTempNum = nightTempNum;
    this.nightWeatherImage = nightWeatherImage;
    this.nightWeatherText = nightWeatherText;
    this.rlContainer = rlContainer;
    this.wcSeriesText = wcSeriesText;
    this.wdSeriesText = wdSeriesText;
    this.weeks = weeks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FifteenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FifteenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. That way parent only supplies
    // layout parameters, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.fifteen_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifteenItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Each lookup sets id first, so after a break the variable names the view that was missing.
    // For example, if data_text is absent, the block exits right after aqi_text is found, and the
    // error names data_text.
    missingId: {
      id = R.id.aqi_text;
      // Searches the root's descendants by id; a null result means the tree has no such view.
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.day_temp_num;
      TextView dayTempNum = ViewBindings.findChildViewById(rootView, id);
      if (dayTempNum == null) {
        break missingId;
      }

      id = R.id.day_weather_image;
      ImageView dayWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherImage == null) {
        break missingId;
      }

      id = R.id.day_weather_text;
      TextView dayWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherText == null) {
        break missingId;
      }

      id = R.id.night_temp_num;
      TextView nightTempNum = ViewBindings.findChildViewById(rootView, id);
      if (nightTempNum == null) {
        break missingId;
      }

      id = R.id.night_weather_image;
      ImageView nightWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherImage == null) {
        break missingId;
      }

      id = R.id.night_weather_text;
      TextView nightWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherText == null) {
        break missingId;
      }

      // Not looked up: the root itself is taken as the container, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.wcSeries_text;
      TextView wcSeriesText = ViewBindings.findChildViewById(rootView, id);
      if (wcSeriesText == null) {
        break missingId;
      }

      id = R.id.wdSeries_text;
      TextView wdSeriesText = ViewBindings.findChildViewById(rootView, id);
      if (wdSeriesText == null) {
        break missingId;
      }

      id = R.id.weeks;
      TextView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new FifteenItemBinding((LinearLayout) rootView, aqiText, dataText, dayTempNum,
          dayWeatherImage, dayWeatherText, nightTempNum, nightWeatherImage, nightWeatherText,
          rlContainer, wcSeriesText, wdSeriesText, weeks);
    }
    // getResourceName turns the numeric id into its full resource name for the error message. It
    // throws if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
