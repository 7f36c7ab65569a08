/*
 * Binds the forty_days_fragment layout: a FrameLayout root holding image and text views for high
 * temperature and precipitation, the two qushi TextViews and a moreDay TextView. An instance comes
 * from inflate, which creates the layout and can add it to a parent, or from bind on an existing
 * view. bind requires all seven children. The fields are final and public, so callers read them
 * directly after either path.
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

public final class FortyDaysFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView highTempText;

  @NonNull
  public final ImageView highTemperature;

  @NonNull
  public final TextView moreDay;

  @NonNull
  public final ImageView precipitationImage;

  @NonNull
  public final TextView precipitationText;

  @NonNull
  public final TextView rainQushi;

  @NonNull
  public final TextView tempQushi;

  private FortyDaysFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView highTempText,
      @NonNull ImageView highTemperature, @NonNull TextView moreDay,
      @NonNull ImageView precipitationImage, @NonNull TextView precipitationText,
      @NonNull TextView rainQushi, @NonNull TextView tempQushi) {
    this.rootView = rootView;
    this.highTempText = highTempText;
    this.highTemperature = highTemperature;
    this.moreDay = moreDay;
    this.precipitationImage = precipitationImage;
    this.precipitationText = precipitationText;
    this.rainQushi = rainQushi;
    this.tempQushi = tempQushi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortyDaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortyDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only to size layout params from it; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.forty_days_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortyDaysFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. For example, if more_day and temp_qushi are both
    // absent, the block breaks at more_day and the later lookups are never tried.
    missingId: {
      id = R.id.high_temp_text;
      TextView highTempText = ViewBindings.findChildViewById(rootView, id);
      if (highTempText == null) {
        break missingId;
      }

      id = R.id.high_temperature;
      ImageView highTemperature = ViewBindings.findChildViewById(rootView, id);
      if (highTemperature == null) {
        break missingId;
      }

      id = R.id.more_day;
      TextView moreDay = ViewBindings.findChildViewById(rootView, id);
      if (moreDay == null) {
        break missingId;
      }

      id = R.id.precipitation_image;
      ImageView precipitationImage = ViewBindings.findChildViewById(rootView, id);
      if (precipitationImage == null) {
        break missingId;
      }

      id = R.id.precipitation_text;
      TextView precipitationText = ViewBindings.findChildViewById(rootView, id);
      if (precipitationText == null) {
        break missingId;
      }

      id = R.id.rain_qushi;
      TextView rainQushi = ViewBindings.findChildViewById(rootView, id);
      if (rainQushi == null) {
        break missingId;
      }

      id = R.id.temp_qushi;
      TextView tempQushi = ViewBindings.findChildViewById(rootView, id);
      if (tempQushi == null) {
        break missingId;
      }

      // All seven views have been found. The FrameLayout cast fails with ClassCastException if the
      // layout root is another type.
      return new FortyDaysFragmentBinding((FrameLayout) rootView, highTempText, highTemperature,
          moreDay, precipitationImage, precipitationText, rainQushi, tempQushi);
    }
    // The error reports the resource name of the first missing id, which is more readable than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
