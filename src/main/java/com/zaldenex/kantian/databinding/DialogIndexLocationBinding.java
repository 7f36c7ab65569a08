/*
 * Holds typed references to the index-location dialog layout: a ConstraintLayout root and one
 * RecyclerView. Callers either inflate the layout, which hands the new view to bind, or call bind
 * on a view they already have. bind looks up the required child and throws if it is absent.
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

public final class DialogIndexLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indexLocationRv;

  private DialogIndexLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogIndexLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterward, so bind receives the layout's
    // own root rather than the parent that inflate would return.
    View root = inflater.inflate(R.layout.dialog_index_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.index_location_rv;
      RecyclerView indexLocationRv = ViewBindings.findChildViewById(rootView, id);
      if (indexLocationRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogIndexLocationBinding((ConstraintLayout) rootView, indexLocationRv);
    }
    // Converts the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
