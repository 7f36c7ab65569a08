/*
 * Binds the views of the dialog_simple layout, whose root is a LinearLayout, into final fields.
 * inflate creates the view tree and always delegates to bind, and bind resolves four required
 * children in a fixed order. The first child that cannot be found stops the lookup and raises a
 * NullPointerException that names its id.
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

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sdLlButton;

  @NonNull
  public final TextView sdTvCancel;

  @NonNull
  public final TextView sdTvConfirm;

  @NonNull
  public final TextView sdTvContent;

  private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sdLlButton,
      @NonNull TextView sdTvCancel, @NonNull TextView sdTvConfirm, @NonNull TextView sdTvContent) {
    this.rootView = rootView;
    this.sdLlButton = sdLlButton;
    this.sdTvCancel = sdTvCancel;
    this.sdTvConfirm = sdTvConfirm;
    this.sdTvContent = sdTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first so that breaking out of this block leaves the missing id in
    // id for the message below.
    missingId: {
      id = R.id.sd_ll_button;
      LinearLayout sdLlButton = ViewBindings.findChildViewById(rootView, id);
      if (sdLlButton == null) {
        break missingId;
      }

      id = R.id.sd_tv_cancel;
      TextView sdTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (sdTvCancel == null) {
        break missingId;
      }

      id = R.id.sd_tv_confirm;
      TextView sdTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sdTvConfirm == null) {
        break missingId;
      }

      id = R.id.sd_tv_content;
      TextView sdTvContent = ViewBindings.findChildViewById(rootView, id);
      if (sdTvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new DialogSimpleBinding((LinearLayout) rootView, sdLlButton, sdTvCancel, sdTvConfirm,
          sdTvContent);
    }
    // getResourceName reports the first missing view in lookup order, so with both sd_tv_cancel
    // and sd_tv_content absent the message names sd_tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
