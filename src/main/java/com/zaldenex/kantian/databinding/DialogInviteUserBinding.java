/*
 * Provides typed views for the invite-user dialog: a close ImageView, a LinearLayout panel, two
 * RadioButtons and a confirm TextView under a ConstraintLayout root. Building goes through
 * inflate, which calls bind, or through bind directly. bind resolves the five children in order
 * and throws on the first missing one, so a returned holder always has every field set.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogInviteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RadioButton radioShare;

  @NonNull
  public final RadioButton radioTry;

  @NonNull
  public final TextView tvConfirm;

  private DialogInviteUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPanel, @NonNull RadioButton radioShare,
      @NonNull RadioButton radioTry, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPanel = llPanel;
    this.radioShare = radioShare;
    this.radioTry = radioTry;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working from the layout root; the parent, if wanted,
    // is joined just below.
    View root = inflater.inflate(R.layout.dialog_invite_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // Order is close icon, panel, share radio, try radio, confirm text. If radio_try is missing,
    // id equals R.id.radio_try at the break and tv_confirm is not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.radio_share;
      RadioButton radioShare = ViewBindings.findChildViewById(rootView, id);
      if (radioShare == null) {
        break missingId;
      }

      id = R.id.radio_try;
      RadioButton radioTry = ViewBindings.findChildViewById(rootView, id);
      if (radioTry == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DialogInviteUserBinding((ConstraintLayout) rootView, ivClose, llPanel, radioShare,
          radioTry, tvConfirm);
    }
    // Looks up the resource name so the error identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
