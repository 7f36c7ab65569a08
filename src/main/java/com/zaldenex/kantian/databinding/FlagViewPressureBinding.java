/*
 * Gives typed, final access to a ConstraintLayout root and five of its child views found by id.
 * inflate creates the layout from its resource, attaches it to a parent only when asked, and
 * delegates to bind. bind can also be called on a root inflated elsewhere. Each id is looked up in
 * a fixed sequence, and the first lookup that yields null ends the binding with an exception
 * carrying that id's resource name.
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

public final class FlagViewPressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final LinearLayout pressureParentLl;

  @NonNull
  public final TextView pressureUnitTv;

  @NonNull
  public final TextView pressureValueTv;

  /**
   * All fields are set only here, so the views an instance exposes never change after bind.
   */
  private FlagViewPressureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView hourTv, @NonNull LinearLayout pressureParentLl,
      @NonNull TextView pressureUnitTv, @NonNull TextView pressureValueTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.hourTv = hourTv;
    this.pressureParentLl = pressureParentLl;
    this.pressureUnitTv = pressureUnitTv;
    this.pressureValueTv = pressureValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flag_view_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewPressureBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // If date_tv exists but hour_tv does not, id stays R.id.hour_tv and that name appears in the
      // exception.
      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.pressure_parent_ll;
      LinearLayout pressureParentLl = ViewBindings.findChildViewById(rootView, id);
      if (pressureParentLl == null) {
        break missingId;
      }

      id = R.id.pressure_unit_tv;
      TextView pressureUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitTv == null) {
        break missingId;
      }

      id = R.id.pressure_value_tv;
      TextView pressureValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pressureValueTv == null) {
        break missingId;
      }

      return new FlagViewPressureBinding((ConstraintLayout) rootView, dateTv, hourTv,
          pressureParentLl, pressureUnitTv, pressureValueTv);
    }
    // This line runs only after a break, never after the return above, so id always names a view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
