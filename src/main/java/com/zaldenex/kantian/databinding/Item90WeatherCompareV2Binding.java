/*
 * Binds the item_90_weather_compare_v2 layout, a RelativeLayout root holding a RelativeLayout
 * container and four TextViews. The flow is the same as in the other bindings: inflate returns the
 * root, bind looks up each child by ID in order, and the private constructor stores the results.
 * It differs from the first compare binding by having relatCompareTop and no tv_compare_history or
 * tv_same_date views.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class Item90WeatherCompareV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container found by ID, not the root, unlike the fields that bind takes by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout relatCompareTop;

  @NonNull
  public final TextView tvCompareResult;

  @NonNull
  public final TextView tvHistoryTemp;

  @NonNull
  public final TextView tvLowTem;

  @NonNull
  public final TextView tvTempDesc;

  private Item90WeatherCompareV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatCompareTop, @NonNull TextView tvCompareResult,
      @NonNull TextView tvHistoryTemp, @NonNull TextView tvLowTem, @NonNull TextView tvTempDesc) {
    this.rootView = rootView;
    this.relatCompareTop = relatCompareTop;
    this.tvCompareResult = tvCompareResult;
    this.tvHistoryTemp = tvHistoryTemp;
    this.tvLowTem = tvLowTem;
    this.tvTempDesc = tvTempDesc;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item90WeatherCompareV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90WeatherCompareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_90_weather_compare_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90WeatherCompareV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; the ID left in id is the one
      // reported.
      id = R.id.relat_compare_top;
      RelativeLayout relatCompareTop = ViewBindings.findChildViewById(rootView, id);
      if (relatCompareTop == null) {
        break missingId;
      }

      id = R.id.tv_compare_result;
      TextView tvCompareResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareResult == null) {
        break missingId;
      }

      id = R.id.tv_history_temp;
      TextView tvHistoryTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTemp == null) {
        break missingId;
      }

      id = R.id.tv_low_tem;
      TextView tvLowTem = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTem == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      return new Item90WeatherCompareV2Binding((RelativeLayout) rootView, relatCompareTop,
          tvCompareResult, tvHistoryTemp, tvLowTem, tvTempDesc);
    }
    // For a missing tv_low_tem, the message would name that entry, prefixed by the package name
    // and ":id/".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
