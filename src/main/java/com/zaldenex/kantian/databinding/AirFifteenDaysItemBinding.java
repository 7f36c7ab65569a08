/*
 * Binds the air_fifteen_days_item layout: a LinearLayout root holding six TextViews. inflate
 * builds the tree and hands its root to bind. bind finds the six TextViews by id in a fixed order
 * and then reuses the root as rlContainer. Any absent TextView ends the process with a
 * NullPointerException naming its id.
 */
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

public final class AirFifteenDaysItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airNumber;

  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hoursTime;

  @NonNull
  public final TextView primaryPollutant;

  @NonNull
  public final TextView primaryPollutant1;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast rather than
   * by lookup.
   */
  @NonNull
  public final LinearLayout rlContainer;

  private AirFifteenDaysItemBinding(@NonNull LinearLayout rootView, @NonNull TextView airNumber,
      @NonNull TextView airQuality, @NonNull TextView dateText, @NonNull TextView hoursTime,
      @NonNull TextView primaryPollutant, @NonNull TextView primaryPollutant1,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.airNumber = airNumber;
    this.airQuality = airQuality;
    this.dateText = dateText;
    this.hoursTime = hoursTime;
    this.primaryPollutant = primaryPollutant;
    this.primaryPollutant1 = primaryPollutant1;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirFifteenDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirFifteenDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.air_fifteen_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirFifteenDaysItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error below.
    int id;
    missingId: {
      // The order of checks decides which id the error reports. For example, if air_number and
      // hours_time are both missing, only air_number is named.
      id = R.id.air_number;
      TextView airNumber = ViewBindings.findChildViewById(rootView, id);
      if (airNumber == null) {
        break missingId;
      }

      id = R.id.air_quality;
      TextView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hours_time;
      TextView hoursTime = ViewBindings.findChildViewById(rootView, id);
      if (hoursTime == null) {
        break missingId;
      }

      id = R.id.primary_pollutant;
      TextView primaryPollutant = ViewBindings.findChildViewById(rootView, id);
      if (primaryPollutant == null) {
        break missingId;
      }

      // primary_pollutant and primary_pollutant1 are separate ids, each checked on its own, so the
      // layout must contain both.
      id = R.id.primary_pollutant1;
      TextView primaryPollutant1 = ViewBindings.findChildViewById(rootView, id);
      if (primaryPollutant1 == null) {
        break missingId;
      }

      // The root serves as rlContainer because findChildViewById never matches the root itself.
      // Unlike the other bindings here, this cast runs only after all six children are found, so a
      // root of the wrong type is detected last.
      LinearLayout rlContainer = (LinearLayout) rootView;

      // The root is cast a second time for the rootView field; rootView and rlContainer end up as
      // the same object.
      return new AirFifteenDaysItemBinding((LinearLayout) rootView, airNumber, airQuality, dateText,
          hoursTime, primaryPollutant, primaryPollutant1, rlContainer);
    }
    // Reached only through a break from the block. The id then holds the first child that was not
    // found, which getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
