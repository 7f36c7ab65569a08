/*
 * Looks up AirQualityMapActivity's title bar, map view and location button by id under a root
 * view, stores them in its fields, and sends the location button's clicks to the activity's
 * onClick. unbind() clears the fields and the listener, and it may run only once.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public class AirQualityMapActivity_ViewBinding implements Unbinder {
  private AirQualityMapActivity target;

  private View view7f090209;

  public AirQualityMapActivity_ViewBinding(AirQualityMapActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AirQualityMapActivity_ViewBinding(final AirQualityMapActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // One lookup serves as both the field and the click source, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.set_location, "field 'set_location' and method 'onClick'");
    target.set_location = Utils.castView(view, R.id.set_location, "field 'set_location'", ImageView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirQualityMapActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mapView = null;
    target.set_location = null;

    // Detaching the listener releases the activity captured by the anonymous listener.
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
  }
}
