/*
 * Holds typed, final references to a layout whose root is a RelativeLayout and whose two required
 * children are NoPaddingTextView instances. inflate builds the layout from its resource, adds it
 * to a parent only on request and passes it to bind. bind finds both children by id and builds the
 * object only when neither is missing; a missing child ends in an exception naming its id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.NoPaddingTextView;

public final class FlagViewPressureFifteenDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView pressureUnitTv;

  @NonNull
  public final NoPaddingTextView pressureValueTv;

  /**
   * Private, so both views are checked for null in bind before any instance exists.
   */
  private FlagViewPressureFifteenDayBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView pressureUnitTv, @NonNull NoPaddingTextView pressureValueTv) {
    this.rootView = rootView;
    this.pressureUnitTv = pressureUnitTv;
    this.pressureValueTv = pressureValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewPressureFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewPressureFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flag_view_pressure_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewPressureFifteenDayBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.pressure_unit_tv;
      // findChildViewById is generic, so its result is assigned straight to NoPaddingTextView
      // without a visible cast.
      NoPaddingTextView pressureUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitTv == null) {
        break missingId;
      }

      id = R.id.pressure_value_tv;
      NoPaddingTextView pressureValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pressureValueTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new FlagViewPressureFifteenDayBinding((RelativeLayout) rootView, pressureUnitTv,
          pressureValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
