/*
 * Binds the item_trend_rain_layout tree to typed fields: a chart view, two containers and three
 * text views. The inflate overloads create the tree and pass its root to bind. bind resolves each
 * child by ID in a set order and builds the instance only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing ID. Fields are final, so each binding
 * stays tied to the one tree it was created from.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.WeatherChartView;

public final class ItemTrendRainLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeatherChartView cvRainChart;

  @NonNull
  public final ConstraintLayout llTrendRain;

  @NonNull
  public final LinearLayout llTrendRainMsg;

  @NonNull
  public final TextView tvRainText0;

  @NonNull
  public final TextView tvRainText1;

  @NonNull
  public final TextView tvRainText2;

  private ItemTrendRainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherChartView cvRainChart, @NonNull ConstraintLayout llTrendRain,
      @NonNull LinearLayout llTrendRainMsg, @NonNull TextView tvRainText0,
      @NonNull TextView tvRainText1, @NonNull TextView tvRainText2) {
    this.rootView = rootView;
    this.cvRainChart = cvRainChart;
    this.llTrendRain = llTrendRain;
    this.llTrendRainMsg = llTrendRainMsg;
    this.tvRainText0 = tvRainText0;
    this.tvRainText1 = tvRainText1;
    this.tvRainText2 = tvRainText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendRainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendRainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attach set to false; addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_rain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendRainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup stores its ID in id first, and a null result jumps past the return to the
    // throw. If cv_rain_chart and ll_trend_rain exist but ll_trend_rain_msg does not, the error
    // names ll_trend_rain_msg.
    missingId: {
      id = R.id.cv_rain_chart;
      // Only the children under rootView are searched, not rootView itself.
      WeatherChartView cvRainChart = ViewBindings.findChildViewById(rootView, id);
      if (cvRainChart == null) {
        break missingId;
      }

      id = R.id.ll_trend_rain;
      ConstraintLayout llTrendRain = ViewBindings.findChildViewById(rootView, id);
      if (llTrendRain == null) {
        break missingId;
      }

      id = R.id.ll_trend_rain_msg;
      LinearLayout llTrendRainMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTrendRainMsg == null) {
        break missingId;
      }

      id = R.id.tv_rain_text0;
      TextView tvRainText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainText0 == null) {
        break missingId;
      }

      id = R.id.tv_rain_text1;
      TextView tvRainText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainText1 == null) {
        break missingId;
      }

      id = R.id.tv_rain_text2;
      TextView tvRainText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRainText2 == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; a root that is not a ConstraintLayout
      // makes this cast throw.
      return new ItemTrendRainLayoutBinding((ConstraintLayout) rootView, cvRainChart, llTrendRain,
          llTrendRainMsg, tvRainText0, tvRainText1, tvRainText2);
    }
    // Resolves the ID of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
