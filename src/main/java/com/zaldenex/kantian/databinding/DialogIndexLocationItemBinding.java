/*
 * Gives typed access to one row of the index-location list: two ImageViews and a TextView under a
 * ConstraintLayout root. inflate builds the row and hands it to bind, and bind resolves the three
 * children in a fixed order. Callers then read the public fields directly.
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

public final class DialogIndexLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indexLocationCheckIconIv;

  @NonNull
  public final ImageView indexLocationIconIv;

  @NonNull
  public final TextView indexLocationNameTv;

  private DialogIndexLocationItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogIndexLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand, so bind always gets the row root and not the parent.
    View root = inflater.inflate(R.layout.dialog_index_location_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as check icon, then icon, then name. If the check icon is found but the icon is
    // not, id still holds index_location_icon_iv when the block breaks, so the message names that
    // view and the name view is never searched.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogIndexLocationItemBinding((ConstraintLayout) rootView,
          indexLocationCheckIconIv, indexLocationIconIv, indexLocationNameTv);
    }
    // Only the first missing id is reported, because the block exits on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
