/*
 * Binds the six views of the dialog_weather_disaster_notice layout under a RelativeLayout root: a
 * background image, a close image, a content LinearLayout, a RelativeLayout, a description text
 * and a button view. Both inflate overloads delegate to bind. Bind looks the children up in a
 * fixed order and passes them, with the cast root, to the private constructor. The first id not
 * found is turned into its resource name and thrown in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogWeatherDisasterNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RelativeLayout relatImg;

  @NonNull
  public final TextView tvDisasterDesc;

  /**
   * Held as a plain View, so any widget type with id view_btn satisfies the lookup.
   */
  @NonNull
  public final View viewBtn;

  private DialogWeatherDisasterNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull ImageView imgClose, @NonNull LinearLayout linContent,
      @NonNull RelativeLayout relatImg, @NonNull TextView tvDisasterDesc, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.imgClose = imgClose;
    this.linContent = linContent;
    this.relatImg = relatImg;
    this.tvDisasterDesc = tvDisasterDesc;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherDisasterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherDisasterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; addView below attaches the
    // root when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_weather_disaster_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherDisasterNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Because of this order, a layout lacking both relat_img and tv_disaster_desc reports
    // relat_img, the earlier of the two.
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

      id = R.id.tv_disaster_desc;
      TextView tvDisasterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisasterDesc == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // surfaces as ClassCastException here.
      return new DialogWeatherDisasterNoticeBinding((RelativeLayout) rootView, bgImg, imgClose,
          linContent, relatImg, tvDisasterDesc, viewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
