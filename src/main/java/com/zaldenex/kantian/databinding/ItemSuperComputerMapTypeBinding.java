/*
 * Binds the map type item layout: a RelativeLayout root, a TextView, and a plain View found by ID.
 * Both inflate overloads end in bind. bind takes the root as relatBg and requires tv_map_type and
 * then view_flag. It throws with the name of the first one that is absent.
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

public final class ItemSuperComputerMapTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, obtained by casting rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout relatBg;

  @NonNull
  public final TextView tvMapType;

  @NonNull
  public final View viewFlag;

  private ItemSuperComputerMapTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatBg, @NonNull TextView tvMapType, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.relatBg = relatBg;
    this.tvMapType = tvMapType;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperComputerMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperComputerMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The separate addView runs when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_computer_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperComputerMapTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      RelativeLayout relatBg = (RelativeLayout) rootView;

      id = R.id.tv_map_type;
      TextView tvMapType = ViewBindings.findChildViewById(rootView, id);
      if (tvMapType == null) {
        break missingId;
      }

      id = R.id.view_flag;
      // The View type is accepted here, so any view class with this ID satisfies the check.
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      return new ItemSuperComputerMapTypeBinding((RelativeLayout) rootView, relatBg, tvMapType,
          viewFlag);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception states
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
