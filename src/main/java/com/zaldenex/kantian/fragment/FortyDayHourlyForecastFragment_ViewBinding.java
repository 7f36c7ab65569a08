/*
 * Binds the four views that FortyDayHourlyForecastFragment declares with @BindView by looking each
 * up by id in the source view and casting it to the field's type; unbind clears them again.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.HourlyForecast174HourView;
import com.zaldenex.kantian.view.IndexHorizontal174ScrollView;

public class FortyDayHourlyForecastFragment_ViewBinding implements Unbinder {
  private FortyDayHourlyForecastFragment target;

  /**
   * Each required lookup throws with the quoted field name when the id is missing or the view has
   * the wrong type.
   */
  @UiThread
  public FortyDayHourlyForecastFragment_ViewBinding(FortyDayHourlyForecastFragment target,
      View source) {
    this.target = target;

    target.indexHorizontal174ScrollView = Utils.findRequiredViewAsType(source, R.id.indexHorizontal174ScrollView, "field 'indexHorizontal174ScrollView'", IndexHorizontal174ScrollView.class);
    target.hourlyForecast174HourView = Utils.findRequiredViewAsType(source, R.id.hourlyForecast174HourView, "field 'hourlyForecast174HourView'", HourlyForecast174HourView.class);
    target.max_temp = Utils.findRequiredViewAsType(source, R.id.max_temp, "field 'max_temp'", TextView.class);
    target.min_temp = Utils.findRequiredViewAsType(source, R.id.min_temp, "field 'min_temp'", TextView.class);
  }

  @Override
  public void unbind() {
    FortyDayHourlyForecastFragment target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexHorizontal174ScrollView = null;
    target.hourlyForecast174HourView = null;
    target.max_temp = null;
    target.min_temp = null;
  }
}
