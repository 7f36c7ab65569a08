/*
 * Supplies typed access to a row of the irritability-location list: a check ImageView, an icon
 * ImageView and a name TextView under a ConstraintLayout root. The ids are the same as those of
 * the index-location row, so both rows share field names. inflate creates the row and delegates to
 * bind. bind resolves the three children in a fixed order and throws at the first one missing.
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

public final class DialogIrritabilityLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indexLocationCheckIconIv;

  @NonNull
  public final ImageView indexLocationIconIv;

  @NonNull
  public final TextView indexLocationNameTv;

  private DialogIrritabilityLocationItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogIrritabilityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIrritabilityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflate result as the row root for bind; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.dialog_irritability_location_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIrritabilityLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go check icon, icon, name. A row lacking only the icon breaks with id set to
    // index_location_icon_iv, and the name view is not checked.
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

      // Casting the root needs a ConstraintLayout at the top of the layout.
      return new DialogIrritabilityLocationItemBinding((ConstraintLayout) rootView,
          indexLocationCheckIconIv, indexLocationIconIv, indexLocationNameTv);
    }
    // Names the first missing id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
