/*
 * Binds the loading-layer layout, whose RelativeLayout root holds an image and a message text,
 * into a holder of final view references. The inflate overloads inflate dialog_loading_layer and
 * then defer to bind. bind checks each required child in turn and either returns a holder in which
 * every field is set, or throws. It has the same child IDs as the plain loading dialog, but the
 * root is cast to RelativeLayout, so bind must only receive a root of that type.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogLoadingLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only reachable through bind, which guarantees both children exist before calling it.
   */
  private DialogLoadingLayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false here on purpose: the view is measured against parent's params
    // but only added to parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so on a break id holds exactly the first ID that
    // was not found; iv_image is checked before tv_message.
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

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new DialogLoadingLayerBinding((RelativeLayout) rootView, ivImage, tvMessage);
    }
    // Reached only through a break; the resource name makes the failure readable, such as an ID
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
