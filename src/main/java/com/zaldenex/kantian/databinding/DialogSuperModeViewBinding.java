/*
 * Gives typed access to eight child views of the dialog_super_mode_view layout, rooted at a
 * ConstraintLayout. The inflate overloads create the tree and always delegate to bind, so all
 * lookup and validation happen in one place. bind checks the ids one at a time, from
 * ivBtnLayerClose through tvUpdateTime, and constructs the binding only after all eight are found.
 * The first absent view ends the search, and its resource name goes into a NullPointerException.
 * Callers then read the public final fields directly.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * The constructor is the only writer of these final fields, so binding another view means adding a
 * field, a constructor parameter and a lookup step in bind together.
 */
public final class DialogSuperModeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnLayerClose;

  @NonNull
  public final LinearLayout llTime;

  /**
   * rbSuperModeEc and rbSuperModeGfs are bound as plain TextViews, so only TextView members are
   * reachable through them without a further cast.
   */
  @NonNull
  public final TextView rbSuperModeEc;

  @NonNull
  public final TextView rbSuperModeGfs;

  /**
   * Declared as RelativeLayout. bind casts whatever view carries R.id.rg_super_dialog_mode to this
   * type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rgSuperDialogMode;

  @NonNull
  public final TextView tvSuperDialogDesc;

  @NonNull
  public final TextView tvSuperDialogTitle;

  @NonNull
  public final TextView tvUpdateTime;

  private DialogSuperModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnLayerClose, @NonNull LinearLayout llTime,
      @NonNull TextView rbSuperModeEc, @NonNull TextView rbSuperModeGfs,
      @NonNull RelativeLayout rgSuperDialogMode, @NonNull TextView tvSuperDialogDesc,
      @NonNull TextView tvSuperDialogTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivBtnLayerClose = ivBtnLayerClose;
    this.llTime = llTime;
    this.rbSuperModeEc = rbSuperModeEc;
    this.rbSuperModeGfs = rbSuperModeGfs;
    this.rgSuperDialogMode = rgSuperDialogMode;
    this.tvSuperDialogDesc = tvSuperDialogDesc;
    this.tvSuperDialogTitle = tvSuperDialogTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added separately
    // below, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_super_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperModeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_btn_layer_close;
      ImageView ivBtnLayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLayerClose == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rb_super_mode_ec;
      TextView rbSuperModeEc = ViewBindings.findChildViewById(rootView, id);
      if (rbSuperModeEc == null) {
        break missingId;
      }

      id = R.id.rb_super_mode_gfs;
      TextView rbSuperModeGfs = ViewBindings.findChildViewById(rootView, id);
      if (rbSuperModeGfs == null) {
        break missingId;
      }

      id = R.id.rg_super_dialog_mode;
      RelativeLayout rgSuperDialogMode = ViewBindings.findChildViewById(rootView, id);
      if (rgSuperDialogMode == null) {
        break missingId;
      }

      id = R.id.tv_super_dialog_desc;
      TextView tvSuperDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_super_dialog_title;
      TextView tvSuperDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the lookup order.
      // Swapping two TextView arguments would still compile but bind the wrong views.
      return new DialogSuperModeViewBinding((ConstraintLayout) rootView, ivBtnLayerClose, llTime,
          rbSuperModeEc, rbSuperModeGfs, rgSuperDialogMode, tvSuperDialogDesc, tvSuperDialogTitle,
          tvUpdateTime);
    }
    // Example: if the layout lacks the tv_update_time view, all seven earlier lookups succeed, id
    // ends as R.id.tv_update_time, and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
