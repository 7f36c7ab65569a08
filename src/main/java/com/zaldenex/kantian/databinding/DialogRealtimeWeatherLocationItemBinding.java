/*
 * Binds one row of the dialog_realtime_weather_location_item layout: two image views and a name
 * text under a ConstraintLayout root. Passing a parent with attachToParent false gives the row
 * that parent's layout params without adding it, so the container stays in charge of placing the
 * row. bind checks the check icon, then the icon, then the name text, and throws, naming the first
 * missing id, if any is absent.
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

public final class DialogRealtimeWeatherLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * indexLocationCheckIconIv and indexLocationIconIv are separate ImageViews with separate ids, so
   * each can be shown, hidden or changed on its own.
   */
  @NonNull
  public final ImageView indexLocationCheckIconIv;

  @NonNull
  public final ImageView indexLocationIconIv;

  @NonNull
  public final TextView indexLocationNameTv;

  private DialogRealtimeWeatherLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indexLocationCheckIconIv, @NonNull ImageView indexLocationIconIv,
      @NonNull TextView indexLocationNameTv) {
    this.rootView = rootView;
    this.indexLocationCheckIconIv = indexLocationCheckIconIv;
    this.indexLocationIconIv = indexLocationIconIv;
    this.indexLocationNameTv = indexLocationNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealtimeWeatherLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealtimeWeatherLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root detached; addView attaches it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_realtime_weather_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealtimeWeatherLocationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If index_location_icon_iv is missing, the check icon has already been found, the break
    // leaves id at index_location_icon_iv, and the name text is never looked up.
    missingId: {
      id = R.id.index_location_check_icon_iv;
      ImageView indexLocationCheckIconIv = ViewBindings.findChildViewById(rootView, id);
      if (indexLocationCheckIconIv == null) {
        break missingId;
      }

      id = R.id.index_location_icon_iv;
      ImageView indexLocationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (indexLocationIconIv == null) {
        break missingId;
      }

      id = R.id.index_location_name_tv;
      TextView indexLocationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (indexLocationNameTv == null) {
        break missingId;
      }

      // All three views are non-null here; the cast to ConstraintLayout fails if the item layout
      // uses another root type.
      return new DialogRealtimeWeatherLocationItemBinding((ConstraintLayout) rootView,
          indexLocationCheckIconIv, indexLocationIconIv, indexLocationNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
