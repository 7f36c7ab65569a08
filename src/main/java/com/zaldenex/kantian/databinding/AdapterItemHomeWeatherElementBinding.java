/*
 * Holds typed references to the home weather element item: a ConstraintLayout root with a
 * description label, an icon image and a name label. The inflate overloads make the root without
 * attaching it, add it to a parent on request and pass it to bind. bind finds the three children
 * by id in that order and builds the holder.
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

public final class AdapterItemHomeWeatherElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexElementDescribeTv;

  @NonNull
  public final ImageView indexElementIconIv;

  @NonNull
  public final TextView indexElementNameTv;

  private AdapterItemHomeWeatherElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexElementDescribeTv, @NonNull ImageView indexElementIconIv,
      @NonNull TextView indexElementNameTv) {
    this.rootView = rootView;
    this.indexElementDescribeTv = indexElementDescribeTv;
    this.indexElementIconIv = indexElementIconIv;
    this.indexElementNameTv = indexElementNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeWeatherElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeWeatherElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, comes back; the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_home_weather_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeWeatherElementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.index_element_describe_tv;
      // The search covers every level below rootView, so the label need not be a direct child of
      // the root.
      TextView indexElementDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (indexElementDescribeTv == null) {
        break missingId;
      }

      id = R.id.index_element_icon_iv;
      ImageView indexElementIconIv = ViewBindings.findChildViewById(rootView, id);
      if (indexElementIconIv == null) {
        break missingId;
      }

      id = R.id.index_element_name_tv;
      TextView indexElementNameTv = ViewBindings.findChildViewById(rootView, id);
      if (indexElementNameTv == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; any other type throws
      // ClassCastException.
      return new AdapterItemHomeWeatherElementBinding((ConstraintLayout) rootView,
          indexElementDescribeTv, indexElementIconIv, indexElementNameTv);
    }
    // Example: if the icon is absent, id is index_element_icon_iv here and the name lookup is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
