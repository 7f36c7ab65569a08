/*
 * Collects typed references to the views that the fragment_air_historical_quality layout must
 * contain, so callers reach them as fields. Both inflate methods end in bind, which looks up 20
 * child views by id in a fixed order and builds the object only when all are present. The first
 * missing id stops binding with a NullPointerException naming it. The root FrameLayout is stored
 * twice, in the private root field and the public rootView field, and both hold the same view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AirClendarYeSView;

public final class FragmentAirHistoricalQualityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view it places in rootView.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final TextView aqiGrade;

  @NonNull
  public final TextView aqiNumber;

  @NonNull
  public final TextView aqiPrimaryPollutant;

  @NonNull
  public final TextView bestDayAqiText;

  @NonNull
  public final TextView bestDayText;

  @NonNull
  public final TextView bestMonthAqiText;

  @NonNull
  public final TextView bestMonthText;

  @NonNull
  public final TextView chartView;

  @NonNull
  public final TextView cityName;

  /**
   * Typed as the project's AirClendarYeSView, so the view under R.id.clendarView in the layout
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AirClendarYeSView clendarView;

  @NonNull
  public final TextView numericalView;

  @NonNull
  public final TextView pm25Text;

  /**
   * Public field holding the same FrameLayout object as root, because bind derives both from its
   * one rootView argument, so callers can reach the root without getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView statisticalCycle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView worstDayAqiText;

  @NonNull
  public final TextView worstDayText;

  @NonNull
  public final TextView worstMonthAqiText;

  @NonNull
  public final TextView worstMonthText;

  /**
   * Private; bind is the only caller and passes only non-null references. Most parameters are
   * TextView, so the argument order in bind must match this list exactly or views are silently
   * swapped.
   */
  private FragmentAirHistoricalQualityBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout allLinearLayout, @NonNull TextView aqiGrade,
      @NonNull TextView aqiNumber, @NonNull TextView aqiPrimaryPollutant,
      @NonNull TextView bestDayAqiText, @NonNull TextView bestDayText,
      @NonNull TextView bestMonthAqiText, @NonNull TextView bestMonthText,
      @NonNull TextView chartView, @NonNull TextView cityName,
      @NonNull AirClendarYeSView clendarView, @NonNull TextView numericalView,
      @NonNull TextView pm25Text, @NonNull FrameLayout rootView,
      @NonNull TextView statisticalCycle, @NonNull TextView textView, @NonNull WebView webView,
      @NonNull TextView worstDayAqiText, @NonNull TextView worstDayText,
      @NonNull TextView worstMonthAqiText, @NonNull TextView worstMonthText) {
    this.root = root;
    this.allLinearLayout = allLinearLayout;
    this.aqiGrade = aqiGrade;
    this.aqiNumber = aqiNumber;
    this.aqiPrimaryPollutant = aqiPrimaryPollutant;
    this.bestDayAqiText = bestDayAqiText;
    this.bestDayText = bestDayText;
    this.bestMonthAqiText = bestMonthAqiText;
    this.bestMonthText = bestMonthText;
    this.chartView = chartView;
    this.cityName = cityName;
    this.clendarView = clendarView;
    this.numericalView = numericalView;
    this.pm25Text = pm25Text;
    this.rootView = rootView;
    this.statisticalCycle = statisticalCycle;
    this.textView = textView;
    this.webView = webView;
    this.worstDayAqiText = worstDayAqiText;
    this.worstDayText = worstDayText;
    this.worstMonthAqiText = worstMonthAqiText;
    this.worstMonthText = worstMonthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAirHistoricalQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored by LayoutInflater, so
    // whoever adds this root to a container must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirHistoricalQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, which is what bind
    // must receive; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_air_historical_quality, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirHistoricalQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break missingId leaves the block with id set to the lookup that failed; the return inside
    // runs only when every lookup succeeds, and the order decides which of several missing ids is
    // reported.
    missingId: {
      id = R.id.all_linearLayout;
      LinearLayout allLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLinearLayout == null) {
        break missingId;
      }

      id = R.id.aqi_grade;
      TextView aqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (aqiGrade == null) {
        break missingId;
      }

      id = R.id.aqi_number;
      TextView aqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (aqiNumber == null) {
        break missingId;
      }

      id = R.id.aqi_primary_pollutant;
      TextView aqiPrimaryPollutant = ViewBindings.findChildViewById(rootView, id);
      if (aqiPrimaryPollutant == null) {
        break missingId;
      }

      id = R.id.best_day_aqi_text;
      TextView bestDayAqiText = ViewBindings.findChildViewById(rootView, id);
      if (bestDayAqiText == null) {
        break missingId;
      }

      id = R.id.best_day_text;
      TextView bestDayText = ViewBindings.findChildViewById(rootView, id);
      if (bestDayText == null) {
        break missingId;
      }

      id = R.id.best_month_aqi_text;
      TextView bestMonthAqiText = ViewBindings.findChildViewById(rootView, id);
      if (bestMonthAqiText == null) {
        break missingId;
      }

      id = R.id.best_month_text;
      TextView bestMonthText = ViewBindings.findChildViewById(rootView, id);
      if (bestMonthText == null) {
        break missingId;
      }

      id = R.id.chart_view;
      TextView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.clendarView;
      AirClendarYeSView clendarView = ViewBindings.findChildViewById(rootView, id);
      if (clendarView == null) {
        break missingId;
      }

      id = R.id.numerical_view;
      TextView numericalView = ViewBindings.findChildViewById(rootView, id);
      if (numericalView == null) {
        break missingId;
      }

      id = R.id.pm25_text;
      TextView pm25Text = ViewBindings.findChildViewById(rootView, id);
      if (pm25Text == null) {
        break missingId;
      }

      // This cast runs after the first 13 lookups, so a root that is not a FrameLayout fails here
      // with ClassCastException. A missing view among those 13 is still reported first, while
      // views from statistical_cycle onward are not checked in that case.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.statistical_cycle;
      TextView statisticalCycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalCycle == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.worst_day_aqi_text;
      TextView worstDayAqiText = ViewBindings.findChildViewById(rootView, id);
      if (worstDayAqiText == null) {
        break missingId;
      }

      id = R.id.worst_day_text;
      TextView worstDayText = ViewBindings.findChildViewById(rootView, id);
      if (worstDayText == null) {
        break missingId;
      }

      id = R.id.worst_month_aqi_text;
      TextView worstMonthAqiText = ViewBindings.findChildViewById(rootView, id);
      if (worstMonthAqiText == null) {
        break missingId;
      }

      id = R.id.worst_month_text;
      TextView worstMonthText = ViewBindings.findChildViewById(rootView, id);
      if (worstMonthText == null) {
        break missingId;
      }

      // Casts the same object again, so the root and rootView fields end up referring to one
      // FrameLayout.
      return new FragmentAirHistoricalQualityBinding((FrameLayout) rootView, allLinearLayout,
          aqiGrade, aqiNumber, aqiPrimaryPollutant, bestDayAqiText, bestDayText, bestMonthAqiText,
          bestMonthText, chartView, cityName, clendarView, numericalView, pm25Text, rootView1,
          statisticalCycle, textView, webView, worstDayAqiText, worstDayText, worstMonthAqiText,
          worstMonthText);
    }
    // The numeric id becomes a name of the form package:id/entry, so a missing webView yields a
    // message ending in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
