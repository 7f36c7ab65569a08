/*
 * Inflates or wraps the weather element item layout and exposes its name and description text
 * views, two image views and the root ConstraintLayout under a second name. Both inflate overloads
 * end in bind, which resolves four children by id in a set order and throws a NullPointerException
 * naming the first one absent. The private constructor means every instance comes out of bind with
 * all fields non-null.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AdapterItemWeatherElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weatherElementDesTv;

  @NonNull
  public final ImageView weatherElementExceptionIv;

  /**
   * Same object as getRoot(); it is the root under another name, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout weatherElementItemParent;

  @NonNull
  public final TextView weatherElementNameTv;

  @NonNull
  public final ImageView weatherElementTriangleIv;

  private AdapterItemWeatherElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weatherElementDesTv, @NonNull ImageView weatherElementExceptionIv,
      @NonNull ConstraintLayout weatherElementItemParent, @NonNull TextView weatherElementNameTv,
      @NonNull ImageView weatherElementTriangleIv) {
    this.rootView = rootView;
    this.weatherElementDesTv = weatherElementDesTv;
    this.weatherElementExceptionIv = weatherElementExceptionIv;
    this.weatherElementItemParent = weatherElementItemParent;
    this.weatherElementNameTv = weatherElementNameTv;
    this.weatherElementTriangleIv = weatherElementTriangleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWeatherElementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not resolved; use the three-argument
    // overload to get them from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWeatherElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_weather_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWeatherElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is des, exception, name, triangle; with des present but both exception and
      // triangle absent, the message names weather_element_exception_iv.
      id = R.id.weather_element_des_tv;
      TextView weatherElementDesTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementDesTv == null) {
        break missingId;
      }

      id = R.id.weather_element_exception_iv;
      ImageView weatherElementExceptionIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementExceptionIv == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it needs no null check and fails
      // only if the root is not a ConstraintLayout.
      ConstraintLayout weatherElementItemParent = (ConstraintLayout) rootView;

      id = R.id.weather_element_name_tv;
      TextView weatherElementNameTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementNameTv == null) {
        break missingId;
      }

      id = R.id.weather_element_triangle_iv;
      ImageView weatherElementTriangleIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementTriangleIv == null) {
        break missingId;
      }

      // The two ImageView and two TextView parameters are positional and share types, so their
      // order must follow the constructor's to keep each field on the right view.
      return new AdapterItemWeatherElementBinding((ConstraintLayout) rootView, weatherElementDesTv,
          weatherElementExceptionIv, weatherElementItemParent, weatherElementNameTv,
          weatherElementTriangleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
