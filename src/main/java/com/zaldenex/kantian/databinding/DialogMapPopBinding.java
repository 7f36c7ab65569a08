/*
 * Wraps the map pop-up dialog layout: a RelativeLayout root containing a ConstraintLayout
 * container, three images and a description text. Either inflate overload builds the view from
 * dialog_map_pop and hands it to bind. bind resolves the five children in a fixed order and stops
 * at the first one it cannot find. Only when all five exist does it build the holder, so every
 * public field is non-null for the life of the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogMapPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMapDialogView;

  @NonNull
  public final ImageView ivBtnLayerClose;

  @NonNull
  public final ImageView ivSuperMapPopDetail;

  @NonNull
  public final ImageView ivSuperMapPopDisa;

  @NonNull
  public final TextView tvSuperMapPopDec;

  /**
   * Private constructor that only bind calls, with views already checked for null.
   */
  private DialogMapPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMapDialogView, @NonNull ImageView ivBtnLayerClose,
      @NonNull ImageView ivSuperMapPopDetail, @NonNull ImageView ivSuperMapPopDisa,
      @NonNull TextView tvSuperMapPopDec) {
    this.rootView = rootView;
    this.clMapDialogView = clMapDialogView;
    this.ivBtnLayerClose = ivBtnLayerClose;
    this.ivSuperMapPopDetail = ivSuperMapPopDetail;
    this.ivSuperMapPopDisa = ivSuperMapPopDisa;
    this.tvSuperMapPopDec = tvSuperMapPopDec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here; the view is added to
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if iv_super_map_pop_detail is missing, the first two succeed, id
    // is set to R.id.iv_super_map_pop_detail, and the break carries that ID to the error below.
    missingId: {
      id = R.id.cl_map_dialog_view;
      // findChildViewById searches the root's descendants, so cl_map_dialog_view has to sit inside
      // the root rather than being the root itself.
      ConstraintLayout clMapDialogView = ViewBindings.findChildViewById(rootView, id);
      if (clMapDialogView == null) {
        break missingId;
      }

      id = R.id.iv_btn_layer_close;
      ImageView ivBtnLayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLayerClose == null) {
        break missingId;
      }

      id = R.id.iv_super_map_pop_detail;
      ImageView ivSuperMapPopDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMapPopDetail == null) {
        break missingId;
      }

      id = R.id.iv_super_map_pop_disa;
      ImageView ivSuperMapPopDisa = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMapPopDisa == null) {
        break missingId;
      }

      id = R.id.tv_super_map_pop_dec;
      TextView tvSuperMapPopDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMapPopDec == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // fails here instead of at a lookup.
      return new DialogMapPopBinding((RelativeLayout) rootView, clMapDialogView, ivBtnLayerClose,
          ivSuperMapPopDetail, ivSuperMapPopDisa, tvSuperMapPopDec);
    }
    // Reached only from a break; it turns the stored ID into a name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
