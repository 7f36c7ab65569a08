/*
 * Binds the pop_window_jc layout, a FrameLayout root holding a view_click View and a view_pop
 * AutoDimensionImageView. inflate builds the views and can add them to parent, then calls bind.
 * bind resolves both ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class PopWindowJcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewClick;

  @NonNull
  public final AutoDimensionImageView viewPop;

  private PopWindowJcBinding(@NonNull FrameLayout rootView, @NonNull View viewClick,
      @NonNull AutoDimensionImageView viewPop) {
    this.rootView = rootView;
    this.viewClick = viewClick;
    this.viewPop = viewPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowJcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added by hand below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_window_jc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowJcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.view_click;
      // view_click is typed as a plain View, so any widget class with that id is accepted.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_pop;
      // The lookup's generic return is cast to AutoDimensionImageView on assignment. A view_pop of
      // another class therefore fails with a ClassCastException here, not with the missing-id
      // exception.
      AutoDimensionImageView viewPop = ViewBindings.findChildViewById(rootView, id);
      if (viewPop == null) {
        break missingId;
      }

      return new PopWindowJcBinding((FrameLayout) rootView, viewClick, viewPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
