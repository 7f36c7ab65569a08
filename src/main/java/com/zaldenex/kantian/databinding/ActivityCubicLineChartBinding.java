/*
 * Binds the activity_cubic_line_chart layout, which holds a LineChart, a TextMapSeekBar and their
 * containers, to final typed fields. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up six children in a fixed order and builds the binding only
 * if every one exists; otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a LinearLayout.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.TextMapSeekBar;

public final class ActivityCubicLineChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LinearLayout llShortImpendingChart;

  @NonNull
  public final ImageView playLeida;

  @NonNull
  public final LinearLayout seekBar2;

  /**
   * This is not the same view as seekBar2. seekbar2 is the TextMapSeekBar found by id seekbar2,
   * while seekBar2 is a LinearLayout found by seek_bar2.
   */
  @NonNull
  public final TextMapSeekBar seekbar2;

  @NonNull
  public final RelativeLayout yuntuSeekbarRelativeLayout2;

  private ActivityCubicLineChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart1,
      @NonNull LinearLayout llShortImpendingChart, @NonNull ImageView playLeida,
      @NonNull LinearLayout seekBar2, @NonNull TextMapSeekBar seekbar2,
      @NonNull RelativeLayout yuntuSeekbarRelativeLayout2) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.llShortImpendingChart = llShortImpendingChart;
    this.playLeida = playLeida;
    this.seekBar2 = seekBar2;
    this.seekbar2 = seekbar2;
    this.yuntuSeekbarRelativeLayout2 = yuntuSeekbarRelativeLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCubicLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no layout params come from
    // one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCubicLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cubic_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCubicLineChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and each break leaves id at the view just tried. The exception
    // names only the first absent view, not all of them.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ll_short_impending_chart;
      LinearLayout llShortImpendingChart = ViewBindings.findChildViewById(rootView, id);
      if (llShortImpendingChart == null) {
        break missingId;
      }

      id = R.id.play_leida;
      ImageView playLeida = ViewBindings.findChildViewById(rootView, id);
      if (playLeida == null) {
        break missingId;
      }

      id = R.id.seek_bar2;
      LinearLayout seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      // This id differs from seek_bar2 above only by the underscore. If the view found has a
      // different class from the local's type, the assignment throws ClassCastException.
      id = R.id.seekbar2;
      TextMapSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.yuntu_seekbar_relativeLayout2;
      RelativeLayout yuntuSeekbarRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (yuntuSeekbarRelativeLayout2 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityCubicLineChartBinding((LinearLayout) rootView, chart1,
          llShortImpendingChart, playLeida, seekBar2, seekbar2, yuntuSeekbarRelativeLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
