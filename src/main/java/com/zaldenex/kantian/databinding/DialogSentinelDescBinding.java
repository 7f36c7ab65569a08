/*
 * Holds typed references to the root RelativeLayout and nine child views of the
 * dialog_sentinel_desc layout: one ImageView, three RelativeLayouts and five TextViews. inflate
 * builds the view tree and passes its root to bind. bind looks up the nine ids in a fixed order,
 * stopping at the first one that is absent and throwing a NullPointerException that names it. Only
 * when all nine are found does it call the private constructor, which stores them in final fields.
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

/**
 * Implements ViewBinding, so getRoot gives the RelativeLayout root to generic code.
 */
public final class DialogSentinelDescBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * relat1, relat2 and relatDesc are containers inside the root and are found by id like the text
   * views, so each must exist in the layout.
   */
  @NonNull
  public final RelativeLayout relat1;

  @NonNull
  public final RelativeLayout relat2;

  @NonNull
  public final RelativeLayout relatDesc;

  @NonNull
  public final TextView tvBushouState;

  @NonNull
  public final TextView tvBushouState2;

  @NonNull
  public final TextView tvBushouState3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after confirming that none of the nine child views is null.
   */
  private DialogSentinelDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relat1, @NonNull RelativeLayout relat2,
      @NonNull RelativeLayout relatDesc, @NonNull TextView tvBushouState,
      @NonNull TextView tvBushouState2, @NonNull TextView tvBushouState3, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relat1 = relat1;
    this.relat2 = relat2;
    this.relatDesc = relatDesc;
    this.tvBushouState = tvBushouState;
    this.tvBushouState2 = tvBushouState2;
    this.tvBushouState3 = tvBushouState3;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to bind, so attaching it elsewhere moves the whole dialog
    // content.
    return rootView;
  }

  @NonNull
  public static DialogSentinelDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSentinelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root; it is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_sentinel_desc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSentinelDescBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the message after a break identifies the missing view.
    int id;
    // Each break jumps past the return to the error-reporting lines below the block.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches below rootView, so the close image must be a descendant of the
      // root.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relat1;
      RelativeLayout relat1 = ViewBindings.findChildViewById(rootView, id);
      if (relat1 == null) {
        break missingId;
      }

      id = R.id.relat2;
      RelativeLayout relat2 = ViewBindings.findChildViewById(rootView, id);
      if (relat2 == null) {
        break missingId;
      }

      id = R.id.relat_desc;
      RelativeLayout relatDesc = ViewBindings.findChildViewById(rootView, id);
      if (relatDesc == null) {
        break missingId;
      }

      // The three state text views are looked up in numeric-suffix order, so if only
      // tvBushouState2 is missing, the error names it after tvBushouState succeeds.
      id = R.id.tv_bushou_state;
      TextView tvBushouState = ViewBindings.findChildViewById(rootView, id);
      if (tvBushouState == null) {
        break missingId;
      }

      id = R.id.tv_bushou_state2;
      TextView tvBushouState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBushouState2 == null) {
        break missingId;
      }

      id = R.id.tv_bushou_state3;
      TextView tvBushouState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBushouState3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, or ClassCastException is
      // thrown.
      return new DialogSentinelDescBinding((RelativeLayout) rootView, imgClose, relat1, relat2,
          relatDesc, tvBushouState, tvBushouState2, tvBushouState3, tvDesc, tvTitle);
    }
    // Converts the failing id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException with the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
