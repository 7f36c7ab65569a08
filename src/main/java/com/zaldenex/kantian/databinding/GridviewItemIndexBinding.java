/*
 * Wraps the gridview_item_index layout: a LinearLayout root with one ImageView and two TextView
 * children that bind finds by ID. Both inflate methods end in bind, which throws naming the first
 * missing ID in the order icon, name, value.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class GridviewItemIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indexIcon;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final TextView indexValue;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout rlContainer;

  private GridviewItemIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView indexIcon,
      @NonNull TextView indexName, @NonNull TextView indexValue,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.indexIcon = indexIcon;
    this.indexName = indexName;
    this.indexValue = indexValue;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; attaching happens afterwards only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.gridview_item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block, so reaching the throw means id holds the missing
    // view's ID.
    missingId: {
      id = R.id.index_icon;
      ImageView indexIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexIcon == null) {
        break missingId;
      }

      id = R.id.index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.index_value;
      TextView indexValue = ViewBindings.findChildViewById(rootView, id);
      if (indexValue == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // beneath the root; no check is needed, and a root of another type fails at this cast.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new GridviewItemIndexBinding((LinearLayout) rootView, indexIcon, indexName, indexValue,
          rlContainer);
    }
    // For example, if index_name is absent, the message ends with id/index_name, and index_value
    // is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
