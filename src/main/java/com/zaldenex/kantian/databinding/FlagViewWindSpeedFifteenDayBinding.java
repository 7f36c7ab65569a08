/*
 * Binds the flag_view_wind_speed_fifteen_day layout: a RelativeLayout root holding a LinearLayout
 * container and four TextViews for low temperature, wind direction, wind level and wind speed.
 * Both inflate overloads funnel into bind, so a view reaches the same checks whichever way it was
 * obtained. bind looks the children up in a fixed order and stops at the first absent one, so only
 * that one is reported even if several are missing.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FlagViewWindSpeedFifteenDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout currentHourTempParentLl;

  @NonNull
  public final TextView tempLowTv;

  @NonNull
  public final TextView windDirTv;

  @NonNull
  public final TextView windLevelTv;

  @NonNull
  public final TextView windSpeedTv;

  private FlagViewWindSpeedFifteenDayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout currentHourTempParentLl, @NonNull TextView tempLowTv,
      @NonNull TextView windDirTv, @NonNull TextView windLevelTv, @NonNull TextView windSpeedTv) {
    this.rootView = rootView;
    this.currentHourTempParentLl = currentHourTempParentLl;
    this.tempLowTv = tempLowTv;
    this.windDirTv = windDirTv;
    this.windLevelTv = windLevelTv;
    this.windSpeedTv = windSpeedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewWindSpeedFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewWindSpeedFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload arrives here with parent null and attachToParent false, so the view
    // is inflated detached and without parent layout params.
    View root = inflater.inflate(R.layout.flag_view_wind_speed_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewWindSpeedFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order current_hour_temp_parent_ll, temp_low_tv, wind_dir_tv,
    // wind_level_tv, wind_speed_tv. For example, if only wind_dir_tv and wind_speed_tv are
    // missing, id holds wind_dir_tv when the block breaks.
    missingId: {
      id = R.id.current_hour_temp_parent_ll;
      LinearLayout currentHourTempParentLl = ViewBindings.findChildViewById(rootView, id);
      if (currentHourTempParentLl == null) {
        break missingId;
      }

      id = R.id.temp_low_tv;
      TextView tempLowTv = ViewBindings.findChildViewById(rootView, id);
      if (tempLowTv == null) {
        break missingId;
      }

      id = R.id.wind_dir_tv;
      TextView windDirTv = ViewBindings.findChildViewById(rootView, id);
      if (windDirTv == null) {
        break missingId;
      }

      id = R.id.wind_level_tv;
      TextView windLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (windLevelTv == null) {
        break missingId;
      }

      id = R.id.wind_speed_tv;
      TextView windSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedTv == null) {
        break missingId;
      }

      return new FlagViewWindSpeedFifteenDayBinding((RelativeLayout) rootView,
          currentHourTempParentLl, tempLowTv, windDirTv, windLevelTv, windSpeedTv);
    }
    // getResourceName turns the numeric id into its resource name for the message. The method
    // throws rather than return a partial binding, so every public field is non-null once bind
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
