/*
 * Wraps the dialog_ai_health_bug_notice view tree and exposes five children as typed, non-null
 * fields: a background image, a close image, a content LinearLayout, an image container and a view
 * kept as a plain View. inflate builds the tree and bind looks up each child, throws on the first
 * one missing, and otherwise calls the private constructor. getRoot returns the RelativeLayout at
 * the top.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class DialogAiHealthBugNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoDimensionImageView bgImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RelativeLayout relatImg;

  /**
   * Typed only as View, so this lookup succeeds for any kind of view that carries the view_btn id.
   */
  @NonNull
  public final View viewBtn;

  private DialogAiHealthBugNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoDimensionImageView bgImg, @NonNull ImageView imgClose,
      @NonNull LinearLayout linContent, @NonNull RelativeLayout relatImg, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.imgClose = imgClose;
    this.linContent = linContent;
    this.relatImg = relatImg;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiHealthBugNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height values are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiHealthBugNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_ai_health_bug_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiHealthBugNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is bg_img, img_close, lin_content, relat_img, view_btn, and id always holds
    // the id of the view being checked, so a break leaves the first missing one in id.
    missingId: {
      id = R.id.bg_img;
      AutoDimensionImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.relat_img;
      RelativeLayout relatImg = ViewBindings.findChildViewById(rootView, id);
      if (relatImg == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here after all five lookups succeed.
      return new DialogAiHealthBugNoticeBinding((RelativeLayout) rootView, bgImg, imgClose,
          linContent, relatImg, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
