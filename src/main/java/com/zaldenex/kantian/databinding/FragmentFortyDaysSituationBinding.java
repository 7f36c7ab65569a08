/*
 * Binds the nine required views of the fragment_forty_days_situation layout to typed fields over a
 * FrameLayout root. An inflate overload creates the tree and passes its root to bind. bind looks
 * up each view by id, stops with a NullPointerException naming the first one it can't find, and
 * otherwise builds the instance through the private constructor. Callers update the views through
 * the fields and add getRoot to the screen.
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
import com.zaldenex.kantian.view.SunAnimationView;

public final class FragmentFortyDaysSituationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Air pressure, ultraviolet rays and wind direction each come as an image and text pair.
   * Relative humidity has only an image field here, so there is no matching text view to update.
   */
  @NonNull
  public final ImageView airPressureImage;

  @NonNull
  public final TextView airPressureText;

  @NonNull
  public final ImageView relativeHumidityImage;

  /**
   * A SunAnimationView from the app's own view package. bind assigns it to that class, so the view
   * under sun_view must be a SunAnimationView or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final SunAnimationView sunView;

  @NonNull
  public final TextView tempQushi1;

  @NonNull
  public final ImageView ultravioletRaysImage;

  @NonNull
  public final TextView ultravioletRaysText;

  @NonNull
  public final ImageView windDirectionImage;

  @NonNull
  public final TextView windDirectionText;

  /**
   * Private, so bind is the only way in, and it passes only non-null views. Arguments go by
   * position, and the several ImageView and TextView parameters can be swapped without a compile
   * error, so keep this order matched to the call in bind.
   */
  private FragmentFortyDaysSituationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView airPressureImage, @NonNull TextView airPressureText,
      @NonNull ImageView relativeHumidityImage, @NonNull SunAnimationView sunView,
      @NonNull TextView tempQushi1, @NonNull ImageView ultravioletRaysImage,
      @NonNull TextView ultravioletRaysText, @NonNull ImageView windDirectionImage,
      @NonNull TextView windDirectionText) {
    this.rootView = rootView;
    this.airPressureImage = airPressureImage;
    this.airPressureText = airPressureText;
    this.relativeHumidityImage = relativeHumidityImage;
    this.sunView = sunView;
    this.tempQushi1 = tempQushi1;
    this.ultravioletRaysImage = ultravioletRaysImage;
    this.ultravioletRaysText = ultravioletRaysText;
    this.windDirectionImage = windDirectionImage;
    this.windDirectionText = windDirectionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortyDaysSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root's layout parameters to
    // be supplied when the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortyDaysSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. A non-null parent only provides the layout parameters for
    // the root, and attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.fragment_forty_days_situation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortyDaysSituationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it set to the first missing view in this
    // order. For example, if wind_direction_image is absent, the error names it and
    // wind_direction_text is never looked up.
    missingId: {
      id = R.id.air_pressure_image;
      ImageView airPressureImage = ViewBindings.findChildViewById(rootView, id);
      if (airPressureImage == null) {
        break missingId;
      }

      id = R.id.air_pressure_text;
      TextView airPressureText = ViewBindings.findChildViewById(rootView, id);
      if (airPressureText == null) {
        break missingId;
      }

      id = R.id.relative_humidity_image;
      ImageView relativeHumidityImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeHumidityImage == null) {
        break missingId;
      }

      id = R.id.sun_view;
      SunAnimationView sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.temp_qushi1;
      TextView tempQushi1 = ViewBindings.findChildViewById(rootView, id);
      if (tempQushi1 == null) {
        break missingId;
      }

      id = R.id.ultraviolet_rays_image;
      ImageView ultravioletRaysImage = ViewBindings.findChildViewById(rootView, id);
      if (ultravioletRaysImage == null) {
        break missingId;
      }

      id = R.id.ultraviolet_rays_text;
      TextView ultravioletRaysText = ViewBindings.findChildViewById(rootView, id);
      if (ultravioletRaysText == null) {
        break missingId;
      }

      id = R.id.wind_direction_image;
      ImageView windDirectionImage = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionImage == null) {
        break missingId;
      }

      id = R.id.wind_direction_text;
      TextView windDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FragmentFortyDaysSituationBinding((FrameLayout) rootView, airPressureImage,
          airPressureText, relativeHumidityImage, sunView, tempQushi1, ultravioletRaysImage,
          ultravioletRaysText, windDirectionImage, windDirectionText);
    }
    // Turns the integer id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
