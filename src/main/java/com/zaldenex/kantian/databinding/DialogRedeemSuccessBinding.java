/*
 * Binds the dialog_redeem_success layout: a close image, the container linearLayout8, and three
 * text views, all under a ConstraintLayout root. Both inflate overloads inflate that layout and
 * end in bind. bind looks up the five children in order. It returns the holder only when all of
 * them exist; otherwise it throws an exception naming the first id that was not found.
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

import com.zaldenex.kantian.R;

public final class DialogRedeemSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound like the other views, so removing linearLayout8 from the layout or changing its id makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView tvInviteUser;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final TextView tvShowMember;

  private DialogRedeemSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout8,
      @NonNull TextView tvInviteUser, @NonNull TextView tvMemberDesc,
      @NonNull TextView tvShowMember) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearLayout8 = linearLayout8;
    this.tvInviteUser = tvInviteUser;
    this.tvMemberDesc = tvMemberDesc;
    this.tvShowMember = tvShowMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated on its own with no parent and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true, addView attaches it,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is iv_close, linearLayout8, tv_invite_user, tv_member_desc, then tv_show_member.
    // If only tv_member_desc is missing, three lookups succeed, the break leaves id at
    // tv_member_desc, and tv_show_member is skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.tv_invite_user;
      TextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tv_member_desc;
      TextView tvMemberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDesc == null) {
        break missingId;
      }

      id = R.id.tv_show_member;
      TextView tvShowMember = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMember == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new DialogRedeemSuccessBinding((ConstraintLayout) rootView, ivClose, linearLayout8,
          tvInviteUser, tvMemberDesc, tvShowMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one id, the first that failed, even when others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
