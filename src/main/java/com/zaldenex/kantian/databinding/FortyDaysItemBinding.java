/*
 * Binds the forty_days_item layout, a LinearLayout root containing TextViews for dayAfter,
 * hoursTime and wendu plus a weatherImage ImageView. Both inflate overloads end in bind, which
 * finds each child by id and throws, naming the first one it cannot find.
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

public final class FortyDaysItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final TextView dayAfter;

  @NonNull
  public final TextView hoursTime;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView wendu;

  private FortyDaysItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLinearLayout, @NonNull TextView dayAfter,
      @NonNull TextView hoursTime, @NonNull ImageView weatherImage, @NonNull TextView wendu) {
    this.rootView = rootView;
    this.allLinearLayout = allLinearLayout;
    this.dayAfter = dayAfter;
    this.hoursTime = hoursTime;
    this.weatherImage = weatherImage;
    this.wendu = wendu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortyDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortyDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.forty_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortyDaysItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // allLinearLayout is the root itself, cast before any lookup, so a wrong root type fails
      // with ClassCastException before ids are checked. It and getRoot return the same object.
      LinearLayout allLinearLayout = (LinearLayout) rootView;

      // Lookups go day_after, hours_time, weather_image, wendu, and id is updated before each one
      // so the failure message names the view not found.
      id = R.id.day_after;
      TextView dayAfter = ViewBindings.findChildViewById(rootView, id);
      if (dayAfter == null) {
        break missingId;
      }

      id = R.id.hours_time;
      TextView hoursTime = ViewBindings.findChildViewById(rootView, id);
      if (hoursTime == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.wendu;
      TextView wendu = ViewBindings.findChildViewById(rootView, id);
      if (wendu == null) {
        break missingId;
      }

      // Only reached when all four children exist, so no field of the new binding is null.
      return new FortyDaysItemBinding((LinearLayout) rootView, allLinearLayout, dayAfter, hoursTime,
          weatherImage, wendu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
