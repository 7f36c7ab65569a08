/*
 * Wraps the dialog_ai_buy_info view tree and exposes fourteen of its children as typed, non-null
 * fields: two inner ConstraintLayouts, two title images, a LinearLayout, two ShadowLayouts and
 * seven text views. The inflate overloads build the tree and pass it to bind. bind looks up each
 * child in a fixed order, stops at the first one it cannot find, and otherwise hands all fourteen
 * to the private constructor. Callers reach the tree through getRoot. Once built, the binding only
 * holds these references and changes nothing itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.zaldenex.kantian.R;

public final class DialogAiBuyInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to ConstraintLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgTitle1;

  @NonNull
  public final ImageView imgTitle2;

  @NonNull
  public final LinearLayout lin1;

  /**
   * ShadowLayout comes from the com.lihang library. mShadowLayout and mShadowLayout1 are separate
   * ids, and each is looked up and checked on its own.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final ShadowLayout mShadowLayout1;

  @NonNull
  public final TextView tvAiBuyCountDesc;

  @NonNull
  public final TextView tvAiTotalCount;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvVipCount;

  @NonNull
  public final TextView tvVipCountDesc;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed bind's
   * null checks.
   */
  private DialogAiBuyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgTitle1, @NonNull ImageView imgTitle2, @NonNull LinearLayout lin1,
      @NonNull ShadowLayout mShadowLayout, @NonNull ShadowLayout mShadowLayout1,
      @NonNull TextView tvAiBuyCountDesc, @NonNull TextView tvAiTotalCount,
      @NonNull TextView tvBuyCount, @NonNull TextView tvCancel, @NonNull TextView tvGoBuy,
      @NonNull TextView tvVipCount, @NonNull TextView tvVipCountDesc) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgTitle1 = imgTitle1;
    this.imgTitle2 = imgTitle2;
    this.lin1 = lin1;
    this.mShadowLayout = mShadowLayout;
    this.mShadowLayout1 = mShadowLayout1;
    this.tvAiBuyCountDesc = tvAiBuyCountDesc;
    this.tvAiTotalCount = tvAiTotalCount;
    this.tvBuyCount = tvBuyCount;
    this.tvCancel = tvCancel;
    this.tvGoBuy = tvGoBuy;
    this.tvVipCount = tvVipCount;
    this.tvVipCountDesc = tvVipCountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height values are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_ai_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBuyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If several views are missing, the error therefore
    // reports only the earliest in this order, starting with constraintLayout2.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_title1;
      ImageView imgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle1 == null) {
        break missingId;
      }

      id = R.id.img_title2;
      ImageView imgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle2 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      // findChildViewById is generic, so the type is fixed by this assignment. A view with this id
      // but of another class throws ClassCastException here instead of giving null.
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.mShadowLayout1;
      ShadowLayout mShadowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_ai_buy_count_desc;
      TextView tvAiBuyCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBuyCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_ai_total_count;
      TextView tvAiTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_count;
      TextView tvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCount == null) {
        break missingId;
      }

      // Last of the fourteen checks. Reaching the return below means every view was found.
      id = R.id.tv_vip_count_desc;
      TextView tvVipCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCountDesc == null) {
        break missingId;
      }

      return new DialogAiBuyInfoBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, imgTitle1, imgTitle2, lin1, mShadowLayout, mShadowLayout1,
          tvAiBuyCountDesc, tvAiTotalCount, tvBuyCount, tvCancel, tvGoBuy, tvVipCount,
          tvVipCountDesc);
    }
    // For example, if img_title1 were missing, id would still hold R.id.img_title1 and the message
    // would end with that id's package:id/img_title1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
