/*
 * Wraps the air_quality_legend_sm layout and exposes only its LinearLayout root through getRoot.
 * inflate builds the tree and passes it to bind. bind checks only that the root is non-null and of
 * the expected type, since this binding holds no child views.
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

public final class AirQualityLegendSmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AirQualityLegendSmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirQualityLegendSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirQualityLegendSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only for a true attachToParent and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.air_quality_legend_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirQualityLegendSmBinding bind(@NonNull View rootView) {
    // Null would pass the cast below unnoticed, so it is rejected here with an exception naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of this layout is anything other than a LinearLayout.
    return new AirQualityLegendSmBinding((LinearLayout) rootView);
  }
}
