/*
 * Binds the item_disaster_summary_header1 layout, whose LinearLayout root also serves as llRoot
 * and holds an image view and a days text view. Inflation yields the root, and bind checks it for
 * the image and text children before building the binding. A missing child ends in a
 * NullPointerException that names its resource.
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

public final class ItemDisasterSummaryHeader1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisasterPost;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDays;

  private ItemDisasterSummaryHeader1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisasterPost, @NonNull LinearLayout llRoot, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.ivDisasterPost = ivDisasterPost;
    this.llRoot = llRoot;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisasterSummaryHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisasterSummaryHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. The optional addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_disaster_summary_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisasterSummaryHeader1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_disaster_post;
      ImageView ivDisasterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivDisasterPost == null) {
        break missingId;
      }

      // llRoot is the root itself, not a looked-up child, so it can never be missing, and getRoot
      // and llRoot return the same LinearLayout. A root of any other type fails here with a
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemDisasterSummaryHeader1Binding((LinearLayout) rootView, ivDisasterPost, llRoot,
          tvDays);
    }
    // getResourceName turns the numeric id into a package:id/name string, for example one ending
    // in tv_days when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
