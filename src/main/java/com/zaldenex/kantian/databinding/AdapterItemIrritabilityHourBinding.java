/*
 * Inflates or wraps the irritability hour item layout, whose root is a RelativeLayout, and exposes
 * its hour text view and an AutoDimensionImageView. Both inflate overloads end in bind, which
 * finds the two children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class AdapterItemIrritabilityHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView irritabilityHourTv;

  /**
   * Typed as AutoDimensionImageView, so the layout element with this id must be that class for the
   * assignment of the lookup result to succeed; otherwise it throws ClassCastException.
   */
  @NonNull
  public final AutoDimensionImageView irritabilityPicIv;

  private AdapterItemIrritabilityHourBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView irritabilityHourTv, @NonNull AutoDimensionImageView irritabilityPicIv) {
    this.rootView = rootView;
    this.irritabilityHourTv = irritabilityHourTv;
    this.irritabilityPicIv = irritabilityPicIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIrritabilityHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIrritabilityHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root gets proper layout parameters; addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_irritability_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIrritabilityHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.irritability_hour_tv;
      TextView irritabilityHourTv = ViewBindings.findChildViewById(rootView, id);
      if (irritabilityHourTv == null) {
        break missingId;
      }

      id = R.id.irritability_pic_iv;
      AutoDimensionImageView irritabilityPicIv = ViewBindings.findChildViewById(rootView, id);
      if (irritabilityPicIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a different root
      // element throws ClassCastException here.
      return new AdapterItemIrritabilityHourBinding((RelativeLayout) rootView, irritabilityHourTv,
          irritabilityPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
