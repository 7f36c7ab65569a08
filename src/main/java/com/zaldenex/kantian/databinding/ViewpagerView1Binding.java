/*
 * Binds viewpager_view1, a ScrollView holding a dot ImageView and an AutoDimensionImageView, to
 * typed fields. The inflate overloads create the tree from the layout and pass it to bind. bind
 * checks the two children in a fixed order and stops at the first one missing. Direct callers of
 * bind must pass the layout's ScrollView root.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class ViewpagerView1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appGuide1DotIv;

  @NonNull
  public final AutoDimensionImageView imageview1;

  private ViewpagerView1Binding(@NonNull ScrollView rootView, @NonNull ImageView appGuide1DotIv,
      @NonNull AutoDimensionImageView imageview1) {
    this.rootView = rootView;
    this.appGuide1DotIv = appGuide1DotIv;
    this.imageview1 = imageview1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerView1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name the missing one
    int id;
    missingId: {
      // Checked first, so if both children are absent the exception names app_guide_1_dot_iv.
      id = R.id.app_guide_1_dot_iv;
      ImageView appGuide1DotIv = ViewBindings.findChildViewById(rootView, id);
      if (appGuide1DotIv == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared throw below report the right
      // view.
      id = R.id.imageview1;
      AutoDimensionImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      return new ViewpagerView1Binding((ScrollView) rootView, appGuide1DotIv, imageview1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
