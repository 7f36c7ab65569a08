/*
 * Binds the item_people_da layout, exposing its ConstraintLayout root, a TextView and a plain
 * View. Both inflate paths route into bind, which finds tv_relation then view_wc and throws with
 * the first id it cannot find.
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

public final class ItemPeopleDaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final View viewWc;

  private ItemPeopleDaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRelation,
      @NonNull View viewWc) {
    this.rootView = rootView;
    this.tvRelation = tvRelation;
    this.viewWc = viewWc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, if asked for, happens next so that bind receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_people_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleDaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.view_wc;
      // Typed as View, so any view class carrying view_wc passes the lookup.
      View viewWc = ViewBindings.findChildViewById(rootView, id);
      if (viewWc == null) {
        break missingId;
      }

      // Both children resolved; a root of a class other than ConstraintLayout fails this cast with
      // ClassCastException.
      return new ItemPeopleDaBinding((ConstraintLayout) rootView, tvRelation, viewWc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also escapes inflate, and a layout that lacks tv_relation or view_wc fails
    // at the first inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
