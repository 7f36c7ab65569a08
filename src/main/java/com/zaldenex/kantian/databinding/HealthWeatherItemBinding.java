/*
 * Binds the health_weather_item layout's two TextViews, found by id under a RelativeLayout root.
 * inflate creates the tree and passes it to bind. bind builds the binding only when both views
 * exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class HealthWeatherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWeatherType;

  @NonNull
  public final TextView tvWeatherValue;

  private HealthWeatherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWeatherType, @NonNull TextView tvWeatherValue) {
    this.rootView = rootView;
    this.tvWeatherType = tvWeatherType;
    this.tvWeatherValue = tvWeatherValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root rather than parent; attaching happens
    // separately below, only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.health_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthWeatherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_weather_type is checked before tv_weather_value, so if both are missing only
      // tv_weather_type appears in the message.
      id = R.id.tv_weather_type;
      TextView tvWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherType == null) {
        break missingId;
      }

      id = R.id.tv_weather_value;
      TextView tvWeatherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new HealthWeatherItemBinding((RelativeLayout) rootView, tvWeatherType, tvWeatherValue);
    }
    // Converts the failed int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
