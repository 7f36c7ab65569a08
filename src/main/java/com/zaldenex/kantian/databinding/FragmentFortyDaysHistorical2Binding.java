/*
 * Gives typed access to the eleven required views of the fragment_forty_days_historical2 layout
 * and its FrameLayout root. The inflate overloads create the tree and hand the root to bind. bind
 * looks up the views in a fixed order and either throws for the first absent one or passes all of
 * them to the private constructor. Callers then fill or change these views through the public
 * fields and show the layout through getRoot.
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
import com.zaldenex.kantian.view.WeatherChartView;

public final class FragmentFortyDaysHistorical2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as FrameLayout because bind
   * has already cast it to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avgRain;

  @NonNull
  public final TextView avgRainKey;

  @NonNull
  public final TextView avgTemp;

  @NonNull
  public final TextView avgTempKey;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final LinearLayout historyWeatherCard;

  /**
   * The two ImageView fields are looked up like the TextViews. bind assigns each result to the
   * field's declared type, so a view of another class under one of these ids throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView historytodayArrayImage;

  @NonNull
  public final TextView historytodayText;

  @NonNull
  public final TextView historytodayTime;

  @NonNull
  public final ImageView historytodayTishiImage;

  /**
   * A WeatherChartView from the app's own view package. The view under id hwgView must be that
   * class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final WeatherChartView hwgView;

  /**
   * Arguments are matched by position, and most share the type TextView. Reordering parameters
   * here or at the call in bind would still compile but would silently put the wrong view in a
   * field.
   */
  private FragmentFortyDaysHistorical2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView avgRain, @NonNull TextView avgRainKey, @NonNull TextView avgTemp,
      @NonNull TextView avgTempKey, @NonNull TextView currentMonth,
      @NonNull LinearLayout historyWeatherCard, @NonNull ImageView historytodayArrayImage,
      @NonNull TextView historytodayText, @NonNull TextView historytodayTime,
      @NonNull ImageView historytodayTishiImage, @NonNull WeatherChartView hwgView) {
    this.rootView = rootView;
    this.avgRain = avgRain;
    this.avgRainKey = avgRainKey;
    this.avgTemp = avgTemp;
    this.avgTempKey = avgTempKey;
    this.currentMonth = currentMonth;
    this.historyWeatherCard = historyWeatherCard;
    this.historytodayArrayImage = historytodayArrayImage;
    this.historytodayText = historytodayText;
    this.historytodayTime = historytodayTime;
    this.historytodayTishiImage = historytodayTishiImage;
    this.hwgView = hwgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortyDaysHistorical2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller takes care of
    // layout parameters and placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortyDaysHistorical2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach; the parent is used only to build the
    // root's layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_forty_days_historical2, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here raises NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortyDaysHistorical2Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id always holds the view
    // being searched at that moment, so if only avg_temp_key and hwgView are missing, the message
    // names avg_temp_key, the earlier of the two.
    missingId: {
      id = R.id.avg_rain;
      TextView avgRain = ViewBindings.findChildViewById(rootView, id);
      if (avgRain == null) {
        break missingId;
      }

      id = R.id.avg_rain_key;
      TextView avgRainKey = ViewBindings.findChildViewById(rootView, id);
      if (avgRainKey == null) {
        break missingId;
      }

      id = R.id.avg_temp;
      TextView avgTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgTemp == null) {
        break missingId;
      }

      id = R.id.avg_temp_key;
      TextView avgTempKey = ViewBindings.findChildViewById(rootView, id);
      if (avgTempKey == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.history_weather_card;
      LinearLayout historyWeatherCard = ViewBindings.findChildViewById(rootView, id);
      if (historyWeatherCard == null) {
        break missingId;
      }

      id = R.id.historytoday_array_image;
      ImageView historytodayArrayImage = ViewBindings.findChildViewById(rootView, id);
      if (historytodayArrayImage == null) {
        break missingId;
      }

      id = R.id.historytoday_text;
      TextView historytodayText = ViewBindings.findChildViewById(rootView, id);
      if (historytodayText == null) {
        break missingId;
      }

      id = R.id.historytoday_time;
      TextView historytodayTime = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTime == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_image;
      ImageView historytodayTishiImage = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiImage == null) {
        break missingId;
      }

      id = R.id.hwgView;
      WeatherChartView hwgView = ViewBindings.findChildViewById(rootView, id);
      if (hwgView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast to FrameLayout throws
      // ClassCastException if the layout's root is some other class.
      return new FragmentFortyDaysHistorical2Binding((FrameLayout) rootView, avgRain, avgRainKey,
          avgTemp, avgTempKey, currentMonth, historyWeatherCard, historytodayArrayImage,
          historytodayText, historytodayTime, historytodayTishiImage, hwgView);
    }
    // getResourceName turns the integer id saved at the point of failure into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
