/*
 * Holds direct references to the fifteen views with ids in the fragment_history_today layout,
 * whose root is a FrameLayout, with no data binding or dirty state. inflate builds the view tree
 * and hands its root to bind. bind looks up each id in turn and builds the instance only when
 * every view is found; otherwise it throws, naming the first missing id. The constructor is
 * private and bind is its only caller, so every field of an instance is non-null.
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

public final class FragmentHistoryTodayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allYear;

  @NonNull
  public final TextView averageLowTemp;

  @NonNull
  public final TextView averageTopTemp;

  @NonNull
  public final TextView historytodayText;

  @NonNull
  public final ImageView historytodayTishiImage;

  @NonNull
  public final TextView historytodayTishiText;

  @NonNull
  public final TextView lowDate;

  @NonNull
  public final TextView lowTemp;

  @NonNull
  public final TextView rainDays;

  @NonNull
  public final TextView rainfall;

  @NonNull
  public final TextView rainfallDate;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView todayTemp;

  @NonNull
  public final TextView topDate;

  @NonNull
  public final TextView topTemp;

  private FragmentHistoryTodayBinding(@NonNull FrameLayout rootView, @NonNull TextView allYear,
      @NonNull TextView averageLowTemp, @NonNull TextView averageTopTemp,
      @NonNull TextView historytodayText, @NonNull ImageView historytodayTishiImage,
      @NonNull TextView historytodayTishiText, @NonNull TextView lowDate,
      @NonNull TextView lowTemp, @NonNull TextView rainDays, @NonNull TextView rainfall,
      @NonNull TextView rainfallDate, @NonNull TextView todayDate, @NonNull TextView todayTemp,
      @NonNull TextView topDate, @NonNull TextView topTemp) {
    this.rootView = rootView;
    this.allYear = allYear;
    this.averageLowTemp = averageLowTemp;
    this.averageTopTemp = averageTopTemp;
    this.historytodayText = historytodayText;
    this.historytodayTishiImage = historytodayTishiImage;
    this.historytodayTishiText = historytodayTishiText;
    this.lowDate = lowDate;
    this.lowTemp = lowTemp;
    this.rainDays = rainDays;
    this.rainfall = rainfall;
    this.rainfallDate = rainfallDate;
    this.todayDate = todayDate;
    this.todayTemp = todayTemp;
    this.topDate = topDate;
    this.topTemp = topTemp;
  }

  /**
   * Returns the FrameLayout that bind cast rootView to, which is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root itself, and a
    // given parent only supplies layout parameters. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root either way, so attaching first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_history_today and a FrameLayout, or the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHistoryTodayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.all_year;
      TextView allYear = ViewBindings.findChildViewById(rootView, id);
      if (allYear == null) {
        break missingId;
      }

      id = R.id.average_low_temp;
      TextView averageLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageLowTemp == null) {
        break missingId;
      }

      id = R.id.average_top_temp;
      TextView averageTopTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageTopTemp == null) {
        break missingId;
      }

      id = R.id.historytoday_text;
      TextView historytodayText = ViewBindings.findChildViewById(rootView, id);
      if (historytodayText == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_image;
      ImageView historytodayTishiImage = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiImage == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_text;
      TextView historytodayTishiText = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiText == null) {
        break missingId;
      }

      id = R.id.low_date;
      TextView lowDate = ViewBindings.findChildViewById(rootView, id);
      if (lowDate == null) {
        break missingId;
      }

      id = R.id.low_temp;
      TextView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      id = R.id.rain_days;
      TextView rainDays = ViewBindings.findChildViewById(rootView, id);
      if (rainDays == null) {
        break missingId;
      }

      id = R.id.rainfall;
      TextView rainfall = ViewBindings.findChildViewById(rootView, id);
      if (rainfall == null) {
        break missingId;
      }

      id = R.id.rainfall_date;
      TextView rainfallDate = ViewBindings.findChildViewById(rootView, id);
      if (rainfallDate == null) {
        break missingId;
      }

      id = R.id.today_date;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.today_temp;
      TextView todayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayTemp == null) {
        break missingId;
      }

      id = R.id.top_date;
      TextView topDate = ViewBindings.findChildViewById(rootView, id);
      if (topDate == null) {
        break missingId;
      }

      id = R.id.top_temp;
      TextView topTemp = ViewBindings.findChildViewById(rootView, id);
      if (topTemp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new FragmentHistoryTodayBinding((FrameLayout) rootView, allYear, averageLowTemp,
          averageTopTemp, historytodayText, historytodayTishiImage, historytodayTishiText, lowDate,
          lowTemp, rainDays, rainfall, rainfallDate, todayDate, todayTemp, topDate, topTemp);
    }
    // Only the first missing id is reported, even when several are absent. For example, without
    // rain_days the first eight lookups succeed, the ninth breaks out with id set to
    // R.id.rain_days, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
