/*
 * Holds typed references to a message text and to cancel and continue buttons in the
 * dialog_pay_protocol layout, whose root must be a LinearLayout. Both inflate overloads inflate
 * that layout and pass the root to bind. bind resolves the three children in order and either
 * builds the holder or throws an exception naming the first id it could not find.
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

public final class DialogPayProtocolBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to display; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView payCancelButton;

  @NonNull
  public final TextView payContinueButton;

  private DialogPayProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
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
  public static DialogPayProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind runs on a detached root; attaching, when requested,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayProtocolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If message_tv is found but pay_cancel_button is not, the break leaves id set to
    // pay_cancel_button and pay_continue_button is never looked up.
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

      return new DialogPayProtocolBinding((LinearLayout) rootView, messageTv, payCancelButton,
          payContinueButton);
    }
    // Only the first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
