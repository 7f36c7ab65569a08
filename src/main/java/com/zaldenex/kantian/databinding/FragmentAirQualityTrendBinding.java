/*
 * Binds the views of the fragment_air_quality_trend layout: the FrameLayout root, a button, a
 * LineChart, six trendDetail and six trendRate text views, and tvHistrendTime. inflate inflates
 * the layout and hands the result to bind, which searches for each child by ID in a fixed order.
 * It builds the binding only when all fourteen lookups succeed and otherwise throws
 * NullPointerException naming the first missing ID. The root is exposed twice, through getRoot and
 * through airQualityTrend, and both refer to the same FrameLayout.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;

public final class FragmentAirQualityTrendBinding implements ViewBinding {
  /**
   * Same object as airQualityTrend; both are set from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final FrameLayout airQualityTrend;

  @NonNull
  public final Button btnAirHistrendType;

  @NonNull
  public final LineChart lineChart;

  /**
   * trendDetail1 to trendDetail6 and trendRate1 to trendRate6 are bound in numeric order, each to
   * the ID with the matching suffix, for example trendRate3 to trend_rate_3.
   */
  @NonNull
  public final TextView trendDetail1;

  @NonNull
  public final TextView trendDetail2;

  @NonNull
  public final TextView trendDetail3;

  @NonNull
  public final TextView trendDetail4;

  @NonNull
  public final TextView trendDetail5;

  @NonNull
  public final TextView trendDetail6;

  @NonNull
  public final TextView trendRate1;

  @NonNull
  public final TextView trendRate2;

  @NonNull
  public final TextView trendRate3;

  @NonNull
  public final TextView trendRate4;

  @NonNull
  public final TextView trendRate5;

  @NonNull
  public final TextView trendRate6;

  @NonNull
  public final TextView tvHistrendTime;

  /**
   * Private; reached only from bind, after every child view has been found.
   */
  private FragmentAirQualityTrendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout airQualityTrend, @NonNull Button btnAirHistrendType,
      @NonNull LineChart lineChart, @NonNull TextView trendDetail1, @NonNull TextView trendDetail2,
      @NonNull TextView trendDetail3, @NonNull TextView trendDetail4,
      @NonNull TextView trendDetail5, @NonNull TextView trendDetail6, @NonNull TextView trendRate1,
      @NonNull TextView trendRate2, @NonNull TextView trendRate3, @NonNull TextView trendRate4,
      @NonNull TextView trendRate5, @NonNull TextView trendRate6,
      @NonNull TextView tvHistrendTime) {
    this.rootView = rootView;
    this.airQualityTrend = airQualityTrend;
    this.btnAirHistrendType = btnAirHistrendType;
    this.lineChart = lineChart;
    this.trendDetail1 = trendDetail1;
    this.trendDetail2 = trendDetail2;
    this.trendDetail3 = trendDetail3;
    this.trendDetail4 = trendDetail4;
    this.trendDetail5 = trendDetail5;
    this.trendDetail6 = trendDetail6;
    this.trendRate1 = trendRate1;
    this.trendRate2 = trendRate2;
    this.trendRate3 = trendRate3;
    this.trendRate4 = trendRate4;
    this.trendRate5 = trendRate5;
    this.trendRate6 = trendRate6;
    this.tvHistrendTime = tvHistrendTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirQualityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirQualityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not parent; parent only
    // supplies layout parameters, and attaching is done by hand, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_air_quality_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirQualityTrendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was not found; the
    // first missing view in this order decides the message.
    missingId: {
      // The root is cast here before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException, not with the missing-view exception.
      FrameLayout airQualityTrend = (FrameLayout) rootView;

      id = R.id.btn_air_histrend_type;
      Button btnAirHistrendType = ViewBindings.findChildViewById(rootView, id);
      if (btnAirHistrendType == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.trend_detail_1;
      TextView trendDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (trendDetail1 == null) {
        break missingId;
      }

      id = R.id.trend_detail_2;
      TextView trendDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (trendDetail2 == null) {
        break missingId;
      }

      id = R.id.trend_detail_3;
      TextView trendDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (trendDetail3 == null) {
        break missingId;
      }

      id = R.id.trend_detail_4;
      TextView trendDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (trendDetail4 == null) {
        break missingId;
      }

      id = R.id.trend_detail_5;
      TextView trendDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (trendDetail5 == null) {
        break missingId;
      }

      id = R.id.trend_detail_6;
      TextView trendDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (trendDetail6 == null) {
        break missingId;
      }

      id = R.id.trend_rate_1;
      TextView trendRate1 = ViewBindings.findChildViewById(rootView, id);
      if (trendRate1 == null) {
        break missingId;
      }

      id = R.id.trend_rate_2;
      TextView trendRate2 = ViewBindings.findChildViewById(rootView, id);
      if (trendRate2 == null) {
        break missingId;
      }

      id = R.id.trend_rate_3;
      TextView trendRate3 = ViewBindings.findChildViewById(rootView, id);
      if (trendRate3 == null) {
        break missingId;
      }

      id = R.id.trend_rate_4;
      TextView trendRate4 = ViewBindings.findChildViewById(rootView, id);
      if (trendRate4 == null) {
        break missingId;
      }

      id = R.id.trend_rate_5;
      TextView trendRate5 = ViewBindings.findChildViewById(rootView, id);
      if (trendRate5 == null) {
        break missingId;
      }

      id = R.id.trend_rate_6;
      TextView trendRate6 = ViewBindings.findChildViewById(rootView, id);
      if (trendRate6 == null) {
        break missingId;
      }

      id = R.id.tv_histrend_time;
      TextView tvHistrendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistrendTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as airQualityTrend.
      return new FragmentAirQualityTrendBinding((FrameLayout) rootView, airQualityTrend,
          btnAirHistrendType, lineChart, trendDetail1, trendDetail2, trendDetail3, trendDetail4,
          trendDetail5, trendDetail6, trendRate1, trendRate2, trendRate3, trendRate4, trendRate5,
          trendRate6, tvHistrendTime);
    }
    // The message holds the full resource name, for example
    // "com.zaldenex.kantian:id/trend_rate_6" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
