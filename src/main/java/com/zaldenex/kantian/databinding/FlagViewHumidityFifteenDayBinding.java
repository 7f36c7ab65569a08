/*
 * Keeps typed, final references to a layout's ConstraintLayout root and five children: a
 * LinearLayout and four TextViews. Both inflate overloads end in bind. The one-argument form
 * passes a null parent and does not attach. The three-argument form inflates detached, adds the
 * root to the parent on request, then binds. bind resolves every id in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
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

public final class FlagViewHumidityFifteenDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout currentHourTempParentLl;

  @NonNull
  public final TextView humidityTv;

  @NonNull
  public final TextView luDianTempTv;

  @NonNull
  public final TextView tempLowTv;

  @NonNull
  public final TextView windLevelTv;

  /**
   * Private, reached only from bind once all five views are known to be non-null.
   */
  private FlagViewHumidityFifteenDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout currentHourTempParentLl, @NonNull TextView humidityTv,
      @NonNull TextView luDianTempTv, @NonNull TextView tempLowTv, @NonNull TextView windLevelTv) {
    this.rootView = rootView;
    this.currentHourTempParentLl = currentHourTempParentLl;
    this.humidityTv = humidityTv;
    this.luDianTempTv = luDianTempTv;
    this.tempLowTv = tempLowTv;
    this.windLevelTv = windLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewHumidityFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewHumidityFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root rather than the parent;
    // parent is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.flag_view_humidity_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewHumidityFifteenDayBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // The LinearLayout is checked first, so it is the id reported when it and any later view are
      // both absent.
      id = R.id.current_hour_temp_parent_ll;
      LinearLayout currentHourTempParentLl = ViewBindings.findChildViewById(rootView, id);
      if (currentHourTempParentLl == null) {
        break missingId;
      }

      id = R.id.humidity_tv;
      TextView humidityTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityTv == null) {
        break missingId;
      }

      id = R.id.lu_dian_temp_tv;
      TextView luDianTempTv = ViewBindings.findChildViewById(rootView, id);
      if (luDianTempTv == null) {
        break missingId;
      }

      id = R.id.temp_low_tv;
      TextView tempLowTv = ViewBindings.findChildViewById(rootView, id);
      if (tempLowTv == null) {
        break missingId;
      }

      id = R.id.wind_level_tv;
      TextView windLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (windLevelTv == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast fails with ClassCastException
      // rather than the missing-view error.
      return new FlagViewHumidityFifteenDayBinding((ConstraintLayout) rootView,
          currentHourTempParentLl, humidityTv, luDianTempTv, tempLowTv, windLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
