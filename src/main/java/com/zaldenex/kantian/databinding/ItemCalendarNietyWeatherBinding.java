/*
 * Binds the item_calendar_niety_weather layout, a RelativeLayout root with two image views and
 * three text views. bind finds those five by id and uses the root itself as relatClick, so
 * relatClick and getRoot return the same view. A missing child stops binding with an exception
 * naming it.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemCalendarNietyWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLock;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout relatClick;

  @NonNull
  public final TextView tvItemCalendarTime;

  @NonNull
  public final TextView tvItemCalendarTimeBack;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final ImageView wearImage;

  private ItemCalendarNietyWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLock, @NonNull RelativeLayout relatClick,
      @NonNull TextView tvItemCalendarTime, @NonNull TextView tvItemCalendarTimeBack,
      @NonNull TextView tvWeatherDesc, @NonNull ImageView wearImage) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.relatClick = relatClick;
    this.tvItemCalendarTime = tvItemCalendarTime;
    this.tvItemCalendarTimeBack = tvItemCalendarTimeBack;
    this.tvWeatherDesc = tvWeatherDesc;
    this.wearImage = wearImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarNietyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent gives layout params during inflation. addView is called only when attachToParent is
   * true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemCalendarNietyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_niety_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is img_lock, then the root cast, then tv_item_calendar_time,
   * tv_item_calendar_time_back, tv_weather_desc and wear_image. For example, a root with every id
   * missing reports img_lock.
   */
  @NonNull
  public static ItemCalendarNietyWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a root that is not a RelativeLayout fails with a
      // ClassCastException once img_lock has been found, before the remaining children are
      // checked.
      RelativeLayout relatClick = (RelativeLayout) rootView;

      id = R.id.tv_item_calendar_time;
      TextView tvItemCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTime == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_time_back;
      TextView tvItemCalendarTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTimeBack == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.wear_image;
      ImageView wearImage = ViewBindings.findChildViewById(rootView, id);
      if (wearImage == null) {
        break missingId;
      }

      return new ItemCalendarNietyWeatherBinding((RelativeLayout) rootView, imgLock, relatClick,
          tvItemCalendarTime, tvItemCalendarTimeBack, tvWeatherDesc, wearImage);
    }
    // id keeps the value of the lookup that failed, so the resource name in the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
