/*
 * Wraps the views of the dialog_allergy_select_address_no_vip layout in typed, final fields so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds the five child views by id and throws if any is absent, so a
 * binding exists only when every lookup succeeded. getRoot returns the tree's root, which is the
 * view a caller shows or attaches.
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

public final class DialogAllergySelectAddressNoVipBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the view it receives to RelativeLayout, so a
   * root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipGood;

  private DialogAllergySelectAddressNoVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvCancle, @NonNull TextView tvOpenVip,
      @NonNull TextView tvTitle, @NonNull TextView tvVipGood) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancle = tvCancle;
    this.tvOpenVip = tvOpenVip;
    this.tvTitle = tvTitle;
    this.tvVipGood = tvVipGood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllergySelectAddressNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllergySelectAddressNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout params;
    // the explicit addView does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_allergy_select_address_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllergySelectAddressNoVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      // The result is assigned to an ImageView, so a view of another class under img_close throws
      // ClassCastException instead of reaching the missing-view branch.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_good;
      TextView tvVipGood = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGood == null) {
        break missingId;
      }

      return new DialogAllergySelectAddressNoVipBinding((RelativeLayout) rootView, imgClose,
          tvCancle, tvOpenVip, tvTitle, tvVipGood);
    }
    // Example: if tv_open_vip is absent, id still holds R.id.tv_open_vip, the message ends with a
    // name of the form package:id/tv_open_vip, and tv_title and tv_vip_good are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
