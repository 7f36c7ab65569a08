/*
 * Holds typed references to the views of the item_calendar_yellow_layout layout, so callers reach
 * them as fields instead of looking each one up. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each required child by ID and builds the immutable holder
 * through the private constructor. The root view itself must be a LinearLayout, because bind casts
 * it, and getRoot returns that same instance.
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

/**
 * A view Binding object class corresponding to item_calendar_yellow_layout.xml
 * layout file.
 * <p>
 * Involves the reference of a layout file and its views in an own class, which no longer needs to
 * call {@link View.findViewById} each time. So here we can call
 * 'binding.imageView' instead of 'findViewById(R.id.imageView)'.
 */

public final class ItemCalendarYellowLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvItemCalendarThing;

  @NonNull
  public final TextView tvItemCalendarTime;

  @NonNull
  public final TextView tvItemCalendarTimeBack;

  @NonNull
  public final TextView tvItemCalendarTimeBackLine;

  @NonNull
  public final TextView tvItemCalendarYin;

  @NonNull
  public final LinearLayout updown;

  private ItemCalendarYellowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvItemCalendarThing,
      @NonNull TextView tvItemCalendarTime, @NonNull TextView tvItemCalendarTimeBack,
      @NonNull TextView tvItemCalendarTimeBackLine, @NonNull TextView tvItemCalendarYin,
      @NonNull LinearLayout updown) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvItemCalendarThing = tvItemCalendarThing;
    this.tvItemCalendarTime = tvItemCalendarTime;
    this.tvItemCalendarTimeBack = tvItemCalendarTimeBack;
    this.tvItemCalendarTimeBackLine = tvItemCalendarTimeBackLine;
    this.tvItemCalendarYin = tvItemCalendarYin;
    this.updown = updown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarYellowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view. No parent is given, so the root's layout parameters are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarYellowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root rather than the parent, and attaching is done separately below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_calendar_yellow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarYellowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id always holds
    // the last ID tried, so the error names exactly the view that was missing. Lookups run in a
    // fixed order, so when several views are absent only the first one in this order is reported.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.tv_item_calendar_time_back;
      TextView tvItemCalendarTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTimeBack == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_time_back_line;
      TextView tvItemCalendarTimeBackLine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTimeBackLine == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_yin;
      TextView tvItemCalendarYin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarYin == null) {
        break missingId;
      }

      id = R.id.updown;
      LinearLayout updown = ViewBindings.findChildViewById(rootView, id);
      if (updown == null) {
        break missingId;
      }

      // All seven children were found, so the root is cast to LinearLayout. A root of another type
      // would throw ClassCastException here rather than the missing-view error.
      return new ItemCalendarYellowLayoutBinding((LinearLayout) rootView, linearLayout,
          tvItemCalendarThing, tvItemCalendarTime, tvItemCalendarTimeBack,
          tvItemCalendarTimeBackLine, tvItemCalendarYin, updown);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name: for
    // example, a missing updown view gives a message ending in a name of the form
    // package:id/updown. The failure then surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
