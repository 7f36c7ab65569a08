/*
 * Binds the dialog_pay_protocol_v2 layout, a LinearLayout root holding a message text and cancel
 * and continue buttons, under the same ids and field names as the dialog_pay_protocol binding.
 * inflate produces the root and hands it to bind. bind resolves message_tv, pay_cancel_button and
 * pay_continue_button in that order, then either returns the holder or throws with the name of the
 * first id it could not find.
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

public final class DialogPayProtocolV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView payCancelButton;

  @NonNull
  public final TextView payContinueButton;

  private DialogPayProtocolV2Binding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
      @NonNull TextView payCancelButton, @NonNull TextView payContinueButton) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.payCancelButton = payCancelButton;
    this.payContinueButton = payContinueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayProtocolV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayProtocolV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; addView does that only when asked, and a null
    // parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_protocol_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayProtocolV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break at any step leaves id at the view that was missing and skips every lookup after it.
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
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

      return new DialogPayProtocolV2Binding((LinearLayout) rootView, messageTv, payCancelButton,
          payContinueButton);
    }
    // The resource name is read from the root's own Resources, so it matches the package that
    // defines the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
