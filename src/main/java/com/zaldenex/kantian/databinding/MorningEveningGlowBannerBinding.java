/*
 * Binds a banner layout whose RelativeLayout root holds one required AutoDimensionImageView.
 * Inflate builds the tree, attaches it to the parent only afterwards, and passes it to bind. Bind
 * looks up banner_iv and throws a NullPointerException naming the resource if it is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class MorningEveningGlowBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoDimensionImageView bannerIv;

  private MorningEveningGlowBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoDimensionImageView bannerIv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningEveningGlowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningEveningGlowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root rather than the parent; passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.morning_evening_glow_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningEveningGlowBannerBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either returns through the constructor or breaks to the throw below.
    missingId: {
      id = R.id.banner_iv;
      AutoDimensionImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new MorningEveningGlowBannerBinding((RelativeLayout) rootView, bannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
