/*
 * Binds the item_calendar_layout1 layout, a LinearLayout root with twelve named children: three
 * LinearLayouts, seven text views and two image views. inflate creates the tree, bind finds every
 * child by id in a fixed order, and the private constructor stores them in public final fields for
 * callers to fill. No partial binding is produced: a single missing child stops the lookups and
 * raises an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the one tree it was built from.
 */
public final class ItemCalendarLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dianLinearLayout;

  @NonNull
  public final TextView highLowDian;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView rainDian;

  @NonNull
  public final TextView tvItemCalendarThing;

  @NonNull
  public final TextView tvItemCalendarTime;

  @NonNull
  public final TextView tvItemCalendarTimeBack;

  @NonNull
  public final TextView tvItemCalendarTimeBack1;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final LinearLayout updown;

  @NonNull
  public final ImageView wearImage;

  /**
   * Parameter order matches the field order and the lookup order in bind. Adding a view means
   * changing the field, this signature and the call in bind together.
   */
  private ItemCalendarLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dianLinearLayout, @NonNull TextView highLowDian,
      @NonNull ImageView imgLock, @NonNull LinearLayout linearLayout, @NonNull TextView rainDian,
      @NonNull TextView tvItemCalendarThing, @NonNull TextView tvItemCalendarTime,
      @NonNull TextView tvItemCalendarTimeBack, @NonNull TextView tvItemCalendarTimeBack1,
      @NonNull TextView tvWeatherDesc, @NonNull LinearLayout updown,
      @NonNull ImageView wearImage) {
    this.rootView = rootView;
    this.dianLinearLayout = dianLinearLayout;
    this.highLowDian = highLowDian;
    this.imgLock = imgLock;
    this.linearLayout = linearLayout;
    this.rainDian = rainDian;
    this.tvItemCalendarThing = tvItemCalendarThing;
    this.tvItemCalendarTime = tvItemCalendarTime;
    this.tvItemCalendarTimeBack = tvItemCalendarTimeBack;
    this.tvItemCalendarTimeBack1 = tvItemCalendarTimeBack1;
    this.tvWeatherDesc = tvWeatherDesc;
    this.updown = updown;
    this.wearImage = wearImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets it supply layout params without adding the view. addView
   * then runs only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemCalendarLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go alphabetically by id from dian_linearLayout to wear_image. For example, if both
   * img_lock and updown are absent, the break happens at img_lock and only that id is reported, so
   * fixing one missing view may reveal the next.
   */
  @NonNull
  public static ItemCalendarLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dian_linearLayout;
      LinearLayout dianLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dianLinearLayout == null) {
        break missingId;
      }

      id = R.id.high_low_dian;
      TextView highLowDian = ViewBindings.findChildViewById(rootView, id);
      if (highLowDian == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rain_dian;
      TextView rainDian = ViewBindings.findChildViewById(rootView, id);
      if (rainDian == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_thing;
      TextView tvItemCalendarThing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarThing == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_time;
      TextView tvItemCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTime == null) {
        break missingId;
      }

      // tv_item_calendar_time_back and tv_item_calendar_time_back1 are distinct ids, each checked
      // on its own.
      id = R.id.tv_item_calendar_time_back;
      TextView tvItemCalendarTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTimeBack == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_time_back1;
      TextView tvItemCalendarTimeBack1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTimeBack1 == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.updown;
      LinearLayout updown = ViewBindings.findChildViewById(rootView, id);
      if (updown == null) {
        break missingId;
      }

      id = R.id.wear_image;
      ImageView wearImage = ViewBindings.findChildViewById(rootView, id);
      if (wearImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all twelve children are found. A root of
      // another type therefore surfaces as a ClassCastException rather than a missing-id message.
      return new ItemCalendarLayout1Binding((LinearLayout) rootView, dianLinearLayout, highLowDian,
          imgLock, linearLayout, rainDian, tvItemCalendarThing, tvItemCalendarTime,
          tvItemCalendarTimeBack, tvItemCalendarTimeBack1, tvWeatherDesc, updown, wearImage);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
