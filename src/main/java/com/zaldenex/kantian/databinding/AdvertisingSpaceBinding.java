/*
 * Inflates or wraps the advertising_space layout and exposes its close button and image views,
 * plus the root RelativeLayout under a second name. Each inflate overload ends in bind, which
 * finds the two image views by id and throws a NullPointerException naming the first absent one;
 * on success all three public fields are non-null.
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

public final class AdvertisingSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView asCloseButton;

  @NonNull
  public final ImageView asImage;

  @NonNull
  public final RelativeLayout asImageRelativeLayout;

  private AdvertisingSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView asCloseButton, @NonNull ImageView asImage,
      @NonNull RelativeLayout asImageRelativeLayout) {
    this.rootView = rootView;
    this.asCloseButton = asCloseButton;
    this.asImage = asImage;
    this.asImageRelativeLayout = asImageRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; the attach is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.advertising_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.as_close_button;
      ImageView asCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (asCloseButton == null) {
        break missingId;
      }

      id = R.id.as_image;
      ImageView asImage = ViewBindings.findChildViewById(rootView, id);
      if (asImage == null) {
        break missingId;
      }

      // Same object as the root, so no lookup or null check is needed; a root of another type
      // throws ClassCastException here.
      RelativeLayout asImageRelativeLayout = (RelativeLayout) rootView;

      return new AdvertisingSpaceBinding((RelativeLayout) rootView, asCloseButton, asImage,
          asImageRelativeLayout);
    }
    // getResourceName yields the full package:type/entry form, for example naming as_image when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
