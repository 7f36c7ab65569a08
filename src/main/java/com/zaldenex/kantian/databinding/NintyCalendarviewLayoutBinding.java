/*
 * Binds a calendar layout with a LinearLayout root: a RecyclerView, header text and image views,
 * and a plain View, each exposed as a final, non-null field. Inflate creates the tree without
 * attaching it, adds it to the parent only on request, and calls bind. Bind performs eleven
 * lookups in field order and throws a NullPointerException naming the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class NintyCalendarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class registered under that ID.
   */
  @NonNull
  public final View aqiLine;

  @NonNull
  public final TextView aqiNumber;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView highLowTemp;

  @NonNull
  public final ImageView liftImage;

  @NonNull
  public final RecyclerView recyCalendar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout topTitleCity;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView yearText;

  /**
   * Private, and reached only from bind after each argument has passed its null check.
   */
  private NintyCalendarviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View aqiLine,
      @NonNull TextView aqiNumber, @NonNull TextView aqiText, @NonNull TextView dateTime,
      @NonNull TextView highLowTemp, @NonNull ImageView liftImage,
      @NonNull RecyclerView recyCalendar, @NonNull ImageView rightImage,
      @NonNull LinearLayout topTitleCity, @NonNull TextView weatherText,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.aqiLine = aqiLine;
    this.aqiNumber = aqiNumber;
    this.aqiText = aqiText;
    this.dateTime = dateTime;
    this.highLowTemp = highLowTemp;
    this.liftImage = liftImage;
    this.recyCalendar = recyCalendar;
    this.rightImage = rightImage;
    this.topTitleCity = topTitleCity;
    this.weatherText = weatherText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NintyCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NintyCalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout root; with true, LayoutInflater would return the parent, and
    // bind would receive that instead.
    View root = inflater.inflate(R.layout.ninty_calendarview_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NintyCalendarviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving by break means a lookup failed; falling through to the return means all eleven
    // succeeded.
    missingId: {
      id = R.id.aqi_line;
      // findChildViewById returns null for an ID that none of the root's descendants has, and it
      // never matches the root itself.
      View aqiLine = ViewBindings.findChildViewById(rootView, id);
      if (aqiLine == null) {
        break missingId;
      }

      id = R.id.aqi_number;
      TextView aqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (aqiNumber == null) {
        break missingId;
      }

      id = R.id.aqi_text;
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.high_low_temp;
      TextView highLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemp == null) {
        break missingId;
      }

      id = R.id.lift_image;
      ImageView liftImage = ViewBindings.findChildViewById(rootView, id);
      if (liftImage == null) {
        break missingId;
      }

      // Example: if recy_calendar is missing, id is R.id.recy_calendar at the break. The later
      // lookups, right_image through year_text, never run, and the message names recy_calendar.
      id = R.id.recy_calendar;
      RecyclerView recyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyCalendar == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      LinearLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound view is not a LinearLayout.
      return new NintyCalendarviewLayoutBinding((LinearLayout) rootView, aqiLine, aqiNumber,
          aqiText, dateTime, highLowTemp, liftImage, recyCalendar, rightImage, topTitleCity,
          weatherText, yearText);
    }
    // Converts the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
