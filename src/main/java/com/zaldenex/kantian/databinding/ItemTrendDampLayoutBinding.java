/*
 * Wraps the inflated item_trend_damp_layout tree and holds typed references to its chart, its two
 * containers and its four text views, so callers never search for them by ID. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every child by ID in a fixed
 * order, stops at the first one that is absent, and otherwise calls the private constructor. Every
 * field is final and set once, so a binding keeps pointing at the views of the one tree it was
 * bound to.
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

public final class ItemTrendDampLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the view given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeatherChartView cvDampChart;

  @NonNull
  public final ConstraintLayout llTrendDamp;

  @NonNull
  public final LinearLayout llTrendDampMsg;

  @NonNull
  public final TextView tvDampKey0;

  @NonNull
  public final TextView tvDampKey1;

  @NonNull
  public final TextView tvDampText0;

  @NonNull
  public final TextView tvDampText1;

  private ItemTrendDampLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherChartView cvDampChart, @NonNull ConstraintLayout llTrendDamp,
      @NonNull LinearLayout llTrendDampMsg, @NonNull TextView tvDampKey0,
      @NonNull TextView tvDampKey1, @NonNull TextView tvDampText0, @NonNull TextView tvDampText1) {
    this.rootView = rootView;
    this.cvDampChart = cvDampChart;
    this.llTrendDamp = llTrendDamp;
    this.llTrendDampMsg = llTrendDampMsg;
    this.tvDampKey0 = tvDampKey0;
    this.tvDampKey1 = tvDampKey1;
    this.tvDampText0 = tvDampText0;
    this.tvDampText1 = tvDampText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendDampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendDampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds the root's layout params from it; attaching
    // happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_damp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendDampLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this block to the
    // throw. The exception therefore names the first missing view in this order: if cv_damp_chart
    // is found but ll_trend_damp is not, the message names ll_trend_damp.
    missingId: {
      id = R.id.cv_damp_chart;
      // findChildViewById searches the children under the root, not the root view itself.
      WeatherChartView cvDampChart = ViewBindings.findChildViewById(rootView, id);
      if (cvDampChart == null) {
        break missingId;
      }

      id = R.id.ll_trend_damp;
      ConstraintLayout llTrendDamp = ViewBindings.findChildViewById(rootView, id);
      if (llTrendDamp == null) {
        break missingId;
      }

      id = R.id.ll_trend_damp_msg;
      LinearLayout llTrendDampMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTrendDampMsg == null) {
        break missingId;
      }

      id = R.id.tv_damp_key0;
      TextView tvDampKey0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDampKey0 == null) {
        break missingId;
      }

      id = R.id.tv_damp_key1;
      TextView tvDampKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDampKey1 == null) {
        break missingId;
      }

      id = R.id.tv_damp_text0;
      TextView tvDampText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDampText0 == null) {
        break missingId;
      }

      id = R.id.tv_damp_text1;
      TextView tvDampText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDampText1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemTrendDampLayoutBinding((ConstraintLayout) rootView, cvDampChart, llTrendDamp,
          llTrendDampMsg, tvDampKey0, tvDampKey1, tvDampText0, tvDampText1);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
