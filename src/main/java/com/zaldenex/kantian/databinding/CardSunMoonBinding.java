/*
 * View-binding holder for the card_sun_moon layout that works without data binding. It holds the
 * root LinearLayout and fourteen required child views as final fields, and it is created only
 * through the static factories. inflate builds the tree and then calls bind. bind looks up each
 * view id in turn, and on the first id not found it stops and throws a NullPointerException naming
 * that id. Any view that is found and returned is therefore non-null, which the @NonNull fields
 * rely on.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldenex.kantian.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CardSunMoonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView dateTv;

  @NonNull
  public final android.widget.ImageView messageIconIv;

  @NonNull
  public final android.widget.TextView moonDirectionTv;

  @NonNull
  public final android.widget.TextView moonElevationAngleTv;

  @NonNull
  public final android.widget.TextView moonRiseSetLabelTv;

  @NonNull
  public final android.widget.TextView moonTimeTv;

  @NonNull
  public final android.widget.TextView moonTv;

  @NonNull
  public final com.zaldenex.kantian.view.SunMoonCurveView moonsunCurveView;

  @NonNull
  public final android.widget.TextView sunDirectionTv;

  @NonNull
  public final android.widget.TextView sunElevationAngleTv;

  @NonNull
  public final android.widget.ImageView sunMoonBgIv;

  @NonNull
  public final android.widget.TextView sunTimeTv;

  @NonNull
  public final com.zaldenex.kantian.view.RuleScaleView timeAxis;

  @NonNull
  public final android.widget.TextView weatherTypeTv;

  /**
   * The constructor is private, so the only way to get an instance is bind, which has already
   * checked that every argument is non-null.
   */
  private CardSunMoonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView dateTv, @NonNull android.widget.ImageView messageIconIv, @NonNull android.widget.TextView moonDirectionTv, @NonNull android.widget.TextView moonElevationAngleTv, @NonNull android.widget.TextView moonRiseSetLabelTv, @NonNull android.widget.TextView moonTimeTv, @NonNull android.widget.TextView moonTv, @NonNull com.zaldenex.kantian.view.SunMoonCurveView moonsunCurveView, @NonNull android.widget.TextView sunDirectionTv, @NonNull android.widget.TextView sunElevationAngleTv, @NonNull android.widget.ImageView sunMoonBgIv, @NonNull android.widget.TextView sunTimeTv, @NonNull com.zaldenex.kantian.view.RuleScaleView timeAxis, @NonNull android.widget.TextView weatherTypeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.messageIconIv = messageIconIv;
    this.moonDirectionTv = moonDirectionTv;
    this.moonElevationAngleTv = moonElevationAngleTv;
    this.moonRiseSetLabelTv = moonRiseSetLabelTv;
    this.moonTimeTv = moonTimeTv;
    this.moonTv = moonTv;
    this.moonsunCurveView = moonsunCurveView;
    this.sunDirectionTv = sunDirectionTv;
    this.sunElevationAngleTv = sunElevationAngleTv;
    this.sunMoonBgIv = sunMoonBgIv;
    this.sunTimeTv = sunTimeTv;
    this.timeAxis = timeAxis;
    this.weatherTypeTv = weatherTypeTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSunMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is a separate step done below.
    View root = inflater.inflate(R.layout.card_sun_moon, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // After inflating, the normal bind path does the view lookups, so a layout missing an id fails
    // here, just as it would for a caller who calls bind directly.
    return bind(root);
  }

  @NonNull
  public static CardSunMoonBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When the labeled block is left by break, it is the id
    // whose view was missing, and the error message below uses it.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw. Reaching the end of the block without a break means every view was
    // found.
    missingId: {
      id = R.id.date_tv;
      // findChildViewById searches below rootView. A null result means no view with this id exists
      // in the tree, and the search goes no further.
      android.widget.TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.message_icon_iv;
      android.widget.ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.moon_direction_tv;
      android.widget.TextView moonDirectionTv = ViewBindings.findChildViewById(rootView, id);
      if (moonDirectionTv == null) {
        break missingId;
      }

      id = R.id.moon_elevation_angle_tv;
      android.widget.TextView moonElevationAngleTv = ViewBindings.findChildViewById(rootView, id);
      if (moonElevationAngleTv == null) {
        break missingId;
      }

      id = R.id.moon_rise_set_label_tv;
      android.widget.TextView moonRiseSetLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (moonRiseSetLabelTv == null) {
        break missingId;
      }

      id = R.id.moon_time_tv;
      android.widget.TextView moonTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moonTimeTv == null) {
        break missingId;
      }

      id = R.id.moon_tv;
      android.widget.TextView moonTv = ViewBindings.findChildViewById(rootView, id);
      // For example, if moon_tv is absent, id is R.id.moon_tv when the break runs. The lookups for
      // moonsunCurveView and the rest never happen, and the exception names moon_tv.
      if (moonTv == null) {
        break missingId;
      }

      id = R.id.moonsun_curve_view;
      com.zaldenex.kantian.view.SunMoonCurveView moonsunCurveView = ViewBindings.findChildViewById(rootView, id);
      if (moonsunCurveView == null) {
        break missingId;
      }

      id = R.id.sun_direction_tv;
      android.widget.TextView sunDirectionTv = ViewBindings.findChildViewById(rootView, id);
      if (sunDirectionTv == null) {
        break missingId;
      }

      id = R.id.sun_elevation_angle_tv;
      android.widget.TextView sunElevationAngleTv = ViewBindings.findChildViewById(rootView, id);
      if (sunElevationAngleTv == null) {
        break missingId;
      }

      id = R.id.sun_moon_bg_iv;
      android.widget.ImageView sunMoonBgIv = ViewBindings.findChildViewById(rootView, id);
      if (sunMoonBgIv == null) {
        break missingId;
      }

      id = R.id.sun_time_tv;
      android.widget.TextView sunTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sunTimeTv == null) {
        break missingId;
      }

      id = R.id.time_axis;
      com.zaldenex.kantian.view.RuleScaleView timeAxis = ViewBindings.findChildViewById(rootView, id);
      if (timeAxis == null) {
        break missingId;
      }

      id = R.id.weather_type_tv;
      android.widget.TextView weatherTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeTv == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. The cast requires the layout's
      // root to be a LinearLayout, or a ClassCastException is thrown.
      return new CardSunMoonBinding((android.widget.LinearLayout) rootView, dateTv, messageIconIv, moonDirectionTv, moonElevationAngleTv, moonRiseSetLabelTv, moonTimeTv, moonTv, moonsunCurveView, sunDirectionTv, sunElevationAngleTv, sunMoonBgIv, sunTimeTv, timeAxis, weatherTypeTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat, so the message always starts with the fixed prefix
    // followed by the name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
