package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the {@link android.widget.LinearLayout}
 * {@code @layout/temperature_rainfall_item} layout file.
 *
 * <p> This <em>optional</em> class can be used to bind the following {@link View} elements
 * from that layout that have an {@code android:id} attribute specified.
 * <ul>
 * <li>{@link #getRoot()} will return the top-most {@link View} that represents the layout file itself</li>
 * </ul>
 */
public final class TemperatureRainfallItemBinding implements ViewBinding {
  /**
   * rootView and allLinearLayout are the same object, the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView weatherText;

  private TemperatureRainfallItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLinearLayout, @NonNull TextView dataText,
      @NonNull TextView tempText, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.allLinearLayout = allLinearLayout;
    this.dataText = dataText;
    this.tempText = tempText;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureRainfallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureRainfallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. The parent still supplies layout params. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.temperature_rainfall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureRainfallItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id naming that view.
    missingId: {
      // The cast runs before any lookup, so a wrong root type gives ClassCastException rather than
      // the missing-view message.
      LinearLayout allLinearLayout = (LinearLayout) rootView;

      // id is set before each lookup so a break always reports the view just searched. Lookups run
      // in the order data_text, temp_text, weather_text. If both temp_text and weather_text are
      // missing, only temp_text is named.
      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.temp_text;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      return new TemperatureRainfallItemBinding((LinearLayout) rootView, allLinearLayout, dataText,
          tempText, weatherText);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
