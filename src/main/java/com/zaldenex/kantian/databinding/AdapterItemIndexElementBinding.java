/*
 * Inflates or wraps the index element item layout and exposes its name and description text views
 * and its icon image view. Both inflate overloads defer to bind, which resolves the three children
 * by id in a fixed order and throws on the first absent one, so every public field is non-null
 * once construction succeeds.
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

public final class AdapterItemIndexElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexElementDescribeTv;

  @NonNull
  public final ImageView indexElementIconIv;

  @NonNull
  public final TextView indexElementNameTv;

  private AdapterItemIndexElementBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterItemIndexElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIndexElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added to it below,
    // so attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.adapter_item_index_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIndexElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run describe, icon, name; if describe and name are both absent, the exception
      // names index_element_describe_tv because the block exits at the first null.
      id = R.id.index_element_describe_tv;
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

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterItemIndexElementBinding((ConstraintLayout) rootView,
          indexElementDescribeTv, indexElementIconIv, indexElementNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
