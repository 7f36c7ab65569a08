/*
 * Holds the views of the invite-success dialog: a close ImageView, a LinearLayout and three
 * TextViews inside a ConstraintLayout root. inflate creates the tree and bind checks all five
 * children in a fixed order before building the holder. If any child is missing, bind throws with
 * the first missing id's name.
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

public final class DialogInviteSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView tvInviteUser;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final TextView tvShowMember;

  private DialogInviteSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTemp, @NonNull TextView tvInviteUser,
      @NonNull TextView tvMemberDesc, @NonNull TextView tvShowMember) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTemp = llTemp;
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
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so that the result is the layout root; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_invite_success, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order close icon, panel, invite text, member description, show-member
    // text. If, say, tv_member_desc is absent, id is left as that id and tv_show_member is never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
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

      // All five lookups succeeded here; the root cast requires a ConstraintLayout top element.
      return new DialogInviteSuccessBinding((ConstraintLayout) rootView, ivClose, llTemp,
          tvInviteUser, tvMemberDesc, tvShowMember);
    }
    // Reports the name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
