/*
 * Typed holder for viewpager_view2_2, a ScrollView root with one AutoDimensionImageView. The
 * inflate overloads inflate the layout, optionally add it to the parent, and delegate to bind.
 * bind requires imageview1 to be present and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ViewpagerView22Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoDimensionImageView imageview1;

  private ViewpagerView22Binding(@NonNull ScrollView rootView,
      @NonNull AutoDimensionImageView imageview1) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerView22Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerView22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.viewpager_view2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerView22Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name the missing one
    int id;
    missingId: {
      id = R.id.imageview1;
      AutoDimensionImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      // The block only completes here when the lookup succeeded; the root must be a ScrollView for
      // the cast.
      return new ViewpagerView22Binding((ScrollView) rootView, imageview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
