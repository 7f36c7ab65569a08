/*
 * Wraps the map item layout, a RelativeLayout holding one RecyclerView, in a binding object.
 * Inflation goes through bind, which requires that RecyclerView to exist and otherwise throws with
 * its resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemSuperComputerMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleItem;

  private ItemSuperComputerMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleItem) {
    this.rootView = rootView;
    this.recycleItem = recycleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperComputerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperComputerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attaching happens below when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_computer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperComputerMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycle_item;
      // There is only one required child, so a failed lookup always reports recycle_item.
      RecyclerView recycleItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleItem == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ItemSuperComputerMapBinding((RelativeLayout) rootView, recycleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
