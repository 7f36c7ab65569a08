/*
 * Binds the six required child views of the fragment_air_prediction layout, two of them custom
 * view classes, to final fields of one object rooted in a FrameLayout. The inflate overloads
 * inflate the layout and then delegate to bind, so every instance is checked the same way. bind
 * resolves the IDs one by one and constructs the binding only when all are present. Otherwise it
 * throws NullPointerException for the first ID it cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.Air240HourView;
import com.zaldenex.kantian.view.AirIndexHorizontalScrollView;

public final class FragmentAirPredictionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so the binding and the inflated tree share
   * one root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Air240HourView air240HourView;

  @NonNull
  public final AirIndexHorizontalScrollView airIndexHorizontalScrollView;

  @NonNull
  public final RecyclerView fifteenDaysListview;

  @NonNull
  public final LinearLayout numLinearlayout;

  @NonNull
  public final TextView tvAqiMax;

  @NonNull
  public final TextView tvAqiMid;

  /**
   * Only bind calls this, after confirming that each of the six views exists.
   */
  private FragmentAirPredictionBinding(@NonNull FrameLayout rootView,
      @NonNull Air240HourView air240HourView,
      @NonNull AirIndexHorizontalScrollView airIndexHorizontalScrollView,
      @NonNull RecyclerView fifteenDaysListview, @NonNull LinearLayout numLinearlayout,
      @NonNull TextView tvAqiMax, @NonNull TextView tvAqiMid) {
    this.rootView = rootView;
    this.air240HourView = air240HourView;
    this.airIndexHorizontalScrollView = airIndexHorizontalScrollView;
    this.fifteenDaysListview = fifteenDaysListview;
    this.numLinearlayout = numLinearlayout;
    this.tvAqiMax = tvAqiMax;
    this.tvAqiMid = tvAqiMid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs;
    // attaching to parent happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_air_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirPredictionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view; for
    // example, a missing num_linearlayout stops the search before tv_aqi_max and tv_aqi_mid are
    // looked up.
    missingId: {
      id = R.id.air240HourView;
      Air240HourView air240HourView = ViewBindings.findChildViewById(rootView, id);
      if (air240HourView == null) {
        break missingId;
      }

      id = R.id.airIndexHorizontalScrollView;
      AirIndexHorizontalScrollView airIndexHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (airIndexHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.fifteen_days_listview;
      RecyclerView fifteenDaysListview = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDaysListview == null) {
        break missingId;
      }

      id = R.id.num_linearlayout;
      LinearLayout numLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (numLinearlayout == null) {
        break missingId;
      }

      id = R.id.tv_aqi_max;
      TextView tvAqiMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiMax == null) {
        break missingId;
      }

      id = R.id.tv_aqi_mid;
      TextView tvAqiMid = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiMid == null) {
        break missingId;
      }

      // All lookups passed at this point; the root must be a FrameLayout or the cast fails with
      // ClassCastException.
      return new FragmentAirPredictionBinding((FrameLayout) rootView, air240HourView,
          airIndexHorizontalScrollView, fifteenDaysListview, numLinearlayout, tvAqiMax, tvAqiMid);
    }
    // A missing view is reported as NullPointerException whose message carries the resource name,
    // such as "com.zaldenex.kantian:id/tv_aqi_max".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
