/*
 * Binds the dialog_upgrade_service layout with view binding rather than data binding. inflate
 * builds the tree, and bind looks up seven child views by id, keeping them with the
 * ConstraintLayout root in final fields. bind checks the ids one after another inside a labeled
 * block, so the first id not found breaks out with id still holding it. The method then throws a
 * NullPointerException naming that id, and only when all seven are present is the binding
 * constructed.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogUpgradeServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dialogCheckCb;

  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final RelativeLayout dialogMessageParentLl;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView topBgIv;

  /**
   * Private, so instances come only from bind after every view has been found, which is why each
   * field can be marked non-null.
   */
  private DialogUpgradeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dialogCheckCb, @NonNull Button dialogConfirmBtn,
      @NonNull TextView dialogContentTv, @NonNull RelativeLayout dialogMessageParentLl,
      @NonNull TextView dialogMessageTv, @NonNull TextView dialogTitleTv,
      @NonNull ImageView topBgIv) {
    this.rootView = rootView;
    this.dialogCheckCb = dialogCheckCb;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogContentTv = dialogContentTv;
    this.dialogMessageParentLl = dialogMessageParentLl;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
    this.topBgIv = topBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout's own root, then
    // attaches it by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of nested null checks: any break skips the constructor
    // and goes straight to the throw below.
    missingId: {
      id = R.id.dialog_check_cb;
      CheckBox dialogCheckCb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckCb == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      Button dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_message_parent_ll;
      RelativeLayout dialogMessageParentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageParentLl == null) {
        break missingId;
      }

      id = R.id.dialog_message_tv;
      TextView dialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.top_bg_iv;
      ImageView topBgIv = ViewBindings.findChildViewById(rootView, id);
      if (topBgIv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind expects the layout's own root and fails with
      // ClassCastException on a view of another type.
      return new DialogUpgradeServiceBinding((ConstraintLayout) rootView, dialogCheckCb,
          dialogConfirmBtn, dialogContentTv, dialogMessageParentLl, dialogMessageTv, dialogTitleTv,
          topBgIv);
    }
    // The full resource name goes in the message, for example
    // "com.zaldenex.kantian:id/top_bg_iv", so the missing view is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not declare it. It surfaces whenever the
    // tree lacks one of the seven ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
