/*
 * Butter Knife binder for AirHistoricalQualityFragment. The constructor looks up twenty-two
 * required views in source and writes each one into a field of the fragment. It then routes clicks
 * on lift_image, right_image and time_dile to the fragment's onClick through debouncing listeners.
 * unbind reverses all of this: it nulls every field, detaches the listeners and drops the target,
 * so a second call to unbind throws.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AirClendarYeSView;

/** Binds AirHistoricalQualityFragment's views to its fields and routes three clicks to its onClick. */
public class AirHistoricalQualityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AirHistoricalQualityFragment target;

  /**
   * Kept so that unbind can remove exactly the listeners the constructor installed.
   */
  private View[] clickViews;

  public AirHistoricalQualityFragment_ViewBinding(final AirHistoricalQualityFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, and the quoted text names the field in that error.
    target.city_name = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'city_name'", TextView.class);
    target.all_linearLayout = Utils.findRequiredViewAsType(source, R.id.all_linearLayout, "field 'all_linearLayout'", LinearLayout.class);
    target.statistical_cycle = Utils.findRequiredViewAsType(source, R.id.statistical_cycle, "field 'statistical_cycle'", TextView.class);
    target.best_month_text = Utils.findRequiredViewAsType(source, R.id.best_month_text, "field 'best_month_text'", TextView.class);
    target.best_month_aqi_text = Utils.findRequiredViewAsType(source, R.id.best_month_aqi_text, "field 'best_month_aqi_text'", TextView.class);
    target.worst_month_text = Utils.findRequiredViewAsType(source, R.id.worst_month_text, "field 'worst_month_text'", TextView.class);
    target.worst_month_aqi_text = Utils.findRequiredViewAsType(source, R.id.worst_month_aqi_text, "field 'worst_month_aqi_text'", TextView.class);
    target.best_day_text = Utils.findRequiredViewAsType(source, R.id.best_day_text, "field 'best_day_text'", TextView.class);
    target.best_day_aqi_text = Utils.findRequiredViewAsType(source, R.id.best_day_aqi_text, "field 'best_day_aqi_text'", TextView.class);
    target.worst_day_text = Utils.findRequiredViewAsType(source, R.id.worst_day_text, "field 'worst_day_text'", TextView.class);
    target.worst_day_aqi_text = Utils.findRequiredViewAsType(source, R.id.worst_day_aqi_text, "field 'worst_day_aqi_text'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.clendarView = Utils.findRequiredViewAsType(source, R.id.clendarView, "field 'clendarView'", AirClendarYeSView.class);
    target.pm25_text = Utils.findRequiredViewAsType(source, R.id.pm25_text, "field 'pm25_text'", TextView.class);
    target.aqi_primary_pollutant = Utils.findRequiredViewAsType(source, R.id.aqi_primary_pollutant, "field 'aqi_primary_pollutant'", TextView.class);
    target.aqi_number = Utils.findRequiredViewAsType(source, R.id.aqi_number, "field 'aqi_number'", TextView.class);
    target.aqi_grade = Utils.findRequiredViewAsType(source, R.id.aqi_grade, "field 'aqi_grade'", TextView.class);
    // Lookup is by the id root_view, even though the field is named rootView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.year_text = Utils.findRequiredViewAsType(source, R.id.year_text, "field 'year_text'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.time_dile = Utils.findRequiredViewAsType(source, R.id.time_dile, "field 'time_dile'", ImageView.class);
    target.lift_image = Utils.findRequiredViewAsType(source, R.id.lift_image, "field 'lift_image'", ImageView.class);
    // All three views share one handler. onClick receives the clicked view as its argument.
    clickViews = new View[]{target.lift_image, target.right_image, target.time_dile};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has
      // been dispatched.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    AirHistoricalQualityFragment target = this.target;
    // A second unbind hits this check and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the fragment can no longer be reached through this binding
    // from this point on.
    this.target = null;

    target.city_name = null;
    target.all_linearLayout = null;
    target.statistical_cycle = null;
    target.best_month_text = null;
    target.best_month_aqi_text = null;
    target.worst_month_text = null;
    target.worst_month_aqi_text = null;
    target.best_day_text = null;
    target.best_day_aqi_text = null;
    target.worst_day_text = null;
    target.worst_day_aqi_text = null;
    target.webView = null;
    target.clendarView = null;
    target.pm25_text = null;
    target.aqi_primary_pollutant = null;
    target.aqi_number = null;
    target.aqi_grade = null;
    target.rootView = null;
    target.year_text = null;
    target.right_image = null;
    target.time_dile = null;
    target.lift_image = null;

    // clickViews still holds its own references to the views, so the listeners can be removed even
    // though the target's fields are already null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
