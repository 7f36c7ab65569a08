/*
 * Gives typed access to the activity_footprint_city layout: its root LinearLayout, a back image, a
 * text view, a SwitchCompat toggle and a title RelativeLayout. inflate builds the view tree and
 * then calls bind. bind finds the four children in a fixed order and throws if any is absent,
 * naming the first one missing.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityFootprintCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView mineTvAvatar;

  @NonNull
  public final SwitchCompat switchFootprint;

  @NonNull
  public final RelativeLayout topTitleCity;

  private ActivityFootprintCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView mineTvAvatar,
      @NonNull SwitchCompat switchFootprint, @NonNull RelativeLayout topTitleCity) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.mineTvAvatar = mineTvAvatar;
    this.switchFootprint = switchFootprint;
    this.topTitleCity = topTitleCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootprintCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootprintCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the parent's layout parameters still apply,
    // and it is added by hand only when attachToParent is true. A null parent together with true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_footprint_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootprintCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so when a lookup fails the block is left with id naming
    // that view. Later lookups are skipped; for example, a missing switch_footprint is reported
    // even if top_title_city is also missing.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.mine_tv_avatar;
      TextView mineTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAvatar == null) {
        break missingId;
      }

      id = R.id.switch_footprint;
      SwitchCompat switchFootprint = ViewBindings.findChildViewById(rootView, id);
      if (switchFootprint == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws once all four children have been
      // found.
      return new ActivityFootprintCityBinding((LinearLayout) rootView, backImage, mineTvAvatar,
          switchFootprint, topTitleCity);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
