/*
 * Exposes the views of the map child item layout, rooted in a RelativeLayout, as final fields.
 * Inflation hands the root to bind. bind checks five children in a fixed order: img_map, img_vip,
 * relat_map, tv_map, view_bg. It treats the root itself as relatItem. The first missing child
 * stops the binding with its resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemSuperComputerMapChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgVip;

  /**
   * relatItem and the private root are the same object. relatMap, by contrast, is a nested child
   * found by its ID.
   */
  @NonNull
  public final RelativeLayout relatItem;

  @NonNull
  public final RelativeLayout relatMap;

  @NonNull
  public final TextView tvMap;

  /**
   * This field is typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ItemSuperComputerMapChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMap, @NonNull ImageView imgVip, @NonNull RelativeLayout relatItem,
      @NonNull RelativeLayout relatMap, @NonNull TextView tvMap, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.imgVip = imgVip;
    this.relatItem = relatItem;
    this.relatMap = relatMap;
    this.tvMap = tvMap;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperComputerMapChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperComputerMapChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_super_computer_map_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperComputerMapChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The root is cast only after both image lookups succeed. A missing image is therefore
      // reported before a wrong root type would be.
      RelativeLayout relatItem = (RelativeLayout) rootView;

      id = R.id.relat_map;
      RelativeLayout relatMap = ViewBindings.findChildViewById(rootView, id);
      if (relatMap == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemSuperComputerMapChildBinding((RelativeLayout) rootView, imgMap, imgVip,
          relatItem, relatMap, tvMap, viewBg);
    }
    // For example, if only view_bg is absent, every earlier lookup passes and id still holds
    // view_bg's ID when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
