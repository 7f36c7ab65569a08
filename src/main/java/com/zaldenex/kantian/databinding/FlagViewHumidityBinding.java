/*
 * Binds one inflated layout to typed, final fields: its ConstraintLayout root and five child
 * views, a LinearLayout and four TextViews. Callers can call inflate, which inflates the layout
 * resource, attaches it to a parent only when asked and then binds it. They can also call bind
 * directly on a view they already inflated. bind looks up each id in turn and builds the object
 * only if none is missing, so no field is null once an instance exists.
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

public final class FlagViewHumidityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout humidityParentLl;

  @NonNull
  public final TextView humidityUnitTv;

  @NonNull
  public final TextView humidityValueTv;

  @NonNull
  public final TextView ludianTempTv;

  private FlagViewHumidityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull LinearLayout humidityParentLl, @NonNull TextView humidityUnitTv,
      @NonNull TextView humidityValueTv, @NonNull TextView ludianTempTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.humidityParentLl = humidityParentLl;
    this.humidityUnitTv = humidityUnitTv;
    this.humidityValueTv = humidityValueTv;
    this.ludianTempTv = ludianTempTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flag_view_humidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewHumidityBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.humidity_parent_ll;
      LinearLayout humidityParentLl = ViewBindings.findChildViewById(rootView, id);
      if (humidityParentLl == null) {
        break missingId;
      }

      id = R.id.humidity_unit_tv;
      TextView humidityUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityUnitTv == null) {
        break missingId;
      }

      id = R.id.humidity_value_tv;
      TextView humidityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityValueTv == null) {
        break missingId;
      }

      // If date_tv through humidity_value_tv are found but ludian_temp_tv is not, id is left at
      // R.id.ludian_temp_tv when the block is exited.
      id = R.id.ludian_temp_tv;
      TextView ludianTempTv = ViewBindings.findChildViewById(rootView, id);
      if (ludianTempTv == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new FlagViewHumidityBinding((ConstraintLayout) rootView, dateTv, humidityParentLl,
          humidityUnitTv, humidityValueTv, ludianTempTv);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
