/*
 * Holds the four TextViews of the dialog_already_new_user_buy layout, under a LinearLayout root,
 * as final fields. inflate builds the tree from that layout and passes the root to bind. bind
 * looks the children up in the order dialog_message, dialog_title, pay_cancel_button,
 * pay_continue_button and stops at the first absent one, so only a full set reaches the
 * constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogAlreadyNewUserBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView payCancelButton;

  @NonNull
  public final TextView payContinueButton;

  private DialogAlreadyNewUserBuyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull TextView payCancelButton, @NonNull TextView payContinueButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.payCancelButton = payCancelButton;
    this.payContinueButton = payContinueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyNewUserBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyNewUserBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root joins parent solely through
    // addView below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_already_new_user_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyNewUserBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_message;
      // Each lookup assigns its result to a TextView, so a view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.pay_cancel_button;
      TextView payCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (payCancelButton == null) {
        break missingId;
      }

      id = R.id.pay_continue_button;
      TextView payContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (payContinueButton == null) {
        break missingId;
      }

      // Arguments are passed by position and all four children share the TextView type, so
      // swapping two of them would still compile but bind the wrong views.
      return new DialogAlreadyNewUserBuyBinding((LinearLayout) rootView, dialogMessage, dialogTitle,
          payCancelButton, payContinueButton);
    }
    // Example: with pay_cancel_button absent, the block breaks with id set to
    // R.id.pay_cancel_button, the message names that resource, and pay_continue_button is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
