/*
 * Wraps the dialog_super_computer_share layout, whose root must be a ConstraintLayout, and exposes
 * four required child views. Both inflate overloads create the view tree and then defer to bind.
 * bind checks the children in the order linearLayout7, ll_moment, ll_wechat, tv_cancel and throws
 * a NullPointerException naming the first one it does not find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * All exposed fields are final and set once in the private constructor, so a binding always refers
 * to the views that existed when bind ran.
 */
public final class DialogSuperComputerShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCancel;

  private DialogSuperComputerShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llMoment,
      @NonNull LinearLayout llWechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.llMoment = llMoment;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperComputerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperComputerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The root is added by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_super_computer_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperComputerShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name whichever view was missing. For
      // example, if only ll_wechat is absent, the first two lookups pass and id is R.id.ll_wechat
      // at the break.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSuperComputerShareBinding((ConstraintLayout) rootView, linearLayout7,
          llMoment, llWechat, tvCancel);
    }
    // The resource name turns the bare integer id into a readable layout entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
