/*
 * Wraps a user chat message row as typed references: a LinearLayout root, a file area, the message
 * text and a timestamp. inflate builds the tree from R.layout.item_chat_user_message and hands it
 * to bind, which checks the three children in order and throws on the first one missing.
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

public final class ItemChatUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind like the two text views, so it must be present in the inflated tree even when
   * the caller hides it.
   */
  @NonNull
  public final LinearLayout linFileLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timestampText;

  private ItemChatUserMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linFileLayout, @NonNull TextView messageText,
      @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.linFileLayout = linFileLayout;
    this.messageText = messageText;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here, but attachToParent true with a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Checked in the order lin_file_layout, messageText, timestampText; id is left on the first
      // absent one for the error message.
      id = R.id.lin_file_layout;
      LinearLayout linFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (linFileLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.timestampText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ItemChatUserMessageBinding((LinearLayout) rootView, linFileLayout, messageText,
          timestampText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
