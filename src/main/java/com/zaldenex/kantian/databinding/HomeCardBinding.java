/*
 * Wraps an inflated home_card view tree and exposes its RelativeLayout root plus nineteen child
 * views as final fields, so callers reach them without repeated lookups. Both inflate variants
 * load the layout and pass the root to bind. bind resolves every child by id in a fixed order and
 * calls the private constructor only after all of them are found, so an instance never exists with
 * a missing view. The object only holds references; it sets no text, images or listeners itself.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's type.
 */
public final class HomeCardBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airQualityText;

  @NonNull
  public final ImageView earlyWarningImage;

  @NonNull
  public final TextView earlyWarningText;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView humidityNum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView middleBar;

  @NonNull
  public final LinearLayout middleBarLinearLayout;

  @NonNull
  public final TextView promptLanguage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView somatosensory;

  @NonNull
  public final LinearLayout somatosensoryLinearLayout;

  @NonNull
  public final TextView somatosensoryTemp;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final LinearLayout warningLinearLayout;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView windSpeed;

  private HomeCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView airQualityText,
      @NonNull ImageView earlyWarningImage, @NonNull TextView earlyWarningText,
      @NonNull TextView humidity, @NonNull TextView humidityNum, @NonNull View line,
      @NonNull TextView middleBar, @NonNull LinearLayout middleBarLinearLayout,
      @NonNull TextView promptLanguage, @NonNull ImageView refreshImage,
      @NonNull ImageView rightArrow, @NonNull TextView somatosensory,
      @NonNull LinearLayout somatosensoryLinearLayout, @NonNull TextView somatosensoryTemp,
      @NonNull TextView temperatureText, @NonNull LinearLayout warningLinearLayout,
      @NonNull ImageView weatherImage, @NonNull TextView weatherText, @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.airQualityText = airQualityText;
    this.earlyWarningImage = earlyWarningImage;
    this.earlyWarningText = earlyWarningText;
    this.humidity = humidity;
    this.humidityNum = humidityNum;
    this.line = line;
    this.middleBar = middleBar;
    this.middleBarLinearLayout = middleBarLinearLayout;
    this.promptLanguage = promptLanguage;
    this.refreshImage = refreshImage;
    this.rightArrow = rightArrow;
    this.somatosensory = somatosensory;
    this.somatosensoryLinearLayout = somatosensoryLinearLayout;
    this.somatosensoryTemp = somatosensoryTemp;
    this.temperatureText = temperatureText;
    this.warningLinearLayout = warningLinearLayout;
    this.weatherImage = weatherImage;
    this.weatherText = weatherText;
    this.windSpeed = windSpeed;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes get no parent
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static HomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies LayoutParams here, and the returned view is the layout's own root rather than the
    // parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches home_card, not only one returned by inflate.
   */
  @NonNull
  public static HomeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next. The first null breaks out of this labeled
    // block with id still holding the failed id, which skips the return and the constructor.
    missingId: {
      id = R.id.air_quality_text;
      TextView airQualityText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityText == null) {
        break missingId;
      }

      id = R.id.early_warning_image;
      ImageView earlyWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (earlyWarningImage == null) {
        break missingId;
      }

      id = R.id.early_warning_text;
      TextView earlyWarningText = ViewBindings.findChildViewById(rootView, id);
      if (earlyWarningText == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidity_num;
      TextView humidityNum = ViewBindings.findChildViewById(rootView, id);
      if (humidityNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middle_bar;
      TextView middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.middle_bar_linearLayout;
      LinearLayout middleBarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleBarLinearLayout == null) {
        break missingId;
      }

      id = R.id.prompt_language;
      TextView promptLanguage = ViewBindings.findChildViewById(rootView, id);
      if (promptLanguage == null) {
        break missingId;
      }

      id = R.id.refresh_image;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.somatosensory;
      TextView somatosensory = ViewBindings.findChildViewById(rootView, id);
      if (somatosensory == null) {
        break missingId;
      }

      id = R.id.somatosensory_linearLayout;
      LinearLayout somatosensoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (somatosensoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.somatosensory_temp;
      TextView somatosensoryTemp = ViewBindings.findChildViewById(rootView, id);
      if (somatosensoryTemp == null) {
        break missingId;
      }

      id = R.id.temperature_text;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.warning_linearLayout;
      LinearLayout warningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLinearLayout == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.wind_speed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the passed root to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new HomeCardBinding((RelativeLayout) rootView, airQualityText, earlyWarningImage,
          earlyWarningText, humidity, humidityNum, line, middleBar, middleBarLinearLayout,
          promptLanguage, refreshImage, rightArrow, somatosensory, somatosensoryLinearLayout,
          somatosensoryTemp, temperatureText, warningLinearLayout, weatherImage, weatherText,
          windSpeed);
    }
    // Turns the numeric id into its resource name for the message. For example, a tree lacking
    // wind_speed passes the eighteen earlier lookups, breaks at the last one, and the message
    // names the wind_speed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
