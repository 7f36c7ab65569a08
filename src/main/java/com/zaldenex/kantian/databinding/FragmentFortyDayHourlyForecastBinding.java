/*
 * Holds typed references to the required views of the fragment_forty_day_hourly_forecast layout,
 * so callers don't have to look each one up by id. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each required child, stops at the first one that is
 * absent, and otherwise wraps the root and the found views in a new instance. The instance only
 * keeps references; the views stay owned by the inflated tree that getRoot returns.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast174HourView;
import com.zaldenex.kantian.view.IndexHorizontal174ScrollView;

public final class FragmentFortyDayHourlyForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HourlyForecast174HourView hourlyForecast174HourView;

  @NonNull
  public final IndexHorizontal174ScrollView indexHorizontal174ScrollView;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final RelativeLayout rlMenu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentFortyDayHourlyForecastBinding(@NonNull FrameLayout rootView,
      @NonNull HourlyForecast174HourView hourlyForecast174HourView,
      @NonNull IndexHorizontal174ScrollView indexHorizontal174ScrollView,
      @NonNull TextView maxTemp, @NonNull TextView minTemp, @NonNull RelativeLayout rlMenu) {
    this.rootView = rootView;
    this.hourlyForecast174HourView = hourlyForecast174HourView;
    this.indexHorizontal174ScrollView = indexHorizontal174ScrollView;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortyDayHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes get no container to be read against,
    // so the caller must supply layout parameters when it later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortyDayHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent still gives the root proper layout
    // parameters, and any attaching is done by hand below, so bind receives the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forty_day_hourly_forecast, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortyDayHourlyForecastBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view in this order. For example, if max_temp is absent, the lookups stop there, min_temp and
    // rl_menu are never searched, and the error names max_temp.
    missingId: {
      id = R.id.hourlyForecast174HourView;
      HourlyForecast174HourView hourlyForecast174HourView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecast174HourView == null) {
        break missingId;
      }

      id = R.id.indexHorizontal174ScrollView;
      IndexHorizontal174ScrollView indexHorizontal174ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (indexHorizontal174ScrollView == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root class makes this cast throw
      // ClassCastException.
      return new FragmentFortyDayHourlyForecastBinding((FrameLayout) rootView,
          hourlyForecast174HourView, indexHorizontal174ScrollView, maxTemp, minTemp, rlMenu);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
