/*
 * Binds the item_disaster_summary layout: a LinearLayout root holding an image view and a days
 * text view. Either inflate overload produces the root and hands it to bind. bind looks up each
 * required child by ID and builds the binding only when all of them are found. Otherwise it
 * throws, naming the first missing ID.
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

public final class ItemDisasterSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisasterPost;

  @NonNull
  public final TextView tvDays;

  private ItemDisasterSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisasterPost, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.ivDisasterPost = ivDisasterPost;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisasterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisasterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. addView then runs only on request, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_disaster_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisasterSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id always holds the one being checked. If both views are
    // absent, only iv_disaster_post is reported.
    missingId: {
      id = R.id.iv_disaster_post;
      ImageView ivDisasterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivDisasterPost == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemDisasterSummaryBinding((LinearLayout) rootView, ivDisasterPost, tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
