/*
 * Binds the dialog_super_desc_view layout: a ConstraintLayout root with two ImageViews and three
 * TextViews that are all required. inflate produces the root and always finishes through bind.
 * bind looks the children up in the order iv_btn_layer_close, iv_super_desc_icon,
 * tv_super_desc_cont, tv_super_desc_title, tv_super_desc_unit. Any gap ends in a
 * NullPointerException carrying the missing view's resource name, so a returned binding always has
 * every field non-null.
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

/**
 * Holds no listeners or data; filling the TextViews and reacting to the close image are left to
 * whoever uses the binding.
 */
public final class DialogSuperDescViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnLayerClose;

  @NonNull
  public final ImageView ivSuperDescIcon;

  @NonNull
  public final TextView tvSuperDescCont;

  @NonNull
  public final TextView tvSuperDescTitle;

  @NonNull
  public final TextView tvSuperDescUnit;

  private DialogSuperDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnLayerClose, @NonNull ImageView ivSuperDescIcon,
      @NonNull TextView tvSuperDescCont, @NonNull TextView tvSuperDescTitle,
      @NonNull TextView tvSuperDescUnit) {
    this.rootView = rootView;
    this.ivBtnLayerClose = ivBtnLayerClose;
    this.ivSuperDescIcon = ivSuperDescIcon;
    this.tvSuperDescCont = tvSuperDescCont;
    this.tvSuperDescTitle = tvSuperDescTitle;
    this.tvSuperDescUnit = tvSuperDescUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct LayoutParams without attaching it. The
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_super_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperDescViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block plus the running id value mean only the first missing view is reported,
      // even when several are absent.
      id = R.id.iv_btn_layer_close;
      ImageView ivBtnLayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLayerClose == null) {
        break missingId;
      }

      id = R.id.iv_super_desc_icon;
      ImageView ivSuperDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperDescIcon == null) {
        break missingId;
      }

      id = R.id.tv_super_desc_cont;
      TextView tvSuperDescCont = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDescCont == null) {
        break missingId;
      }

      id = R.id.tv_super_desc_title;
      TextView tvSuperDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_super_desc_unit;
      TextView tvSuperDescUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDescUnit == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The root cast throws ClassCastException if bind
      // received a view whose root is not a ConstraintLayout.
      return new DialogSuperDescViewBinding((ConstraintLayout) rootView, ivBtnLayerClose,
          ivSuperDescIcon, tvSuperDescCont, tvSuperDescTitle, tvSuperDescUnit);
    }
    // getResourceName expects id to be a valid resource, which holds here because id always comes
    // from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
