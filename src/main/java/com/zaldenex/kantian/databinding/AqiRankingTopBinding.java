/*
 * Binds the aqi_ranking_top layout, a RelativeLayout root with the same six child ids as
 * aqi_ranking_item: aqi_text, city, contaminants, positioning_icon, province and raking_text. Both
 * inflate paths end in bind. bind finds each view by id in that order and constructs the holder
 * only when all six exist, throwing with the first missing id otherwise. Unlike the item binding,
 * no field here refers to the root itself.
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

public final class AqiRankingTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private AqiRankingTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView aqiText,
      @NonNull TextView city, @NonNull TextView contaminants, @NonNull ImageView positioningIcon,
      @NonNull TextView province, @NonNull TextView rakingText) {
    this.rootView = rootView;
    this.aqiText = aqiText;
    this.city = city;
    this.contaminants = contaminants;
    this.positioningIcon = positioningIcon;
    this.province = province;
    this.rakingText = rakingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // addView below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aqi_ranking_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiRankingTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first failure. For example, if aqi_text, city and contaminants are found
    // but positioning_icon is not, province and raking_text are never searched, and the message
    // names positioning_icon.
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

      return new AqiRankingTopBinding((RelativeLayout) rootView, aqiText, city, contaminants,
          positioningIcon, province, rakingText);
    }
    // getResourceName renders the id in the form package:type/name, so the message shows the
    // layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
