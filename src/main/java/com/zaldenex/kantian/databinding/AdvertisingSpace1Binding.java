/*
 * Inflates or wraps the advertising_space1 layout and exposes a close button and an image, plus
 * the root RelativeLayout under a second name. Both inflate overloads end in bind, which looks up
 * the two image views by id and throws a NullPointerException naming the first absent one.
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

public final class AdvertisingSpace1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView asCloseButton;

  @NonNull
  public final ImageView asImage;

  /**
   * The same object as getRoot(), taken from the root by a cast, so it is always present once bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout asImageRelativeLayout;

  private AdvertisingSpace1Binding(@NonNull RelativeLayout rootView,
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
  public static AdvertisingSpace1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingSpace1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is advertising_space1, while the view ids and fields are the same
    // as those AdvertisingSpaceBinding binds from advertising_space.
    View root = inflater.inflate(R.layout.advertising_space1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingSpace1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If as_close_button is absent, the error names it even when as_image is absent too, since
      // the checks stop at the first null.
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

      RelativeLayout asImageRelativeLayout = (RelativeLayout) rootView;

      return new AdvertisingSpace1Binding((RelativeLayout) rootView, asCloseButton, asImage,
          asImageRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
