/*
 * Binds the fifteen-day element item layout, whose ConstraintLayout root carries a description
 * label, a name label and a triangle image view. inflate creates the root detached and attaches it
 * on request, and bind finds the three children by id before building the holder.
 * weatherElementItemParent is the root itself, so it and getRoot return the same view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AdapterItemFifteenDayElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weatherElementDesTv;

  @NonNull
  public final ConstraintLayout weatherElementItemParent;

  @NonNull
  public final TextView weatherElementNameTv;

  @NonNull
  public final ImageView weatherElementTriangleIv;

  private AdapterItemFifteenDayElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weatherElementDesTv,
      @NonNull ConstraintLayout weatherElementItemParent,
      @NonNull TextView weatherElementNameTv, @NonNull ImageView weatherElementTriangleIv) {
    this.rootView = rootView;
    this.weatherElementDesTv = weatherElementDesTv;
    this.weatherElementItemParent = weatherElementItemParent;
    this.weatherElementNameTv = weatherElementNameTv;
    this.weatherElementTriangleIv = weatherElementTriangleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFifteenDayElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the item is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFifteenDayElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not the parent, is returned to bind; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_fifteen_day_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFifteenDayElementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.weather_element_des_tv;
      TextView weatherElementDesTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementDesTv == null) {
        break missingId;
      }

      // The root doubles as the item parent, so this step does no lookup and does not change id.
      // If the name lookup below fails, id then names that view, not the root.
      ConstraintLayout weatherElementItemParent = (ConstraintLayout) rootView;

      id = R.id.weather_element_name_tv;
      TextView weatherElementNameTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementNameTv == null) {
        break missingId;
      }

      id = R.id.weather_element_triangle_iv;
      ImageView weatherElementTriangleIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherElementTriangleIv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException before the holder is built.
      return new AdapterItemFifteenDayElementBinding((ConstraintLayout) rootView,
          weatherElementDesTv, weatherElementItemParent, weatherElementNameTv,
          weatherElementTriangleIv);
    }
    // id names whichever lookup broke out of the block. For example, it holds
    // weather_element_name_tv when only that child is absent, and the triangle lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
