/*
 * Binds a dialog item layout holding an ImageView and a TextView under a ConstraintLayout root.
 * inflate builds the item and calls bind. bind finds the icon and then the name, and throws naming
 * whichever is missing first.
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

public final class DialogItemIndexTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indexTypeIcon;

  @NonNull
  public final TextView indexTypeName;

  private DialogItemIndexTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indexTypeIcon, @NonNull TextView indexTypeName) {
    this.rootView = rootView;
    this.indexTypeIcon = indexTypeIcon;
    this.indexTypeName = indexTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind searches from the item's own root; any parent attachment follows.
    View root = inflater.inflate(R.layout.dialog_item_index_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemIndexTypeBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name. If both are missing, only index_type_icon is reported,
    // because the block exits on the first null.
    missingId: {
      id = R.id.index_type_icon;
      ImageView indexTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeIcon == null) {
        break missingId;
      }

      id = R.id.index_type_name;
      TextView indexTypeName = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new DialogItemIndexTypeBinding((ConstraintLayout) rootView, indexTypeIcon,
          indexTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
