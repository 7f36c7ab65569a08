/*
 * Collects the twenty-three required views of the fragment_forty_days_historical layout: text
 * fields, layout containers, three RecyclerViews, a horizontal scroller and a LineChart from the
 * MPAndroidChart library. The inflate overloads create the tree from the layout and then call
 * bind. bind resolves each id in a fixed order and gives all of them to the private constructor,
 * or throws naming the first view it could not find. The object does not own the views; it only
 * keeps references into the tree returned by getRoot.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;

public final class FragmentFortyDaysHistoricalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView averageHighTemp;

  @NonNull
  public final TextView averageLowTemp;

  /**
   * A HorizontalScrollView; the id it is found under is chair_scrollView, and the field name is
   * derived from that id.
   */
  @NonNull
  public final HorizontalScrollView chairScrollView;

  /**
   * An MPAndroidChart LineChart; bind only finds it, so data and styling must be applied by the
   * caller.
   */
  @NonNull
  public final LineChart chart1;

  /**
   * Despite its name this is a TextView, not a chart; bind assigns it to a TextView, so the view
   * under chart_view must be one.
   */
  @NonNull
  public final TextView chartView;

  @NonNull
  public final TextView highTemp;

  /**
   * The historytoday ids also appear in the fragment_forty_days_historical2 binding. R.id values
   * are shared across the app, but each binding finds the view inside its own inflated tree, so
   * the two sets of fields refer to different view instances.
   */
  @NonNull
  public final TextView historytodayText;

  @NonNull
  public final TextView historytodayTime;

  @NonNull
  public final ImageView historytodayTishiImage;

  @NonNull
  public final TextView historytodayTishiText;

  /**
   * listview, listview1 and listview2 are three separate RecyclerViews. A RecyclerView lays out no
   * items until the caller gives it a layout manager and an adapter, and nothing here sets either.
   */
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RecyclerView listview1;

  @NonNull
  public final RecyclerView listview2;

  @NonNull
  public final TextView lowTemp;

  /**
   * A LinearLayout, not a scroll view, whatever its name suggests; code that treats it as
   * scrollable would need a cast that fails.
   */
  @NonNull
  public final LinearLayout numericalScrollView;

  @NonNull
  public final TextView numericalView;

  @NonNull
  public final LinearLayout rainAll;

  @NonNull
  public final TextView rainDays;

  @NonNull
  public final LinearLayout rainLinearLayout;

  @NonNull
  public final TextView rainNumber;

  @NonNull
  public final LinearLayout rainNumberLinearLayout;

  @NonNull
  public final LinearLayout tempAll;

  @NonNull
  public final LinearLayout tempLinearLayout;

  /**
   * Twenty-four positional parameters, many sharing a type. Swapping two TextViews or two of the
   * three RecyclerViews in this list or in the call in bind compiles without error but wires
   * fields to the wrong views.
   */
  private FragmentFortyDaysHistoricalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView averageHighTemp, @NonNull TextView averageLowTemp,
      @NonNull HorizontalScrollView chairScrollView, @NonNull LineChart chart1,
      @NonNull TextView chartView, @NonNull TextView highTemp,
      @NonNull TextView historytodayText, @NonNull TextView historytodayTime,
      @NonNull ImageView historytodayTishiImage, @NonNull TextView historytodayTishiText,
      @NonNull RecyclerView listview, @NonNull RecyclerView listview1,
      @NonNull RecyclerView listview2, @NonNull TextView lowTemp,
      @NonNull LinearLayout numericalScrollView, @NonNull TextView numericalView,
      @NonNull LinearLayout rainAll, @NonNull TextView rainDays,
      @NonNull LinearLayout rainLinearLayout, @NonNull TextView rainNumber,
      @NonNull LinearLayout rainNumberLinearLayout, @NonNull LinearLayout tempAll,
      @NonNull LinearLayout tempLinearLayout) {
    this.rootView = rootView;
    this.averageHighTemp = averageHighTemp;
    this.averageLowTemp = averageLowTemp;
    this.chairScrollView = chairScrollView;
    this.chart1 = chart1;
    this.chartView = chartView;
    this.highTemp = highTemp;
    this.historytodayText = historytodayText;
    this.historytodayTime = historytodayTime;
    this.historytodayTishiImage = historytodayTishiImage;
    this.historytodayTishiText = historytodayTishiText;
    this.listview = listview;
    this.listview1 = listview1;
    this.listview2 = listview2;
    this.lowTemp = lowTemp;
    this.numericalScrollView = numericalScrollView;
    this.numericalView = numericalView;
    this.rainAll = rainAll;
    this.rainDays = rainDays;
    this.rainLinearLayout = rainLinearLayout;
    this.rainNumber = rainNumber;
    this.rainNumberLinearLayout = rainNumberLinearLayout;
    this.tempAll = tempAll;
    this.tempLinearLayout = tempLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortyDaysHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes have nothing to
    // be resolved against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortyDaysHistoricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach every time. A non-null parent is still used to build matching layout
    // parameters, and the optional addView below does the attaching, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_forty_days_historical, parent, false);
    if (attachToParent) {
      // Expects a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortyDaysHistoricalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is reassigned before each search. On a break, id holds the
    // first absent view. For example, with both listview1 and low_temp missing, the search stops
    // at listview1, low_temp is never looked up, and the message names listview1.
    missingId: {
      id = R.id.average_high_temp;
      TextView averageHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageHighTemp == null) {
        break missingId;
      }

      id = R.id.average_low_temp;
      TextView averageLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (averageLowTemp == null) {
        break missingId;
      }

      id = R.id.chair_scrollView;
      HorizontalScrollView chairScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chairScrollView == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_view;
      TextView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.high_temp;
      TextView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.historytoday_text;
      TextView historytodayText = ViewBindings.findChildViewById(rootView, id);
      if (historytodayText == null) {
        break missingId;
      }

      id = R.id.historytoday_time;
      TextView historytodayTime = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTime == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_image;
      ImageView historytodayTishiImage = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiImage == null) {
        break missingId;
      }

      id = R.id.historytoday_tishi_text;
      TextView historytodayTishiText = ViewBindings.findChildViewById(rootView, id);
      if (historytodayTishiText == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.listview1;
      RecyclerView listview1 = ViewBindings.findChildViewById(rootView, id);
      if (listview1 == null) {
        break missingId;
      }

      id = R.id.listview2;
      RecyclerView listview2 = ViewBindings.findChildViewById(rootView, id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.low_temp;
      TextView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      id = R.id.numerical_scrollView;
      LinearLayout numericalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (numericalScrollView == null) {
        break missingId;
      }

      id = R.id.numerical_view;
      TextView numericalView = ViewBindings.findChildViewById(rootView, id);
      if (numericalView == null) {
        break missingId;
      }

      id = R.id.rain_all;
      LinearLayout rainAll = ViewBindings.findChildViewById(rootView, id);
      if (rainAll == null) {
        break missingId;
      }

      id = R.id.rain_days;
      TextView rainDays = ViewBindings.findChildViewById(rootView, id);
      if (rainDays == null) {
        break missingId;
      }

      id = R.id.rain_linearLayout;
      LinearLayout rainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainLinearLayout == null) {
        break missingId;
      }

      id = R.id.rain_number;
      TextView rainNumber = ViewBindings.findChildViewById(rootView, id);
      if (rainNumber == null) {
        break missingId;
      }

      id = R.id.rain_number_linearLayout;
      LinearLayout rainNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.temp_all;
      LinearLayout tempAll = ViewBindings.findChildViewById(rootView, id);
      if (tempAll == null) {
        break missingId;
      }

      id = R.id.temp_linearLayout;
      LinearLayout tempLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLinearLayout == null) {
        break missingId;
      }

      // All twenty-three views are non-null at this point. The root itself must be a FrameLayout,
      // or this cast throws ClassCastException.
      return new FragmentFortyDaysHistoricalBinding((FrameLayout) rootView, averageHighTemp,
          averageLowTemp, chairScrollView, chart1, chartView, highTemp, historytodayText,
          historytodayTime, historytodayTishiImage, historytodayTishiText, listview, listview1,
          listview2, lowTemp, numericalScrollView, numericalView, rainAll, rainDays,
          rainLinearLayout, rainNumber, rainNumberLinearLayout, tempAll, tempLinearLayout);
    }
    // getResourceName maps the integer id left over from the failed step to its resource name,
    // which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
