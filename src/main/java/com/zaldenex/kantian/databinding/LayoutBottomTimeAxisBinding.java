/*
 * Binds layout_bottom_time_axis, a RelativeLayout root whose children include the LinearLayout
 * linPop, a SuperComputerTimeAxis view and three TextViews. inflate hands the root to bind, which
 * looks up the five ids in a fixed order. bind then either builds the binding through the private
 * constructor or throws, naming the first missing id. Fields are final and set once, so every
 * existing binding has each reference non-null.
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
import com.zaldenex.kantian.view.SuperComputerTimeAxis;

public final class LayoutBottomTimeAxisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linPop;

  /**
   * Declared as SuperComputerTimeAxis, so the view under R.id.superComputerTimeAxis must be that
   * class or a subclass; otherwise its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperComputerTimeAxis superComputerTimeAxis;

  @NonNull
  public final TextView tvFiveDayType;

  @NonNull
  public final TextView tvTenDayType;

  @NonNull
  public final TextView tvTwoDayType;

  private LayoutBottomTimeAxisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linPop, @NonNull SuperComputerTimeAxis superComputerTimeAxis,
      @NonNull TextView tvFiveDayType, @NonNull TextView tvTenDayType,
      @NonNull TextView tvTwoDayType) {
    this.rootView = rootView;
    this.linPop = linPop;
    this.superComputerTimeAxis = superComputerTimeAxis;
    this.tvFiveDayType = tvFiveDayType;
    this.tvTenDayType = tvTenDayType;
    this.tvTwoDayType = tvTwoDayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTimeAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than the parent;
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_time_axis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTimeAxisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_pop;
      LinearLayout linPop = ViewBindings.findChildViewById(rootView, id);
      if (linPop == null) {
        break missingId;
      }

      id = R.id.superComputerTimeAxis;
      SuperComputerTimeAxis superComputerTimeAxis = ViewBindings.findChildViewById(rootView, id);
      if (superComputerTimeAxis == null) {
        break missingId;
      }

      id = R.id.tv_five_day_type;
      TextView tvFiveDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDayType == null) {
        break missingId;
      }

      id = R.id.tv_ten_day_type;
      TextView tvTenDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDayType == null) {
        break missingId;
      }

      id = R.id.tv_two_day_type;
      TextView tvTwoDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDayType == null) {
        break missingId;
      }

      return new LayoutBottomTimeAxisBinding((RelativeLayout) rootView, linPop,
          superComputerTimeAxis, tvFiveDayType, tvTenDayType, tvTwoDayType);
    }
    // Skipped when all five views are present. For example, a layout without tv_ten_day_type
    // breaks out after the lin_pop, superComputerTimeAxis and tv_five_day_type lookups succeed,
    // and the message then names tv_ten_day_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
