/*
 * Gives typed access to the activity_air_quality_map layout: a LinearLayout root holding a map SDK
 * MapView, an ImageView under set_location and the project's TitleLayout. inflate passes the root
 * to bind, which requires all three IDs and throws naming the first one missing.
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

import com.amap.api.maps.MapView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public final class ActivityAirQualityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference and forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView setLocation;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityAirQualityMapBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull ImageView setLocation, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.map = map;
    this.setLocation = setLocation;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirQualityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirQualityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps layout params correct. The addView below
    // then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_air_quality_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirQualityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // map is checked first, so when several views are missing, the message names map.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.set_location;
      ImageView setLocation = ViewBindings.findChildViewById(rootView, id);
      if (setLocation == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The view under title_layout must be the project's TitleLayout or a subclass, or the
      // assignment throws ClassCastException.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all three children are found.
      return new ActivityAirQualityMapBinding((LinearLayout) rootView, map, setLocation,
          titleLayout);
    }
    // This is reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
