/*
 * Binds the aqi_ranking_item layout, whose LinearLayout root holds six looked-up views: aqi_text,
 * city, contaminants, positioning_icon, province and raking_text. inflate inflates the layout and
 * passes the root to bind. bind checks each view in that fixed order and either builds the holder
 * or throws naming the first absent id. rlContainer is not a child but the root itself, so it and
 * getRoot() return the same object.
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

public final class AqiRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView contaminants;

  @NonNull
  public final ImageView positioningIcon;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView rakingText;

  @NonNull
  public final LinearLayout rlContainer;

  private AqiRankingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aqiText,
      @NonNull TextView city, @NonNull TextView contaminants, @NonNull ImageView positioningIcon,
      @NonNull TextView province, @NonNull TextView rakingText, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.aqiText = aqiText;
    this.city = city;
    this.contaminants = contaminants;
    this.positioningIcon = positioningIcon;
    this.province = province;
    this.rakingText = rakingText;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets layout params come from the
    // parent. The explicit addView below runs only when attachToParent is true, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.aqi_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiRankingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A missing view breaks straight to the error path, so later lookups are skipped. For example,
    // if city and province are both absent, id still equals R.id.city at the break, and only city
    // is named.
    missingId: {
      id = R.id.aqi_text;
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contaminants;
      TextView contaminants = ViewBindings.findChildViewById(rootView, id);
      if (contaminants == null) {
        break missingId;
      }

      id = R.id.positioning_icon;
      ImageView positioningIcon = ViewBindings.findChildViewById(rootView, id);
      if (positioningIcon == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.raking_text;
      TextView rakingText = ViewBindings.findChildViewById(rootView, id);
      if (rakingText == null) {
        break missingId;
      }

      // No lookup is made here because the container is the root. This cast and the one below both
      // throw ClassCastException if the root is not a LinearLayout.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new AqiRankingItemBinding((LinearLayout) rootView, aqiText, city, contaminants,
          positioningIcon, province, rakingText, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
