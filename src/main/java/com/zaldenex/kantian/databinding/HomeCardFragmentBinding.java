/*
 * Holds typed references to the views of the home card fragment layout so callers can reach them
 * without their own lookups. A binding comes either from inflate, which inflates the layout and
 * then binds it, or from bind on an already inflated root. bind looks up every child view by id in
 * a fixed order and builds the binding only when all nineteen are found. The first missing id
 * stops the search and is reported by resource name in a NullPointerException. The root must be a
 * FrameLayout, and getRoot returns it.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

@SuppressWarnings("unused")
public final class HomeCardFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind casts it to FrameLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull marks on the fields hold.
   */
  private HomeCardFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView airQualityText,
      @NonNull ImageView earlyWarningImage, @NonNull TextView earlyWarningText,
      @NonNull TextView humidity, @NonNull TextView humidityNum, @NonNull View line,
      @NonNull TextView middleBar, @NonNull LinearLayout middleBarLinearLayout,
      @NonNull TextView promptLanguage, @NonNull ImageView refreshImage,
      @NonNull ImageView rightArrow, @NonNull TextView somatosensory,
      @NonNull LinearLayout somatosensoryLinearLayout, @NonNull TextView somatosensoryTemp,
      @NonNull TextView temperatureText, @NonNull LinearLayout warningLinearLayout,
      @NonNull ImageView weatherImage, @NonNull TextView weatherText,
      @NonNull TextView windSpeed) {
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
   * Returns the same view passed to bind, so callers add or show this root rather than any child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static HomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while parent still supplies layout params; when attaching is asked for, the
    // root is added here instead, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.home_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path; reaching the return means all nineteen views were found.
    missingId: {
      id = R.id.air_quality_text;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; the result is cast to the declared type, so a view of another type with this id fails
      // with ClassCastException.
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
      // Held as a plain View, so a view of any type with this id is accepted.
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

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new HomeCardFragmentBinding((FrameLayout) rootView, airQualityText, earlyWarningImage,
          earlyWarningText, humidity, humidityNum, line, middleBar, middleBarLinearLayout,
          promptLanguage, refreshImage, rightArrow, somatosensory, somatosensoryLinearLayout,
          somatosensoryTemp, temperatureText, warningLinearLayout, weatherImage, weatherText,
          windSpeed);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if the
    // humidity view is absent, the lookups after it are never made and the message names the
    // humidity id in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
