/*
 * Binds the forecast_services_item layout, whose LinearLayout root holds one ImageView with the id
 * ImageView. The root serves both as getRoot and as the rlContainer field.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ForecastServicesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final LinearLayout rlContainer;

  private ForecastServicesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forecast_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastServicesItemBinding bind(@NonNull View rootView) {
    // With only one required child, a direct null check replaces the labeled block used in
    // multi-view bindings; the error message names R.id.ImageView.
    ImageView ImageView = ViewBindings.findChildViewById(rootView, R.id.ImageView);
    if (ImageView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlContainer is the root itself, not a child lookup, so it and rootView refer to the same
    // LinearLayout. A root of another type throws ClassCastException.
    LinearLayout rlContainer = (LinearLayout) rootView;

    return new ForecastServicesItemBinding((LinearLayout) rootView, ImageView, rlContainer);
  }
}
