/*
 * Holds typed references to the three child views of the dialog_super_layer_limit_view layout, so
 * callers do not have to look them up by id. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds ivSuperVipBtn, ivSuperVipIcon and tvSuperVipMore in that order and
 * builds the binding only once all three are found. getRoot returns the ConstraintLayout root that
 * bind was given.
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

public final class DialogSuperLayerLimitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuperVipBtn;

  @NonNull
  public final ImageView ivSuperVipIcon;

  @NonNull
  public final TextView tvSuperVipMore;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private DialogSuperLayerLimitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuperVipBtn, @NonNull ImageView ivSuperVipIcon,
      @NonNull TextView tvSuperVipMore) {
    this.rootView = rootView;
    this.ivSuperVipBtn = ivSuperVipBtn;
    this.ivSuperVipIcon = ivSuperVipIcon;
    this.tvSuperVipMore = tvSuperVipMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperLayerLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperLayerLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can supply layout params
    // without adding the view. Adding is left to the branch below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_super_layer_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperLayerLimitViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_super_vip_btn;
      ImageView ivSuperVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperVipBtn == null) {
        break missingId;
      }

      id = R.id.iv_super_vip_icon;
      ImageView ivSuperVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_super_vip_more;
      TextView tvSuperVipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperVipMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException here instead of returning a binding.
      return new DialogSuperLayerLimitViewBinding((ConstraintLayout) rootView, ivSuperVipBtn,
          ivSuperVipIcon, tvSuperVipMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
