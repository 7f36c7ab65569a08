/*
 * Gives typed access to the views of the item_vip_weather layout: a LinearLayout root holding an
 * ImageView and a TextView. Both inflate overloads pass the inflated root to bind, which callers
 * can also use on an existing view. bind looks up the two child ids in order and throws, naming
 * the first one that is missing, so a returned binding has both fields set.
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

public final class ItemVipWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisasterPost;

  @NonNull
  public final TextView tvDays;

  private ItemVipWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisasterPost, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.ivDisasterPost = ivDisasterPost;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. The parent only
    // supplies layout params, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWeatherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the missing view's id in it.
    missingId: {
      id = R.id.iv_disaster_post;
      ImageView ivDisasterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivDisasterPost == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemVipWeatherBinding((LinearLayout) rootView, ivDisasterPost, tvDays);
    }
    // For example, if iv_disaster_post is found but tv_days is not, the message ends with
    // id/tv_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
