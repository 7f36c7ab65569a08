/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes clicks on
 * full_screen and set_location to the fragment's onClick through debouncing listeners. Those two
 * views are kept so that unbind can detach their listeners after clearing every bound field.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MapContainer;

public class AirPollutionMapFragment_ViewBinding implements Unbinder {
  private AirPollutionMapFragment target;

  /**
   * Holds the full_screen view so unbind can remove its listener.
   */
  private View view2131363101;

  /**
   * Holds the set_location view so unbind can remove its listener.
   */
  private View view2131365084;

  public AirPollutionMapFragment_ViewBinding(final AirPollutionMapFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has the wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    view = Utils.findRequiredView(source, R.id.full_screen, "field 'full_screen' and method 'onClick'");
    target.full_screen = Utils.castView(view, R.id.full_screen, "field 'full_screen'", ImageView.class);
    view2131363101 = view;
    // ButterKnife's debouncing listener drops a second click that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city_name = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'city_name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.aqi_number = Utils.findRequiredViewAsType(source, R.id.aqi_number, "field 'aqi_number'", TextView.class);
    target.aqi_text = Utils.findRequiredViewAsType(source, R.id.aqi_text, "field 'aqi_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_location, "field 'set_location' and method 'onClick'");
    target.set_location = Utils.castView(view, R.id.set_location, "field 'set_location'", ImageView.class);
    view2131365084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirPollutionMapFragment target = this.target;
    // A second unbind throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.map_container = null;
    target.full_screen = null;
    target.city_name = null;
    target.distance = null;
    target.aqi_number = null;
    target.aqi_text = null;
    target.set_location = null;

    view2131363101.setOnClickListener(null);
    view2131363101 = null;
    view2131365084.setOnClickListener(null);
    view2131365084 = null;
  }
}
