/*
 * Keeps references to the four required child views of the cancel-purchase alert layout, whose
 * root is a ConstraintLayout. Either inflate overload creates the view and passes its root to
 * bind. bind looks up ivCancel, ivClose, ivContinue and llPanel in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds an immutable instance
 * whose getRoot returns the view to show.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogCancelBuyAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCancel and ivContinue are TextViews and llPanel is an ImageView. The declared types, not the
   * names, are what the lookups in bind are assigned to, so a view of another type under these ids
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivContinue;

  @NonNull
  public final ImageView llPanel;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private DialogCancelBuyAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivCancel, @NonNull ImageView ivClose, @NonNull TextView ivContinue,
      @NonNull ImageView llPanel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBuyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent for its layout params but not attached, so the returned
   * view is the layout root itself. It is then added by hand, which requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static DialogCancelBuyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_buy_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if iv_continue is missing, iv_cancel and iv_close
   * have already been found, id is left as R.id.iv_continue, and ll_panel is never looked up.
   */
  @NonNull
  public static DialogCancelBuyAlertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      TextView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      ImageView llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new DialogCancelBuyAlertBinding((ConstraintLayout) rootView, ivCancel, ivClose,
          ivContinue, llPanel);
    }
    // Reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
