/*
 * Inflates or wraps the irritability source item layout, exposing its level text view, an
 * AutoDimensionImageView and the root LinearLayout under a second name. Both inflate overloads end
 * in bind, which finds the two children by id and fails with a NullPointerException naming the
 * first absent id; otherwise it builds the binding.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class AdapterItemIrritabilitySourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sourceLevelTv;

  /**
   * Refers to the same object as getRoot(), not a separate child, so changes made through either
   * one reach a single view.
   */
  @NonNull
  public final LinearLayout sourceParentLl;

  @NonNull
  public final AutoDimensionImageView sourcePicIv;

  private AdapterItemIrritabilitySourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sourceLevelTv, @NonNull LinearLayout sourceParentLl,
      @NonNull AutoDimensionImageView sourcePicIv) {
    this.rootView = rootView;
    this.sourceLevelTv = sourceLevelTv;
    this.sourceParentLl = sourceParentLl;
    this.sourcePicIv = sourcePicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIrritabilitySourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIrritabilitySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_irritability_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIrritabilitySourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.source_level_tv;
      TextView sourceLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceLevelTv == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing and needs no null
      // check.
      LinearLayout sourceParentLl = (LinearLayout) rootView;

      id = R.id.source_pic_iv;
      AutoDimensionImageView sourcePicIv = ViewBindings.findChildViewById(rootView, id);
      if (sourcePicIv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as sourceParentLl.
      return new AdapterItemIrritabilitySourceBinding((LinearLayout) rootView, sourceLevelTv,
          sourceParentLl, sourcePicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
