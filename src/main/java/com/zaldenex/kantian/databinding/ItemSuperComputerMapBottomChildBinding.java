/*
 * Binds the bottom child item layout, a RelativeLayout holding a SwitchCompat and a TextView, into
 * typed fields. The inflate overloads delegate to bind after inflation. bind takes the root as
 * relatItem, then looks up the switch and the label in that order. It throws with the ID of the
 * first one that is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemSuperComputerMapBottomChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same view object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout relatItem;

  @NonNull
  public final SwitchCompat switchMap;

  @NonNull
  public final TextView tvMapShowType;

  private ItemSuperComputerMapBottomChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatItem, @NonNull SwitchCompat switchMap,
      @NonNull TextView tvMapShowType) {
    this.rootView = rootView;
    this.relatItem = relatItem;
    this.switchMap = switchMap;
    this.tvMapShowType = tvMapShowType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperComputerMapBottomChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperComputerMapBottomChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_super_computer_map_bottom_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperComputerMapBottomChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup runs.
      RelativeLayout relatItem = (RelativeLayout) rootView;

      id = R.id.switch_map;
      SwitchCompat switchMap = ViewBindings.findChildViewById(rootView, id);
      if (switchMap == null) {
        break missingId;
      }

      id = R.id.tv_map_show_type;
      TextView tvMapShowType = ViewBindings.findChildViewById(rootView, id);
      if (tvMapShowType == null) {
        break missingId;
      }

      return new ItemSuperComputerMapBottomChildBinding((RelativeLayout) rootView, relatItem,
          switchMap, tvMapShowType);
    }
    // When neither child is present, the message names switch_map, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
