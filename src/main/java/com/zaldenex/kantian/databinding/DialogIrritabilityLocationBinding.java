/*
 * Binds the irritability-location dialog layout to typed fields: a ConstraintLayout root and one
 * RecyclerView. Its lookup uses the id index_location_rv, the same id the index-location dialog
 * uses, though the inflated layout differs. inflate hands the new tree to bind, and bind throws if
 * the list view is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogIrritabilityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indexLocationRv;

  private DialogIrritabilityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indexLocationRv) {
    this.rootView = rootView;
    this.indexLocationRv = indexLocationRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIrritabilityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIrritabilityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; attaching to parent is done
    // separately.
    View root = inflater.inflate(R.layout.dialog_irritability_location, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIrritabilityLocationBinding bind(@NonNull View rootView) {
    int id;
    // A single required child, so the only failing id this block can leave behind is
    // index_location_rv.
    missingId: {
      id = R.id.index_location_rv;
      RecyclerView indexLocationRv = ViewBindings.findChildViewById(rootView, id);
      if (indexLocationRv == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout, or the cast throws.
      return new DialogIrritabilityLocationBinding((ConstraintLayout) rootView, indexLocationRv);
    }
    // The exception text carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
