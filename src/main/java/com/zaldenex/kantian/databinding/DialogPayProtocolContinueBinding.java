/*
 * Binds the dialog_pay_protocol_continue layout to four typed text views: a title, a message, and
 * cancel and continue buttons. inflate either creates the layout on its own or within a parent,
 * and both routes end in bind; bind can also take a root inflated elsewhere. Lookups run from
 * dialog_message to pay_continue_button, and the first one that fails stops binding with a
 * NullPointerException naming that id. The button ids are the same R.id constants used by the
 * other protocol dialogs, but each lookup searches only under the root passed to bind.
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

public final class DialogPayProtocolContinueBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot; it must be a LinearLayout, or the cast in
   * bind fails.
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

  private DialogPayProtocolContinueBinding(@NonNull LinearLayout rootView,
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
  public static DialogPayProtocolContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result must be added to a window or
    // view by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayProtocolContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached in every case; a parent, if given, only shapes the layout
    // params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_pay_protocol_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayProtocolContinueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is message, title, cancel, continue; if the title and the continue button are both
    // missing, dialog_title is the id reported.
    missingId: {
      id = R.id.dialog_message;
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

      // The cast runs only after all four lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new DialogPayProtocolContinueBinding((LinearLayout) rootView, dialogMessage,
          dialogTitle, payCancelButton, payContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
