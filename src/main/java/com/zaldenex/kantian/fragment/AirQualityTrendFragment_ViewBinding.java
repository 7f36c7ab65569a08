/*
 * ButterKnife binding for the air-quality trend fragment: the constructor finds its chart, its
 * type button, six detail texts, six rate texts, a time label and the root FrameLayout by id and
 * assigns each to the fragment's field of the same name. A missing view or one of the wrong type
 * fails at once with a message naming the field. unbind nulls all sixteen fields and throws if
 * called a second time.
 */
package com.zaldenex.kantian.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;

public class AirQualityTrendFragment_ViewBinding implements Unbinder {
  private AirQualityTrendFragment target;

  /**
   * Lookups run in order, so the first missing id stops binding and leaves the later fields unset.
   */
  public AirQualityTrendFragment_ViewBinding(AirQualityTrendFragment target, View source) {
    this.target = target;

    // The chart is an MPAndroidChart LineChart, bound from the line_chart id.
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChartView'", LineChart.class);
    target.mTypeButton = Utils.findRequiredViewAsType(source, R.id.btn_air_histrend_type, "field 'mTypeButton'", Button.class);
    // Detail texts 1 to 6 map in order to ids trend_detail_1 to trend_detail_6.
    target.mTrendDetail1TV = Utils.findRequiredViewAsType(source, R.id.trend_detail_1, "field 'mTrendDetail1TV'", TextView.class);
    target.mTrendDetail2TV = Utils.findRequiredViewAsType(source, R.id.trend_detail_2, "field 'mTrendDetail2TV'", TextView.class);
    target.mTrendDetail3TV = Utils.findRequiredViewAsType(source, R.id.trend_detail_3, "field 'mTrendDetail3TV'", TextView.class);
    target.mTrendDetail4TV = Utils.findRequiredViewAsType(source, R.id.trend_detail_4, "field 'mTrendDetail4TV'", TextView.class);
    target.mTrendDetail5TV = Utils.findRequiredViewAsType(source, R.id.trend_detail_5, "field 'mTrendDetail5TV'", TextView.class);
    target.mTrendDetail6TV = Utils.findRequiredViewAsType(source, R.id.trend_detail_6, "field 'mTrendDetail6TV'", TextView.class);
    // Rate texts 1 to 6 map to trend_rate_1 to trend_rate_6; the field names are used as spelled.
    target.mRrendRate1TV = Utils.findRequiredViewAsType(source, R.id.trend_rate_1, "field 'mRrendRate1TV'", TextView.class);
    target.mRrendRate2TV = Utils.findRequiredViewAsType(source, R.id.trend_rate_2, "field 'mRrendRate2TV'", TextView.class);
    target.mRrendRate3TV = Utils.findRequiredViewAsType(source, R.id.trend_rate_3, "field 'mRrendRate3TV'", TextView.class);
    target.mRrendRate4TV = Utils.findRequiredViewAsType(source, R.id.trend_rate_4, "field 'mRrendRate4TV'", TextView.class);
    target.mRrendRate5TV = Utils.findRequiredViewAsType(source, R.id.trend_rate_5, "field 'mRrendRate5TV'", TextView.class);
    target.mRrendRate6TV = Utils.findRequiredViewAsType(source, R.id.trend_rate_6, "field 'mRrendRate6TV'", TextView.class);
    target.mHistrendTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_histrend_time, "field 'mHistrendTimeTV'", TextView.class);
    // The root view is the FrameLayout with id air_quality_trend.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.air_quality_trend, "field 'rootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AirQualityTrendFragment target = this.target;
    // Guards against a second unbind; this.target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a new field needs a matching line
    // in both places.
    target.mChartView = null;
    target.mTypeButton = null;
    target.mTrendDetail1TV = null;
    target.mTrendDetail2TV = null;
    target.mTrendDetail3TV = null;
    target.mTrendDetail4TV = null;
    target.mTrendDetail5TV = null;
    target.mTrendDetail6TV = null;
    target.mRrendRate1TV = null;
    target.mRrendRate2TV = null;
    target.mRrendRate3TV = null;
    target.mRrendRate4TV = null;
    target.mRrendRate5TV = null;
    target.mRrendRate6TV = null;
    target.mHistrendTimeTV = null;
    target.rootView = null;
  }
}
