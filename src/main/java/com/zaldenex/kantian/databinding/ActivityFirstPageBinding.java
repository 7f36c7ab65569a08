/*
 * Gives typed access to the activity_first_page layout: its root RelativeLayout and three required
 * children, an AutoDimensionImageView, a mask ImageView and a time TextView. inflate builds the
 * view tree and then calls bind. bind finds the children in a fixed order and throws as soon as
 * one is missing.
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

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ActivityFirstPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout;

  @NonNull
  public final AutoDimensionImageView asImage;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final TextView textTime;

  private ActivityFirstPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LinearLayout, @NonNull AutoDimensionImageView asImage,
      @NonNull ImageView maskView, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.asImage = asImage;
    this.maskView = maskView;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only on request. attachToParent set
    // to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPageBinding bind(@NonNull View rootView) {
    // The public field named LinearLayout is this same root RelativeLayout, not a separate child
    // view, so it and getRoot return the same object.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // The lookups run in order as_image, mask_view, text_time, and the first null stops the rest.
    // For example, if mask_view is absent, id still holds R.id.mask_view, and the exception names
    // that resource, even if text_time is missing too.
    missingId: {
      id = R.id.as_image;
      AutoDimensionImageView asImage = ViewBindings.findChildViewById(rootView, id);
      if (asImage == null) {
        break missingId;
      }

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ActivityFirstPageBinding((RelativeLayout) rootView, layout, asImage,
          maskView, textTime);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
