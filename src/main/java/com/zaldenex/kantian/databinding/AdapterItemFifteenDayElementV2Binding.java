/*
 * Binds the second variant of the fifteen-day element item: a RelativeLayout root holding an arrow
 * image, a description label and a name label. inflate produces the root detached, attaches it on
 * request and hands it to bind. bind looks up the three children by id in that order and reuses
 * the root as weatherElementItemParent. The holder keeps only these final references.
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

public final class AdapterItemFifteenDayElementV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgElementNameArrow;

  @NonNull
  public final TextView weatherElementDesTv;

  @NonNull
  public final RelativeLayout weatherElementItemParent;

  @NonNull
  public final TextView weatherElementNameTv;

  private AdapterItemFifteenDayElementV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgElementNameArrow, @NonNull TextView weatherElementDesTv,
      @NonNull RelativeLayout weatherElementItemParent, @NonNull TextView weatherElementNameTv) {
    this.rootView = rootView;
    this.imgElementNameArrow = imgElementNameArrow;
    this.weatherElementDesTv = weatherElementDesTv;
    this.weatherElementItemParent = weatherElementItemParent;
    this.weatherElementNameTv = weatherElementNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFifteenDayElementV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned item has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFifteenDayElementV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root comes back; when attachToParent is true it
    // is added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_item_fifteen_day_element_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFifteenDayElementV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_element_name_arrow;
      // The lookup searches every level below rootView, so the arrow need not be a direct child.
      ImageView imgElementNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgElementNameArrow == null) {
        break missingId;
      }

      id = R.id.weather_element_des_tv;
      TextView weatherElementDesTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementDesTv == null) {
        break missingId;
      }

      // The root serves as the item parent; this step leaves id unchanged because there is nothing
      // to look up.
      RelativeLayout weatherElementItemParent = (RelativeLayout) rootView;

      id = R.id.weather_element_name_tv;
      TextView weatherElementNameTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementNameTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-id error.
      return new AdapterItemFifteenDayElementV2Binding((RelativeLayout) rootView,
          imgElementNameArrow, weatherElementDesTv, weatherElementItemParent, weatherElementNameTv);
    }
    // Example: if the arrow is present but the description is missing, id is
    // weather_element_des_tv here and the name label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
