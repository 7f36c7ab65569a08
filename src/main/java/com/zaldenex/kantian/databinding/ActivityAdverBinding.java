/*
 * Gives typed access to the activity_adver layout. inflate builds the view tree and passes its
 * root to bind. bind resolves seven child views by id and treats the root itself as the main
 * ConstraintLayout. The first failed lookup stops the sequence and raises NullPointerException
 * naming that id. The object keeps only view references.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * Built only by bind, so every field refers to a view that was found.
 */
public final class ActivityAdverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adParentLl;

  /**
   * Not a child view: bind assigns the root itself here, so main and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final FrameLayout splashContainerHalfSize;

  @NonNull
  public final ImageView splashHalfSizeImage;

  @NonNull
  public final LinearLayout splashHalfSizeLayout;

  @NonNull
  public final AutoDimensionImageView startPageIv;

  @NonNull
  public final TextView vipButtonTv;

  private ActivityAdverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adParentLl, @NonNull ConstraintLayout main,
      @NonNull FrameLayout splashContainer, @NonNull FrameLayout splashContainerHalfSize,
      @NonNull ImageView splashHalfSizeImage, @NonNull LinearLayout splashHalfSizeLayout,
      @NonNull AutoDimensionImageView startPageIv, @NonNull TextView vipButtonTv) {
    this.rootView = rootView;
    this.adParentLl = adParentLl;
    this.main = main;
    this.splashContainer = splashContainer;
    this.splashContainerHalfSize = splashContainerHalfSize;
    this.splashHalfSizeImage = splashHalfSizeImage;
    this.splashHalfSizeLayout = splashHalfSizeLayout;
    this.startPageIv = startPageIv;
    this.vipButtonTv = vipButtonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early keeps id at the failed lookup and sends control to the error path
    // below. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.ad_parent_ll;
      LinearLayout adParentLl = ViewBindings.findChildViewById(rootView, id);
      if (adParentLl == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it can never fail the null check. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // The same root is passed twice, once as rootView and once as main.
      return new ActivityAdverBinding((ConstraintLayout) rootView, adParentLl, main,
          splashContainer, splashContainerHalfSize, splashHalfSizeImage, splashHalfSizeLayout,
          startPageIv, vipButtonTv);
    }
    // Turns the numeric id into its resource name; for example, one ending in id/vip_button_tv if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
