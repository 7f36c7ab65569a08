/*
 * Binds the item_calendar_air layout, a LinearLayout root holding three nested LinearLayouts and
 * three text views. inflate builds the tree, and bind resolves all six children by id before the
 * private constructor stores them. If any child is missing, no binding is made, so callers either
 * get every field filled or an exception.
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
 * rootView and linearLayout are separate views: linearLayout is looked up by the id linearLayout
 * inside the root, not taken from the root itself.
 */
public final class ItemCalendarAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final LinearLayout allLinearLayoutToday;

  @NonNull
  public final TextView hughClass;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvItemCalendarAirText;

  @NonNull
  public final TextView tvItemCalendarTime;

  private ItemCalendarAirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLinearLayout, @NonNull LinearLayout allLinearLayoutToday,
      @NonNull TextView hughClass, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvItemCalendarAirText, @NonNull TextView tvItemCalendarTime) {
    this.rootView = rootView;
    this.allLinearLayout = allLinearLayout;
    this.allLinearLayoutToday = allLinearLayoutToday;
    this.hughClass = hughClass;
    this.linearLayout = linearLayout;
    this.tvItemCalendarAirText = tvItemCalendarAirText;
    this.tvItemCalendarTime = tvItemCalendarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemCalendarAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in a fixed order starting at all_linearLayout. For example, if only
   * tv_item_calendar_time is absent, the first five succeed and the message names
   * tv_item_calendar_time's resource.
   */
  @NonNull
  public static ItemCalendarAirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all_linearLayout;
      LinearLayout allLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLinearLayout == null) {
        break missingId;
      }

      id = R.id.all_linearLayout_today;
      LinearLayout allLinearLayoutToday = ViewBindings.findChildViewById(rootView, id);
      if (allLinearLayoutToday == null) {
        break missingId;
      }

      id = R.id.hugh_class;
      TextView hughClass = ViewBindings.findChildViewById(rootView, id);
      if (hughClass == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_air_text;
      TextView tvItemCalendarAirText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarAirText == null) {
        break missingId;
      }

      id = R.id.tv_item_calendar_time;
      TextView tvItemCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a wrong root
      // type is the last thing to fail.
      return new ItemCalendarAirBinding((LinearLayout) rootView, allLinearLayout,
          allLinearLayoutToday, hughClass, linearLayout, tvItemCalendarAirText, tvItemCalendarTime);
    }
    // Turns the integer id left by the break into its resource name, so the exception shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
