/*
 * Binds the single hour_value_tv TextView of the weather_element_curve_bottom_hour_itme layout,
 * whose root must be a LinearLayout. Both inflate overloads funnel into bind, which either returns
 * a binding with a non-null hourValueTv or throws a NullPointerException naming the missing id.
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
 * A view binding for the {@code weather_element_curve_bottom_hour_itme} layout resource.
 *
 * <p>This binding eases interaction with an inflated layout of that resource.</p>
 */
public final class WeatherElementCurveBottomHourItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourValueTv;

  private WeatherElementCurveBottomHourItmeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hourValueTv) {
    this.rootView = rootView;
    this.hourValueTv = hourValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherElementCurveBottomHourItmeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherElementCurveBottomHourItmeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weather_element_curve_bottom_hour_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherElementCurveBottomHourItmeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.hour_value_tv;
      TextView hourValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hourValueTv == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if bind is handed a root of
      // another type.
      return new WeatherElementCurveBottomHourItmeBinding((LinearLayout) rootView, hourValueTv);
    }
    // Reached only through the break above, so id always equals R.id.hour_value_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
