/*
 * ButterKnife binding for the forecast fragment: the constructor looks up six views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind clears them again. A
 * missing view or one of the wrong type fails at bind time with a message naming the field, and
 * unbind works only once per binding.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.Air240HourView;
import com.zaldenex.kantian.view.AirIndexHorizontalScrollView;

public class AirPredictionFragment_ViewBinding implements Unbinder {
  private AirPredictionFragment target;

  /**
   * source is the root view inflated by the fragment; each lookup is checked for presence and
   * type.
   */
  public AirPredictionFragment_ViewBinding(AirPredictionFragment target, View source) {
    this.target = target;

    target.fifteen_days_listview = Utils.findRequiredViewAsType(source, R.id.fifteen_days_listview, "field 'fifteen_days_listview'", RecyclerView.class);
    target.airIndexHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.airIndexHorizontalScrollView, "field 'airIndexHorizontalScrollView'", AirIndexHorizontalScrollView.class);
    target.air240HourView = Utils.findRequiredViewAsType(source, R.id.air240HourView, "field 'air240HourView'", Air240HourView.class);
    target.num_linearlayout = Utils.findRequiredViewAsType(source, R.id.num_linearlayout, "field 'num_linearlayout'", LinearLayout.class);
    target.tvAqiMax = Utils.findRequiredViewAsType(source, R.id.tv_aqi_max, "field 'tvAqiMax'", TextView.class);
    target.tvAqiMid = Utils.findRequiredViewAsType(source, R.id.tv_aqi_mid, "field 'tvAqiMid'", TextView.class);
  }

  @Override
  public void unbind() {
    AirPredictionFragment target = this.target;
    // A second unbind throws, so callers must not clear the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds the fragment even if a later
    // line fails.
    this.target = null;

    target.fifteen_days_listview = null;
    target.airIndexHorizontalScrollView = null;
    target.air240HourView = null;
    target.num_linearlayout = null;
    target.tvAqiMax = null;
    target.tvAqiMid = null;
  }
}
