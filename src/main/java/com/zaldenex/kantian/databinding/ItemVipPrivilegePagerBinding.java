/*
 * Gives typed access to the views of the item_vip_privilege_pager layout: a RelativeLayout root
 * with an AutoDimensionImageView and two TextViews. The root is also published as llItemLayout, so
 * callers can reach it either by that name or through getRoot. Both inflate overloads end in bind.
 * bind searches for the three child ids in turn and throws, naming the first absent id, before any
 * binding is built.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ItemVipPrivilegePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoDimensionImageView ivImg;

  /**
   * The same RelativeLayout object as rootView, taken from the root and not looked up by id.
   */
  @NonNull
  public final RelativeLayout llItemLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemVipPrivilegePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoDimensionImageView ivImg, @NonNull RelativeLayout llItemLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llItemLayout = llItemLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root that bind expects.
    // The parent is passed only for its layout params, and attaching happens by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_privilege_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegePagerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block carries the missing
    // view's id to the error below.
    missingId: {
      id = R.id.iv_img;
      AutoDimensionImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast runs after iv_img is found. A root of another type throws ClassCastException
      // here, not the missing-view exception.
      RelativeLayout llItemLayout = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipPrivilegePagerBinding((RelativeLayout) rootView, ivImg, llItemLayout,
          tvDesc, tvTitle);
    }
    // For example, if tv_title is absent after the first two lookups succeed, the message names
    // the entry id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
