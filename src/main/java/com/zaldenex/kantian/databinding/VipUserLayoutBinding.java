/*
 * Wraps the views of the vip_user_layout resource in one object, so callers reach them through
 * typed final fields instead of repeated lookups. A binding is made either by inflating the layout
 * through one of the inflate overloads, or by handing an already inflated root to bind, which
 * every inflate path ends in. bind resolves seven child views by ID, checking them one after
 * another, and reuses the root for the head layout field. If any child is absent, no binding is
 * returned and a NullPointerException naming the first missing ID is thrown.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VipUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserLayoutInner;

  @NonNull
  public final AutoDimensionImageView ivBg1;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final ImageView ivVipMark;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments, so
   * this field and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout rlHeadLayout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipTry;

  private VipUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserLayoutInner, @NonNull AutoDimensionImageView ivBg1,
      @NonNull CircleImageView ivHeadIcon, @NonNull ImageView ivVipMark,
      @NonNull ConstraintLayout rlHeadLayout, @NonNull TextView tvUserName,
      @NonNull TextView tvVipInfo, @NonNull TextView tvVipTry) {
    this.rootView = rootView;
    this.clUserLayoutInner = clUserLayoutInner;
    this.ivBg1 = ivBg1;
    this.ivHeadIcon = ivHeadIcon;
    this.ivVipMark = ivVipMark;
    this.rlHeadLayout = rlHeadLayout;
    this.tvUserName = tvUserName;
    this.tvVipInfo = tvVipInfo;
    this.tvVipTry = tvVipTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.vip_user_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails sets id and leaves this labelled block, so only the first missing
    // view in this order is reported; id is assigned on every path that reaches the code after the
    // block.
    missingId: {
      ConstraintLayout clUserLayoutInner = ViewBindings.findChildViewById(rootView, R.id.cl_user_layout_inner);
      if (clUserLayoutInner == null) {
        id = R.id.cl_user_layout_inner;
        break missingId;
      }

      AutoDimensionImageView ivBg1 = ViewBindings.findChildViewById(rootView, R.id.iv_bg1);
      if (ivBg1 == null) {
        id = R.id.iv_bg1;
        break missingId;
      }

      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, R.id.iv_head_icon);
      if (ivHeadIcon == null) {
        id = R.id.iv_head_icon;
        break missingId;
      }

      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, R.id.iv_vip_mark);
      if (ivVipMark == null) {
        id = R.id.iv_vip_mark;
        break missingId;
      }

      // The head layout is the root view itself
      ConstraintLayout rlHeadLayout = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout just above, so a root of any other type
      // fails with ClassCastException before the three text views are checked.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, R.id.tv_vip_info);
      if (tvVipInfo == null) {
        id = R.id.tv_vip_info;
        break missingId;
      }

      TextView tvVipTry = ViewBindings.findChildViewById(rootView, R.id.tv_vip_try);
      if (tvVipTry == null) {
        id = R.id.tv_vip_try;
        break missingId;
      }

      // rootView goes in twice, once as the root and once as rlHeadLayout, and both casts require
      // a ConstraintLayout root.
      return new VipUserLayoutBinding((ConstraintLayout) rootView, clUserLayoutInner, ivBg1,
          ivHeadIcon, ivVipMark, rlHeadLayout, tvUserName, tvVipInfo, tvVipTry);
    }
    // Example: if cl_user_layout_inner is found but iv_bg1 is not, id holds R.id.iv_bg1 and the
    // message ends with that resource's full name in package:id/iv_bg1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
