/*
 * Holds typed references into the inflated item_trend_wind_layout tree: a chart view, two
 * containers and four text views. The inflate overloads build the tree and delegate to bind. bind
 * finds each child by ID in a set order, throws on the first one it cannot find, and otherwise
 * builds the instance through the private constructor. Because the fields are final, an instance
 * never switches to another tree; binding a new view needs a new call to bind.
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

public final class ItemTrendWindLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeatherChartView cvWindChart;

  @NonNull
  public final ConstraintLayout llTrendWind;

  @NonNull
  public final LinearLayout llTrendWindMsg;

  @NonNull
  public final TextView tvWindKey0;

  @NonNull
  public final TextView tvWindKey1;

  @NonNull
  public final TextView tvWindText0;

  @NonNull
  public final TextView tvWindText1;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemTrendWindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherChartView cvWindChart, @NonNull ConstraintLayout llTrendWind,
      @NonNull LinearLayout llTrendWindMsg, @NonNull TextView tvWindKey0,
      @NonNull TextView tvWindKey1, @NonNull TextView tvWindText0, @NonNull TextView tvWindText1) {
    this.rootView = rootView;
    this.cvWindChart = cvWindChart;
    this.llTrendWind = llTrendWind;
    this.llTrendWindMsg = llTrendWindMsg;
    this.tvWindKey0 = tvWindKey0;
    this.tvWindKey1 = tvWindKey1;
    this.tvWindText0 = tvWindText0;
    this.tvWindText1 = tvWindText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendWindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendWindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater, with attach false; attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_wind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendWindLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its ID in id before the lookup; a null breaks out to the throw. If every
    // view up to tv_wind_key0 is found but tv_wind_key1 is not, the message names tv_wind_key1.
    missingId: {
      id = R.id.cv_wind_chart;
      // Only the children under rootView are searched; rootView itself is not checked.
      WeatherChartView cvWindChart = ViewBindings.findChildViewById(rootView, id);
      if (cvWindChart == null) {
        break missingId;
      }

      id = R.id.ll_trend_wind;
      ConstraintLayout llTrendWind = ViewBindings.findChildViewById(rootView, id);
      if (llTrendWind == null) {
        break missingId;
      }

      id = R.id.ll_trend_wind_msg;
      LinearLayout llTrendWindMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTrendWindMsg == null) {
        break missingId;
      }

      id = R.id.tv_wind_key0;
      TextView tvWindKey0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindKey0 == null) {
        break missingId;
      }

      id = R.id.tv_wind_key1;
      TextView tvWindKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindKey1 == null) {
        break missingId;
      }

      id = R.id.tv_wind_text0;
      TextView tvWindText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindText0 == null) {
        break missingId;
      }

      id = R.id.tv_wind_text1;
      TextView tvWindText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindText1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the root must be a ConstraintLayout or
      // this cast throws.
      return new ItemTrendWindLayoutBinding((ConstraintLayout) rootView, cvWindChart, llTrendWind,
          llTrendWindMsg, tvWindKey0, tvWindKey1, tvWindText0, tvWindText1);
    }
    // Maps the ID held when the search stopped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
