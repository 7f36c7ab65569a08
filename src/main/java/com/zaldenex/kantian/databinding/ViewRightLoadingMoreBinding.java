/*
 * Binds the view_right_loading_more layout, a RelativeLayout with a single arrow image, to a typed
 * holder. The inflate overloads build the tree and pass it to bind. bind finds the arrow by ID and
 * throws a NullPointerException carrying the ID's resource name if it is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ViewRightLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  private ViewRightLoadingMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRightLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRightLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_right_loading_more, parent, false);
    // attachToParent true requires a non-null parent. The view is added only after inflation, so
    // the inflater still returns the layout root for bind to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRightLoadingMoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name the missing one
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ViewRightLoadingMoreBinding((RelativeLayout) rootView, ivArrow);
    }
    // Only reached through the break, so id still holds the lookup that failed, here R.id.ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
