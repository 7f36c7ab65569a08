/*
 * Binds the calendarview_layout1 layout, a LinearLayout root whose descendants include a
 * RecyclerView, a year text view, three image views and a RelativeLayout, all found by id. inflate
 * creates the tree and calls bind. bind looks each view up in a fixed order and either builds the
 * holder with every field set or throws naming the first one it cannot find. Nothing here sets an
 * adapter or layout manager on recyCalendar; the holder only stores references.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class CalendarviewLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liftImage;

  @NonNull
  public final RecyclerView recyCalendar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView timeDile;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView yearText;

  private CalendarviewLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView liftImage,
      @NonNull RecyclerView recyCalendar, @NonNull ImageView rightImage,
      @NonNull ImageView timeDile, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.liftImage = liftImage;
    this.recyCalendar = recyCalendar;
    this.rightImage = rightImage;
    this.timeDile = timeDile;
    this.topTitleCity = topTitleCity;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarviewLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens below when
    // attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.calendarview_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewLayout1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so at any break id names the view that was not
    // found. For example, with lift_image and recy_calendar present but right_image missing, the
    // message names right_image, and time_dile is never searched.
    missingId: {
      id = R.id.lift_image;
      ImageView liftImage = ViewBindings.findChildViewById(rootView, id);
      if (liftImage == null) {
        break missingId;
      }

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

      id = R.id.time_dile;
      ImageView timeDile = ViewBindings.findChildViewById(rootView, id);
      if (timeDile == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      // The generic lookup casts to the declared type. A view of another class under this id
      // therefore throws ClassCastException at this assignment rather than producing null.
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      return new CalendarviewLayout1Binding((LinearLayout) rootView, liftImage, recyCalendar,
          rightImage, timeDile, topTitleCity, yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
