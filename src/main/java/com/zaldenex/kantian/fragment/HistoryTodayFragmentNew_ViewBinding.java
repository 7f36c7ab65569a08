/*
 * Connects the six views of the history card to their fragment fields by id and casts each to the
 * field's type. No click listeners are set. unbind clears the fields once, and a second call
 * throws.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.TempAxisView;

public class HistoryTodayFragmentNew_ViewBinding implements Unbinder {
  private HistoryTodayFragmentNew target;

  @UiThread
  public HistoryTodayFragmentNew_ViewBinding(HistoryTodayFragmentNew target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding fail and names
    // the field in the error.
    target.historyTodayText = Utils.findRequiredViewAsType(source, R.id.history_today_text, "field 'historyTodayText'", TextView.class);
    target.historyTempText = Utils.findRequiredViewAsType(source, R.id.history_temp_text, "field 'historyTempText'", TextView.class);
    target.realtimeTempLayout = Utils.findRequiredViewAsType(source, R.id.realtime_temp_layout, "field 'realtimeTempLayout'", LinearLayout.class);
    target.historyTempAxis = Utils.findRequiredViewAsType(source, R.id.history_temp_axis, "field 'historyTempAxis'", TempAxisView.class);
    target.historyRainDays = Utils.findRequiredViewAsType(source, R.id.history_rain_days, "field 'historyRainDays'", TextView.class);
    target.historyRainVol = Utils.findRequiredViewAsType(source, R.id.history_rain_vol, "field 'historyRainVol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTodayFragmentNew target = this.target;
    // The first call sets the target to null, which is how a repeated call is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyTodayText = null;
    target.historyTempText = null;
    target.realtimeTempLayout = null;
    target.historyTempAxis = null;
    target.historyRainDays = null;
    target.historyRainVol = null;
  }
}
