/*
 * Gives typed access to the nine child views of the fragment_air_pollution_map layout, whose root
 * must be a FrameLayout. Both inflate methods end in bind, and callers that already hold an
 * inflated view can call bind directly. bind looks up each child by ID and builds an instance only
 * when every lookup succeeds. All fields are final and set once in the private constructor, so a
 * binding always points into a single inflated tree. If a view is absent, bind throws
 * NullPointerException naming the first missing ID and returns no partial binding.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MapContainer;

public final class FragmentAirPollutionMapBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aqiNumber;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final RelativeLayout locationButtenRelativeLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final ImageView setLocation;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAirPollutionMapBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aqiNumber, @NonNull TextView aqiText, @NonNull TextView cityName,
      @NonNull TextView distance, @NonNull ImageView fullScreen,
      @NonNull RelativeLayout locationButtenRelativeLayout, @NonNull MapView map,
      @NonNull MapContainer mapContainer, @NonNull ImageView setLocation) {
    this.rootView = rootView;
    this.aqiNumber = aqiNumber;
    this.aqiText = aqiText;
    this.cityName = cityName;
    this.distance = distance;
    this.fullScreen = fullScreen;
    this.locationButtenRelativeLayout = locationButtenRelativeLayout;
    this.map = map;
    this.mapContainer = mapContainer;
    this.setLocation = setLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirPollutionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirPollutionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent still supplies layout parameters, and attaching is done explicitly below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_air_pollution_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirPollutionMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so on any break id holds the ID that was not
    // found; lookups run in the order below and the first failure ends the block.
    missingId: {
      id = R.id.aqi_number;
      TextView aqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (aqiNumber == null) {
        break missingId;
      }

      id = R.id.aqi_text;
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.location_butten_relativeLayout;
      RelativeLayout locationButtenRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationButtenRelativeLayout == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.set_location;
      ImageView setLocation = ViewBindings.findChildViewById(rootView, id);
      if (setLocation == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentAirPollutionMapBinding((FrameLayout) rootView, aqiNumber, aqiText,
          cityName, distance, fullScreen, locationButtenRelativeLayout, map, mapContainer,
          setLocation);
    }
    // getResourceName returns the full name, for example "com.zaldenex.kantian:id/map" if the map
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
