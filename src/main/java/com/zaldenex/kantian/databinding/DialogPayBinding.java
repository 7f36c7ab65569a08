/*
 * Gives typed, final access to the views of the dialog_pay layout, so callers do not have to look
 * them up by id again. Both inflate overloads inflate that layout and end in bind, and bind also
 * accepts a root that was inflated elsewhere. bind finds the nine required children by id in a
 * fixed order and builds the holder only if every one is present. If one is missing, it throws an
 * exception naming the first missing id. getRoot returns the ConstraintLayout root that a dialog
 * shows as its content.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so a dialog_pay layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llAmount;

  @NonNull
  public final RadioButton rgPayAli;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RadioButton rgPayWx;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llAmount, @NonNull RadioButton rgPayAli,
      @NonNull RadioGroup rgPayType, @NonNull RadioButton rgPayWx, @NonNull TextView tvAmount,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAmount = llAmount;
    this.rgPayAli = rgPayAli;
    this.rgPayType = rgPayType;
    this.rgPayWx = rgPayWx;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // any attaching happens through addView below; passing attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id and
    // skips the constructor. Lookups run top to bottom, so if tv_title and tv_unit are both
    // missing, tv_title is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      ConstraintLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.rg_pay_ali;
      RadioButton rgPayAli = ViewBindings.findChildViewById(rootView, id);
      if (rgPayAli == null) {
        break missingId;
      }

      id = R.id.rg_pay_type;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.rg_pay_wx;
      RadioButton rgPayWx = ViewBindings.findChildViewById(rootView, id);
      if (rgPayWx == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogPayBinding((ConstraintLayout) rootView, ivClose, llAmount, rgPayAli,
          rgPayType, rgPayWx, tvAmount, tvConfirm, tvTitle, tvUnit);
    }
    // Turns the id of the failed lookup into its full resource name for the message; if only
    // tv_amount is missing, the name ends in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
