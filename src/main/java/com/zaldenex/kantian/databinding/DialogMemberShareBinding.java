/*
 * Holds typed references for the member share dialog: a ConstraintLayout root with a close image,
 * four LinearLayout groups and two text views. Both inflate overloads create the view from
 * dialog_member_share and defer to bind. bind resolves seven children in a fixed order and throws
 * at the first one it cannot find. Because of that, a holder exists only when every field refers
 * to a real view in the tree.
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

public final class DialogMemberShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCopyShareCode;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Private, so callers cannot build a holder with null views; bind is the only route.
   */
  private DialogMemberShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout llMoment, @NonNull LinearLayout llWechat,
      @NonNull TextView tvCopyShareCode, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.llMoment = llMoment;
    this.llWechat = llWechat;
    this.tvCopyShareCode = tvCopyShareCode;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached; the addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_member_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberShareBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: with both ll_moment and ll_wechat missing, the break
    // happens at ll_moment, so only that ID is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // linearLayout7 and linearLayout8 must both be present like the other views; either one
      // missing aborts the bind.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_copy_share_code;
      TextView tvCopyShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyShareCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even after all seven lookups
      // succeed.
      return new DialogMemberShareBinding((ConstraintLayout) rootView, ivClose, linearLayout7,
          linearLayout8, llMoment, llWechat, tvCopyShareCode, tvInviteCode);
    }
    // id holds the first ID not found, and its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
