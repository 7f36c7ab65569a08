/*
 * Connects PortTideFragment to the views in its inflated layout and routes taps on the tidal map
 * image to the fragment's onClick. The constructor fills six view fields on the fragment, each
 * looked up by resource id in the source view, and attaches one click listener. unbind reverses
 * this: it clears the fields and detaches the listener. unbind must run at most once per instance.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecastPortDownHourView;
import com.zaldenex.kantian.view.HourlyForecastPortHourView;
import com.zaldenex.kantian.view.IndexHorizontalPortDownScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortScrollView;

public class PortTideFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how a second unbind is
     * detected.
     */
    private PortTideFragment target;

    /**
     * Keeps the clickable image view so unbind can still reach it to remove the listener after
     * target.tidal_map_image has been set to null.
     */
    private View view7f0a0e22;

    public PortTideFragment_ViewBinding(final PortTideFragment target, View source) {
        this.target = target;

        View view;
        target.indexHorizontalPortScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontalPortScrollView, "field 'indexHorizontalPortScrollView'", IndexHorizontalPortScrollView.class);
        target.hourlyForecastPortHourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecastPortHourView, "field 'hourlyForecastPortHourView'", HourlyForecastPortHourView.class);
        target.indexHorizontalPortDownScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontalPortDownScrollView, "field 'indexHorizontalPortDownScrollView'", IndexHorizontalPortDownScrollView.class);
        target.hourlyForecastPortDownHourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecastPortDownHourView, "field 'hourlyForecastPortDownHourView'", HourlyForecastPortDownHourView.class);
        target.tidal_map_relativeLayout = Utils.findRequiredViewAsType(source, R.id.tidal_map_relativeLayout, "field 'tidal_map_relativeLayout'", RelativeLayout.class);
        // The view is fetched untyped first because it serves both as the typed field and as the
        // click source; the message names both uses for the exception Butter Knife throws when the
        // id is absent.
        view = Utils.findRequiredView(source, R.id.tidal_map_image, "field 'tidal_map_image' and method 'onClick'");
        target.tidal_map_image = Utils.castView(view, R.id.tidal_map_image, "field 'tidal_map_image'", ImageView.class);
        view7f0a0e22 = view;
        // Butter Knife's debouncing listener drops a second click that arrives before its posted
        // reset has run on the main thread, so a fast double tap calls target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PortTideFragment target = this.target;
        // A second call finds target already null and fails fast instead of touching views that
        // are no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexHorizontalPortScrollView = null;
        target.hourlyForecastPortHourView = null;
        target.indexHorizontalPortDownScrollView = null;
        target.hourlyForecastPortDownHourView = null;
        target.tidal_map_relativeLayout = null;
        target.tidal_map_image = null;

        // Removing the listener lets the view drop the anonymous listener, which holds the final
        // target reference captured in the constructor.
        view7f0a0e22.setOnClickListener(null);
        view7f0a0e22 = null;
    }
}
