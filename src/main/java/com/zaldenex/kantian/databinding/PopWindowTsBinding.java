/*
 * Binds the pop_window_ts layout, a FrameLayout root with a view_click View and a view_pop
 * ImageView. It uses the same ids as PopWindowJcBinding, but types view_pop as a plain ImageView.
 * inflate creates the views and can attach them, and bind resolves both ids before it builds the
 * binding.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class PopWindowTsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewClick;

  @NonNull
  public final ImageView viewPop;

  private PopWindowTsBinding(@NonNull FrameLayout rootView, @NonNull View viewClick,
      @NonNull ImageView viewPop) {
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
  public static PopWindowTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView so that bind always gets the inflated root itself.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_window_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowTsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    missingId: {
      // view_click is checked first. With both ids missing, the exception text names view_click.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_pop;
      // Any ImageView subclass passes this assignment; a non-ImageView with this id throws a
      // ClassCastException.
      ImageView viewPop = ViewBindings.findChildViewById(rootView, id);
      if (viewPop == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even when both children were found.
      return new PopWindowTsBinding((FrameLayout) rootView, viewClick, viewPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
