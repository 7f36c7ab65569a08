/*
 * ButterKnife binder for FortyDaysHistoricalFragment2, created by ButterKnife.bind. Its
 * constructor finds four views in the inflated layout and assigns them to the fragment's fields,
 * and unbind sets those fields back to null.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.WeatherChartView;

public class FortyDaysHistoricalFragment2_ViewBinding implements Unbinder {
  private FortyDaysHistoricalFragment2 target;

  public FortyDaysHistoricalFragment2_ViewBinding(FortyDaysHistoricalFragment2 target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.currentMonth = Utils.findRequiredViewAsType(source, R.id.current_month, "field 'currentMonth'", TextView.class);
    target.avgTemp = Utils.findRequiredViewAsType(source, R.id.avg_temp, "field 'avgTemp'", TextView.class);
    target.avgRain = Utils.findRequiredViewAsType(source, R.id.avg_rain, "field 'avgRain'", TextView.class);
    target.tempChartView = Utils.findRequiredViewAsType(source, R.id.hwgView, "field 'tempChartView'", WeatherChartView.class);
  }

  @Override
  public void unbind() {
    FortyDaysHistoricalFragment2 target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentMonth = null;
    target.avgTemp = null;
    target.avgRain = null;
    target.tempChartView = null;
  }
}
