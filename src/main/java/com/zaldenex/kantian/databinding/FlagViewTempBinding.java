/*
 * Exposes a ConstraintLayout root and five child views of one layout through final fields set once
 * at construction. Both inflate overloads lead to bind. The short one passes no parent; the long
 * one inflates detached and adds the root to the parent only when attachToParent is true. bind
 * checks each child id in turn and throws on the first one not found, so a returned instance never
 * holds a null view.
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

public final class FlagViewTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final LinearLayout tempParentLl;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView tempUnitTv;

  /**
   * Private, so an instance can only be made by bind with all five views found.
   */
  private FlagViewTempBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView hourTv, @NonNull LinearLayout tempParentLl, @NonNull TextView tempTv,
      @NonNull TextView tempUnitTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.hourTv = hourTv;
    this.tempParentLl = tempParentLl;
    this.tempTv = tempTv;
    this.tempUnitTv = tempUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagViewTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagViewTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent while
    // returning the root itself.
    View root = inflater.inflate(R.layout.flag_view_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagViewTempBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // If hour_tv is absent, the later lookups are skipped entirely.
      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.temp_parent_ll;
      LinearLayout tempParentLl = ViewBindings.findChildViewById(rootView, id);
      if (tempParentLl == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      TextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      // Last check: a layout lacking only temp_unit_tv still fails, with that id in the message.
      id = R.id.temp_unit_tv;
      TextView tempUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FlagViewTempBinding((ConstraintLayout) rootView, dateTv, hourTv, tempParentLl,
          tempTv, tempUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
