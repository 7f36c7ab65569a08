/*
 * Plain view binding for activity_image: it holds the root ConstraintLayout and its one DragView
 * child with id hairIv, with no data-binding component and no rebind state. inflate builds the
 * view tree and delegates to bind, which looks up the child and throws at once if it is missing.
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
import com.zaldenex.kantian.view.DragView;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragView hairIv;

  private ActivityImageBinding(@NonNull ConstraintLayout rootView, @NonNull DragView hairIv) {
    this.rootView = rootView;
    this.hairIv = hairIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params, while attaching is left to the
    // flag below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // A missing hairIv throws a NullPointerException whose message carries the id's resource name.
    DragView hairIv = ViewBindings.findChildViewById(rootView, R.id.hairIv);
    if (hairIv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.hairIv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the view passed in to be a ConstraintLayout.
    return new ActivityImageBinding((ConstraintLayout) rootView, hairIv);
  }
}
