/*
 * Holds typed references to the views of the fragment_actual_situation layout, so callers read
 * them as fields instead of looking each one up. The inflate overloads build the view tree from
 * that layout resource and pass its root to bind. bind searches the tree for each required id in a
 * fixed order and hands every found view to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming that id rather than returning a partly filled object.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SunAnimationView;
import com.zaldenex.kantian.view.SunAnimationView1;
import com.zaldenex.kantian.view.SunupView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; every field is final, so an instance never changes after bind returns it.
 */
public final class FragmentActualSituationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the root for one id; after a successful bind none
   * of them is null, so callers can use them without checks.
   */
  @NonNull
  public final TextView airQualityText;

  @NonNull
  public final TextView cloudinessText;

  @NonNull
  public final TextView dewpointTemperatureText;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView moonRiseSubOneText;

  @NonNull
  public final TextView moonSetPlusOneText;

  @NonNull
  public final TextView moonriseText;

  @NonNull
  public final TextView moonriseTime;

  @NonNull
  public final TextView moonsetText;

  @NonNull
  public final TextView moonsetTime;

  @NonNull
  public final ImageView phaseImage;

  /**
   * Typed as RelativeLayout, so the view with the phaseLayout id must be a RelativeLayout or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout phaseLayout;

  @NonNull
  public final TextView phaseText;

  @NonNull
  public final TextView promptLanguage;

  @NonNull
  public final TextView realtimeAirpressureText;

  @NonNull
  public final TextView relativeHumidityText;

  @NonNull
  public final TextView somatosensoryText;

  @NonNull
  public final ImageView sunImage;

  @NonNull
  public final TextView sunRiseText;

  @NonNull
  public final TextView sunRiseTime;

  @NonNull
  public final TextView sunSetText;

  @NonNull
  public final TextView sunSetTime;

  /**
   * The custom view types here and below mean the layout must declare these exact classes, or
   * subclasses of them, under the matching ids.
   */
  @NonNull
  public final SunAnimationView sunView;

  @NonNull
  public final SunAnimationView1 sunView1;

  /**
   * svMoonrise and svSunrise share the SunupView type and are told apart only by their ids.
   */
  @NonNull
  public final SunupView svMoonrise;

  @NonNull
  public final SunupView svSunrise;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView ultravioletRaysText;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView windDirectionText;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly: most parameters are TextView, so swapping two of them still compiles but silently
   * binds each field to the wrong view.
   */
  private FragmentActualSituationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView airQualityText, @NonNull TextView cloudinessText,
      @NonNull TextView dewpointTemperatureText, @NonNull View line,
      @NonNull TextView moonRiseSubOneText, @NonNull TextView moonSetPlusOneText,
      @NonNull TextView moonriseText, @NonNull TextView moonriseTime, @NonNull TextView moonsetText,
      @NonNull TextView moonsetTime, @NonNull ImageView phaseImage,
      @NonNull RelativeLayout phaseLayout, @NonNull TextView phaseText,
      @NonNull TextView promptLanguage, @NonNull TextView realtimeAirpressureText,
      @NonNull TextView relativeHumidityText, @NonNull TextView somatosensoryText,
      @NonNull ImageView sunImage, @NonNull TextView sunRiseText, @NonNull TextView sunRiseTime,
      @NonNull TextView sunSetText, @NonNull TextView sunSetTime, @NonNull SunAnimationView sunView,
      @NonNull SunAnimationView1 sunView1, @NonNull SunupView svMoonrise,
      @NonNull SunupView svSunrise, @NonNull TextView temperatureText,
      @NonNull TextView ultravioletRaysText, @NonNull TextView updateTime,
      @NonNull TextView visibilityText, @NonNull ImageView weatherImage,
      @NonNull TextView weatherText, @NonNull TextView windDirectionText) {
    this.rootView = rootView;
    this.airQualityText = airQualityText;
    this.cloudinessText = cloudinessText;
    this.dewpointTemperatureText = dewpointTemperatureText;
    this.line = line;
    this.moonRiseSubOneText = moonRiseSubOneText;
    this.moonSetPlusOneText = moonSetPlusOneText;
    this.moonriseText = moonriseText;
    this.moonriseTime = moonriseTime;
    this.moonsetText = moonsetText;
    this.moonsetTime = moonsetTime;
    this.phaseImage = phaseImage;
    this.phaseLayout = phaseLayout;
    this.phaseText = phaseText;
    this.promptLanguage = promptLanguage;
    this.realtimeAirpressureText = realtimeAirpressureText;
    this.relativeHumidityText = relativeHumidityText;
    this.somatosensoryText = somatosensoryText;
    this.sunImage = sunImage;
    this.sunRiseText = sunRiseText;
    this.sunRiseTime = sunRiseTime;
    this.sunSetText = sunSetText;
    this.sunSetTime = sunSetTime;
    this.sunView = sunView;
    this.sunView1 = sunView1;
    this.svMoonrise = svMoonrise;
    this.svSunrise = svSunrise;
    this.temperatureText = temperatureText;
    this.ultravioletRaysText = ultravioletRaysText;
    this.updateTime = updateTime;
    this.visibilityText = visibilityText;
    this.weatherImage = weatherImage;
    this.weatherText = weatherText;
    this.windDirectionText = windDirectionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout parameters that depend on a container are not
   * resolved against one.
   */
  @NonNull
  public static FragmentActualSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActualSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the result is the inflated root and not the parent.
    // The parent, when given, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_actual_situation, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives the root directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree that was inflated elsewhere, as long as its root is
   * a FrameLayout holding every required id.
   */
  @NonNull
  public static FragmentActualSituationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. Any break from this labeled block
    // therefore skips the return and falls through to the throw with id naming the first view that
    // was missing. Views later in the sequence are never looked up once one fails.
    missingId: {
      id = R.id.air_quality_text;
      // findChildViewById searches the descendants of rootView, not rootView itself. The generic
      // result is cast to the declared local type at this assignment, so a view of the wrong class
      // fails here with a ClassCastException rather than returning null.
      TextView airQualityText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityText == null) {
        break missingId;
      }

      id = R.id.cloudiness_text;
      TextView cloudinessText = ViewBindings.findChildViewById(rootView, id);
      if (cloudinessText == null) {
        break missingId;
      }

      id = R.id.dewpoint_temperature_text;
      TextView dewpointTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (dewpointTemperatureText == null) {
        break missingId;
      }

      // The field name line and the id name line are the same here, but the lookup uses only the
      // id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moonRiseSubOne_text;
      TextView moonRiseSubOneText = ViewBindings.findChildViewById(rootView, id);
      if (moonRiseSubOneText == null) {
        break missingId;
      }

      id = R.id.moonSetPlusOne_text;
      TextView moonSetPlusOneText = ViewBindings.findChildViewById(rootView, id);
      if (moonSetPlusOneText == null) {
        break missingId;
      }

      id = R.id.moonrise_text;
      TextView moonriseText = ViewBindings.findChildViewById(rootView, id);
      if (moonriseText == null) {
        break missingId;
      }

      id = R.id.moonrise_time;
      TextView moonriseTime = ViewBindings.findChildViewById(rootView, id);
      if (moonriseTime == null) {
        break missingId;
      }

      id = R.id.moonset_text;
      TextView moonsetText = ViewBindings.findChildViewById(rootView, id);
      if (moonsetText == null) {
        break missingId;
      }

      id = R.id.moonset_time;
      TextView moonsetTime = ViewBindings.findChildViewById(rootView, id);
      if (moonsetTime == null) {
        break missingId;
      }

      id = R.id.phaseImage;
      ImageView phaseImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseImage == null) {
        break missingId;
      }

      id = R.id.phaseLayout;
      RelativeLayout phaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseLayout == null) {
        break missingId;
      }

      id = R.id.phaseText;
      TextView phaseText = ViewBindings.findChildViewById(rootView, id);
      if (phaseText == null) {
        break missingId;
      }

      id = R.id.prompt_language;
      TextView promptLanguage = ViewBindings.findChildViewById(rootView, id);
      if (promptLanguage == null) {
        break missingId;
      }

      id = R.id.realtime_airpressure_text;
      TextView realtimeAirpressureText = ViewBindings.findChildViewById(rootView, id);
      if (realtimeAirpressureText == null) {
        break missingId;
      }

      id = R.id.relative_humidity_text;
      TextView relativeHumidityText = ViewBindings.findChildViewById(rootView, id);
      if (relativeHumidityText == null) {
        break missingId;
      }

      id = R.id.somatosensory_text;
      TextView somatosensoryText = ViewBindings.findChildViewById(rootView, id);
      if (somatosensoryText == null) {
        break missingId;
      }

      id = R.id.sun_image;
      ImageView sunImage = ViewBindings.findChildViewById(rootView, id);
      if (sunImage == null) {
        break missingId;
      }

      id = R.id.sunRise_text;
      TextView sunRiseText = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseText == null) {
        break missingId;
      }

      id = R.id.sunRise_time;
      TextView sunRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseTime == null) {
        break missingId;
      }

      id = R.id.sunSet_text;
      TextView sunSetText = ViewBindings.findChildViewById(rootView, id);
      if (sunSetText == null) {
        break missingId;
      }

      id = R.id.sunSet_time;
      TextView sunSetTime = ViewBindings.findChildViewById(rootView, id);
      if (sunSetTime == null) {
        break missingId;
      }

      id = R.id.sun_view;
      SunAnimationView sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.sun_view1;
      SunAnimationView1 sunView1 = ViewBindings.findChildViewById(rootView, id);
      if (sunView1 == null) {
        break missingId;
      }

      id = R.id.sv_moonrise;
      SunupView svMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (svMoonrise == null) {
        break missingId;
      }

      id = R.id.sv_sunrise;
      SunupView svSunrise = ViewBindings.findChildViewById(rootView, id);
      if (svSunrise == null) {
        break missingId;
      }

      id = R.id.temperature_text;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.ultraviolet_rays_text;
      TextView ultravioletRaysText = ViewBindings.findChildViewById(rootView, id);
      if (ultravioletRaysText == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.visibility_text;
      TextView visibilityText = ViewBindings.findChildViewById(rootView, id);
      if (visibilityText == null) {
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

      id = R.id.wind_direction_text;
      TextView windDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed. A root of another class
      // therefore passes every child check and then throws a ClassCastException here.
      return new FragmentActualSituationBinding((FrameLayout) rootView, airQualityText,
          cloudinessText, dewpointTemperatureText, line, moonRiseSubOneText, moonSetPlusOneText,
          moonriseText, moonriseTime, moonsetText, moonsetTime, phaseImage, phaseLayout, phaseText,
          promptLanguage, realtimeAirpressureText, relativeHumidityText, somatosensoryText,
          sunImage, sunRiseText, sunRiseTime, sunSetText, sunSetTime, sunView, sunView1, svMoonrise,
          svSunrise, temperatureText, ultravioletRaysText, updateTime, visibilityText, weatherImage,
          weatherText, windDirectionText);
    }
    // Reached only through a break, when id holds the id that could not be found. getResourceName
    // turns the numeric id into its full name. If phaseImage were missing, for example, the
    // message would end in id/phaseImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, so a layout that lacks any required id
    // fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
