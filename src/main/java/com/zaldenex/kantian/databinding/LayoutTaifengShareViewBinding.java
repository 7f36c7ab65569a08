/*
 * Binds the layout_taifeng_share_view tree, giving typed access to its root RelativeLayout, two
 * ImageViews, a RoundedImageView, a bottom RelativeLayout and a TextView. Both inflate overloads
 * end in bind, which resolves each child once in a fixed order and throws a NullPointerException
 * naming the first absent id. relatView and getRoot both refer to the root view itself, not to two
 * separate views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldenex.kantian.R;

public final class LayoutTaifengShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final RoundedImageView imgShare;

  @NonNull
  public final RelativeLayout relatBottom;

  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final TextView tvNoData;

  private LayoutTaifengShareViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgScan,
      @NonNull RoundedImageView imgShare, @NonNull RelativeLayout relatBottom,
      @NonNull RelativeLayout relatView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgScan = imgScan;
    this.imgShare = imgShare;
    this.relatBottom = relatBottom;
    this.relatView = relatView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaifengShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaifengShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent;
    // attachment happens in the next step only when asked.
    View root = inflater.inflate(R.layout.layout_taifeng_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaifengShareViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just made, so breaking out on a null reports that view;
    // a missing img_share, for example, yields a message naming img_share.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_share;
      RoundedImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.relat_bottom;
      RelativeLayout relatBottom = ViewBindings.findChildViewById(rootView, id);
      if (relatBottom == null) {
        break missingId;
      }

      // relatView is the root itself, cast rather than searched, because the child lookup does not
      // match the root; id is not updated here, so this step can't produce the missing-id error,
      // and a non-RelativeLayout root fails with ClassCastException instead.
      RelativeLayout relatView = (RelativeLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutTaifengShareViewBinding((RelativeLayout) rootView, imgLogo, imgScan,
          imgShare, relatBottom, relatView, tvNoData);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
