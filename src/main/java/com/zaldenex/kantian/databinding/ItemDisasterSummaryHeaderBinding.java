/*
 * Binds the item_disaster_summary_header layout: a LinearLayout root, also exposed as llRoot,
 * containing an image view and a days text view. The two inflate overloads create the root and
 * delegate to bind. bind requires both children to be present and otherwise throws a
 * NullPointerException naming the first absent ID.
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

public final class ItemDisasterSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisasterPost;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDays;

  private ItemDisasterSummaryHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemDisasterSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisasterSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and is not attached by the inflater. The manual addView
    // makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.item_disaster_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisasterSummaryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_disaster_post;
      ImageView ivDisasterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivDisasterPost == null) {
        break missingId;
      }

      // No lookup is needed because llRoot aliases the root view. Only the image and text lookups
      // can reach the missing-view path, and a root that is not a LinearLayout throws a
      // ClassCastException here instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemDisasterSummaryHeaderBinding((LinearLayout) rootView, ivDisasterPost, llRoot,
          tvDays);
    }
    // With iv_disaster_post present and tv_days absent, id was last set to tv_days, so that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
