/*
 * Gives typed access to the loading dialog's layout: a LinearLayout root holding one image and one
 * message text. Callers can inflate the layout through either inflate overload, or pass a view
 * that is already inflated straight to bind. Both routes end in bind, which looks up each required
 * child by ID and builds the holder only when every child is found. The holder keeps no other
 * state, so each call wraps whichever view tree it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances come only from bind, which has already checked that neither child is
   * null.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no layout params
    // from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply to the root, then
    // adds the view by hand only when asked; bind runs on the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor with id still naming the
    // absent view; if tv_message is missing, id equals R.id.tv_message when the break runs.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, ivImage, tvMessage);
    }
    // Converts the numeric ID into its resource name for the message, so a failed bind always
    // throws and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
