/*
 * Binds the super_layer_item layout's LinearLayout root and its seven child views, six ImageViews
 * and one TextView, to final fields. inflate inflates the layout without attaching, adds the root
 * to parent by hand when asked, and passes that root to bind. bind looks each view up in
 * alphabetical order of its id and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Instances exist only through bind, since the constructor is private, so every public field
 * refers to a view found under the root.
 */
public final class SuperLayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuperItemCheck;

  @NonNull
  public final ImageView ivSuperItemDisable;

  @NonNull
  public final ImageView ivSuperItemLayerIcon;

  @NonNull
  public final ImageView ivSuperItemLayerLock;

  @NonNull
  public final ImageView ivSuperItemLayerSelected;

  @NonNull
  public final ImageView ivSuperItemVip;

  @NonNull
  public final TextView tvSuperItemLayerTitle;

  /**
   * The six ImageView parameters are positional and share a type, so their order must match the
   * call in bind. A swap still compiles but points fields at the wrong views.
   */
  private SuperLayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuperItemCheck, @NonNull ImageView ivSuperItemDisable,
      @NonNull ImageView ivSuperItemLayerIcon, @NonNull ImageView ivSuperItemLayerLock,
      @NonNull ImageView ivSuperItemLayerSelected, @NonNull ImageView ivSuperItemVip,
      @NonNull TextView tvSuperItemLayerTitle) {
    this.rootView = rootView;
    this.ivSuperItemCheck = ivSuperItemCheck;
    this.ivSuperItemDisable = ivSuperItemDisable;
    this.ivSuperItemLayerIcon = ivSuperItemLayerIcon;
    this.ivSuperItemLayerLock = ivSuperItemLayerLock;
    this.ivSuperItemLayerSelected = ivSuperItemLayerSelected;
    this.ivSuperItemVip = ivSuperItemVip;
    this.tvSuperItemLayerTitle = tvSuperItemLayerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind needs. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.super_layer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLayerItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    // Example: if iv_super_item_check and iv_super_item_disable are found but
    // iv_super_item_layer_icon is not, id holds R.id.iv_super_item_layer_icon at the break. The
    // message then names that id, whatever the state of the later ids.
    missingId: {
      id = R.id.iv_super_item_check;
      ImageView ivSuperItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_super_item_disable;
      ImageView ivSuperItemDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperItemDisable == null) {
        break missingId;
      }

      id = R.id.iv_super_item_layer_icon;
      ImageView ivSuperItemLayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperItemLayerIcon == null) {
        break missingId;
      }

      id = R.id.iv_super_item_layer_lock;
      ImageView ivSuperItemLayerLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperItemLayerLock == null) {
        break missingId;
      }

      id = R.id.iv_super_item_layer_selected;
      ImageView ivSuperItemLayerSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperItemLayerSelected == null) {
        break missingId;
      }

      id = R.id.iv_super_item_vip;
      ImageView ivSuperItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperItemVip == null) {
        break missingId;
      }

      id = R.id.tv_super_item_layer_title;
      TextView tvSuperItemLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperItemLayerTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. Any other root type throws ClassCastException here
      // after every lookup has succeeded.
      return new SuperLayerItemBinding((LinearLayout) rootView, ivSuperItemCheck,
          ivSuperItemDisable, ivSuperItemLayerIcon, ivSuperItemLayerLock,
          ivSuperItemLayerSelected, ivSuperItemVip, tvSuperItemLayerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
