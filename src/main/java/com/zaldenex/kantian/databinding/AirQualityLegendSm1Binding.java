/*
 * Wraps the air_quality_legend_sm1 layout, exposing only its LinearLayout root and no child views.
 * Either inflate overload creates the tree and calls bind. Because bind looks up no ids, it can
 * fail only on a null root or a root of the wrong type.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

public final class AirQualityLegendSm1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AirQualityLegendSm1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirQualityLegendSm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirQualityLegendSm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying LayoutParams. A true attachToParent then calls
    // addView, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.air_quality_legend_sm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirQualityLegendSm1Binding bind(@NonNull View rootView) {
    // Needed because a null value passes a cast; this stops a binding from being created around a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout; any other type throws ClassCastException here.
    return new AirQualityLegendSm1Binding((LinearLayout) rootView);
  }
}
