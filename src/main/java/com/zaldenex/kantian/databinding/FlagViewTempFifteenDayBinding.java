/*
 * Binds a layout's ConstraintLayout root and five child views, a LinearLayout and four TextViews,
 * to final typed fields. inflate creates the views from the layout resource, adds the root to a
 * parent only when asked, and then calls bind. bind may also be given a root inflated elsewhere.
 * It looks the five ids up in a fixed order and builds the instance only when every view is
 * present; the first absent one causes an exception naming it.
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

public final class FlagViewTempFifteenDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout currentHourTempParentLl;

  @NonNull
  public final TextView currentTempTv;

  @NonNull
  public final TextView tempHighTv;

  @NonNull
  public final TextView tempLowTv;

  @NonNull
  public final TextView tempTvUnit;

  /**
   * Private, so the fields are assigned once, only from bind, with the views already checked for
   * null.
   */
  private FlagViewTempFifteenDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout currentHourTempParentLl, @NonNull TextView currentTempTv,
      @NonNull TextView tempHighTv, @NonNull TextView tempLowTv, @NonNull TextView tempTvUnit) {
    this.rootView = rootView;
    this.currentHourTempParentLl = currentHourTempParentLl;
    this.currentTempTv = currentTempTv;
    this.tempHighTv = tempHighTv;
    this.tempLowTv = tempLowTv;
    this.tempTvUnit = tempTvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewTempFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewTempFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flag_view_temp_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewTempFifteenDayBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // With current_hour_temp_parent_ll and current_temp_tv present but temp_high_tv missing, two
      // lookups succeed and the third break leaves id at R.id.temp_high_tv.
      id = R.id.current_hour_temp_parent_ll;
      LinearLayout currentHourTempParentLl = ViewBindings.findChildViewById(rootView, id);
      if (currentHourTempParentLl == null) {
        break missingId;
      }

      id = R.id.current_temp_tv;
      TextView currentTempTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTempTv == null) {
        break missingId;
      }

      id = R.id.temp_high_tv;
      TextView tempHighTv = ViewBindings.findChildViewById(rootView, id);
      if (tempHighTv == null) {
        break missingId;
      }

      id = R.id.temp_low_tv;
      TextView tempLowTv = ViewBindings.findChildViewById(rootView, id);
      if (tempLowTv == null) {
        break missingId;
      }

      id = R.id.temp_tv_unit;
      TextView tempTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempTvUnit == null) {
        break missingId;
      }

      return new FlagViewTempFifteenDayBinding((ConstraintLayout) rootView, currentHourTempParentLl,
          currentTempTv, tempHighTv, tempLowTv, tempTvUnit);
    }
    // getResourceName gives a package:type/name string for the id, and the message prefix is
    // joined to it below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
