/*
 * Binds the item_90_weather_compare layout, a RelativeLayout root holding six TextViews. inflate
 * produces the root and bind finds each text view by ID, in a fixed order, before the private
 * constructor stores them. The first view that cannot be found stops the binding with a
 * NullPointerException naming its resource ID, so a returned binding never holds a null field.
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

public final class Item90WeatherCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompareHistory;

  @NonNull
  public final TextView tvCompareResult;

  @NonNull
  public final TextView tvHistoryTemp;

  @NonNull
  public final TextView tvLowTem;

  @NonNull
  public final TextView tvSameDate;

  @NonNull
  public final TextView tvTempDesc;

  private Item90WeatherCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCompareHistory, @NonNull TextView tvCompareResult,
      @NonNull TextView tvHistoryTemp, @NonNull TextView tvLowTem, @NonNull TextView tvSameDate,
      @NonNull TextView tvTempDesc) {
    this.rootView = rootView;
    this.tvCompareHistory = tvCompareHistory;
    this.tvCompareResult = tvCompareResult;
    this.tvHistoryTemp = tvHistoryTemp;
    this.tvLowTem = tvLowTem;
    this.tvSameDate = tvSameDate;
    this.tvTempDesc = tvTempDesc;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item90WeatherCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item90WeatherCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand if asked, so bind gets the layout root
    // itself; a null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_90_weather_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item90WeatherCompareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block breaks it holds the ID of the first
    // missing view; if tv_low_tem were missing, tv_same_date and tv_temp_desc would never be
    // searched.
    missingId: {
      id = R.id.tv_compare_history;
      TextView tvCompareHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareHistory == null) {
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

      id = R.id.tv_same_date;
      TextView tvSameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDate == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must be a
      // RelativeLayout, or the cast throws.
      return new Item90WeatherCompareBinding((RelativeLayout) rootView, tvCompareHistory,
          tvCompareResult, tvHistoryTemp, tvLowTem, tvSameDate, tvTempDesc);
    }
    // Builds the error text from the resource name of whichever ID was last assigned, that is, the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
