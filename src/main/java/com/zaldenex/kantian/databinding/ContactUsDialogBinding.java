/*
 * Binds the contact_us_dialog layout: a LinearLayout root with TextViews whose IDs are tv_close
 * and tv_copy. Both inflate overloads inflate the layout and pass the root to bind. bind either
 * returns a binding holding all three views or throws NullPointerException naming the first ID not
 * found.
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

public final class ContactUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  private ContactUsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is this layout's root. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If tv_close is present and tv_copy is missing, id holds
    // tv_copy after the break.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ContactUsDialogBinding((LinearLayout) rootView, tvClose, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
