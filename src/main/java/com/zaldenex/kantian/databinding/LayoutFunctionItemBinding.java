/*
 * Binds layout_function_item, a LinearLayout row holding an ImageView and two TextViews, where
 * linBg and the private root refer to one LinearLayout object. The inflate overloads funnel into
 * bind, which looks up the three children in order and throws on the first one absent, naming it
 * by resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHas;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTitle;

  private LayoutFunctionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHas,
      @NonNull LinearLayout linBg, @NonNull TextView tvVipDesc, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.imgHas = imgHas;
    this.linBg = linBg;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_has;
      // Lookups run in the order img_has, tv_vip_desc, tv_vip_title; if several are absent, only
      // the first in that order is reported.
      ImageView imgHas = ViewBindings.findChildViewById(rootView, R.id.img_has);
      if (imgHas == null) {
        break missingId;
      }

      // The root layout itself serves as the background container.
      LinearLayout linBg = (LinearLayout) rootView;

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, R.id.tv_vip_desc);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, R.id.tv_vip_title);
      if (tvVipTitle == null) {
        break missingId;
      }

      // linBg and the root are the same instance, so a background or padding set through linBg
      // changes the root, and getRoot() == linBg holds.
      return new LayoutFunctionItemBinding((LinearLayout) rootView, imgHas, linBg, tvVipDesc,
          tvVipTitle);
    }
    // For example, with img_has present but tv_vip_desc absent, id holds R.id.tv_vip_desc and the
    // message ends in ":id/tv_vip_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
