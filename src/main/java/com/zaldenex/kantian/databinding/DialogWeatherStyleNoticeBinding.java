/*
 * Binds four views of the dialog_weather_style_notice layout, two images, a RelativeLayout and a
 * button view, beneath a RelativeLayout root. Both inflate overloads end in bind. Bind resolves
 * bg_img, img_close, relat_img and view_btn in that order and builds the instance only when all
 * four exist. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogWeatherStyleNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relatImg;

  /**
   * Stored as a plain View, so the view with id view_btn may be of any widget type.
   */
  @NonNull
  public final View viewBtn;

  private DialogWeatherStyleNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull ImageView imgClose, @NonNull RelativeLayout relatImg,
      @NonNull View viewBtn) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.imgClose = imgClose;
    this.relatImg = relatImg;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherStyleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherStyleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weather_style_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherStyleNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // If only view_btn is missing, the first three lookups succeed and id ends as R.id.view_btn
    // when the block is left.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      return new DialogWeatherStyleNoticeBinding((RelativeLayout) rootView, bgImg, imgClose,
          relatImg, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
