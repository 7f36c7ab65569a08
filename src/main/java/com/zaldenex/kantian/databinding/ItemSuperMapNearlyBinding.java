/*
 * Wraps the item_super_map_nearly layout, a RelativeLayout with one required TextView, in a
 * binding object. Inflation ends in bind, which throws with the name tv_nearly_map when that view
 * is absent.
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

public final class ItemSuperMapNearlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNearlyMap;

  private ItemSuperMapNearlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNearlyMap) {
    this.rootView = rootView;
    this.tvNearlyMap = tvNearlyMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperMapNearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperMapNearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_super_map_nearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperMapNearlyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_nearly_map;
      TextView tvNearlyMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyMap == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the text view
      // was found.
      return new ItemSuperMapNearlyBinding((RelativeLayout) rootView, tvNearlyMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
