/*
 * Binds the start-page layout to typed fields: a RelativeLayout root, the LinearLayout adParentLl,
 * the splash containers and half-size image whose ids ActivitySplashBinding also uses, an
 * AutoDimensionImageView and a TextView. inflate creates R.layout.activity_start_page and passes
 * it to bind, which checks all eight ids in field order. It returns a binding only if every id
 * resolves, and otherwise throws a NullPointerException with the first missing resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adParentLl;

  @NonNull
  public final RelativeLayout bottomIconParentRl;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final FrameLayout splashContainerHalfSize;

  @NonNull
  public final ImageView splashHalfSizeImage;

  @NonNull
  public final LinearLayout splashHalfSizeLayout;

  /**
   * The view under start_page_iv must be an AutoDimensionImageView or a subclass; a plain
   * ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoDimensionImageView startPageIv;

  @NonNull
  public final TextView vipButtonTv;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adParentLl, @NonNull RelativeLayout bottomIconParentRl,
      @NonNull FrameLayout splashContainer, @NonNull FrameLayout splashContainerHalfSize,
      @NonNull ImageView splashHalfSizeImage, @NonNull LinearLayout splashHalfSizeLayout,
      @NonNull AutoDimensionImageView startPageIv, @NonNull TextView vipButtonTv) {
    this.rootView = rootView;
    this.adParentLl = adParentLl;
    this.bottomIconParentRl = bottomIconParentRl;
    this.splashContainer = splashContainer;
    this.splashContainerHalfSize = splashContainerHalfSize;
    this.splashHalfSizeImage = splashHalfSizeImage;
    this.splashHalfSizeLayout = splashHalfSizeLayout;
    this.startPageIv = startPageIv;
    this.vipButtonTv = vipButtonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so the root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment has already happened when bind runs, so a missing view still leaves root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ad_parent_ll is looked up first and vip_button_tv last; when several views are absent, the
      // earliest in this order is reported.
      id = R.id.ad_parent_ll;
      LinearLayout adParentLl = ViewBindings.findChildViewById(rootView, id);
      if (adParentLl == null) {
        break missingId;
      }

      id = R.id.bottom_icon_parent_rl;
      RelativeLayout bottomIconParentRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconParentRl == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_container_half_size;
      FrameLayout splashContainerHalfSize = ViewBindings.findChildViewById(rootView, id);
      if (splashContainerHalfSize == null) {
        break missingId;
      }

      id = R.id.splash_half_size_image;
      ImageView splashHalfSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (splashHalfSizeImage == null) {
        break missingId;
      }

      id = R.id.splash_half_size_layout;
      LinearLayout splashHalfSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashHalfSizeLayout == null) {
        break missingId;
      }

      id = R.id.start_page_iv;
      AutoDimensionImageView startPageIv = ViewBindings.findChildViewById(rootView, id);
      if (startPageIv == null) {
        break missingId;
      }

      id = R.id.vip_button_tv;
      TextView vipButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (vipButtonTv == null) {
        break missingId;
      }

      // Reached only with all eight views found; rootView must be a RelativeLayout for this cast,
      // unlike ActivitySplashBinding, which expects a LinearLayout root.
      return new ActivityStartPageBinding((RelativeLayout) rootView, adParentLl, bottomIconParentRl,
          splashContainer, splashContainerHalfSize, splashHalfSizeImage, splashHalfSizeLayout,
          startPageIv, vipButtonTv);
    }
    // getResourceName yields the full resource name, e.g. one ending in id/vip_button_tv if that
    // TextView is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
