/*
 * Typed holder for viewpager_view1_1, a ConstraintLayout whose only bound child is an
 * AutoDimensionImageView. inflate builds the tree, using the parent just for layout params, and
 * adds it to the parent when asked. It then passes the tree to bind, which looks up imageview1 and
 * throws a NullPointerException naming the resource if it is missing.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ViewpagerView11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoDimensionImageView imageview1;

  private ViewpagerView11Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoDimensionImageView imageview1) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerView11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerView11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_view1_1, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerView11Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name the missing one
    int id;
    missingId: {
      id = R.id.imageview1;
      AutoDimensionImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new ViewpagerView11Binding((ConstraintLayout) rootView, imageview1);
    }
    // id still holds R.id.imageview1 here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
