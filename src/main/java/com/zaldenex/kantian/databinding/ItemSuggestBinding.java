/*
 * Binds the item_suggest layout: a ConstraintLayout root, a plain View and a TextView. Inflation
 * leads into bind, which resolves img_hot then tv_suggest and builds the binding or throws naming
 * the first absent id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so callers need a cast for anything view-specific; the lookup accepts whatever
   * class carries img_hot.
   */
  @NonNull
  public final View imgHot;

  @NonNull
  public final TextView tvSuggest;

  private ItemSuggestBinding(@NonNull ConstraintLayout rootView, @NonNull View imgHot,
      @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind searches this item's root; inflating with true would return the
    // parent.
    View root = inflater.inflate(R.layout.item_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_hot;
      View imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // Both children found; the remaining failure is a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemSuggestBinding((ConstraintLayout) rootView, imgHot, tvSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it escapes inflate unchanged; a layout without img_hot or tv_suggest fails on
    // first inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
