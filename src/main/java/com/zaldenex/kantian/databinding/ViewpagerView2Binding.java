/*
 * Binds viewpager_view2, a ScrollView whose bound children are a dot ImageView and two
 * AutoDimensionImageViews, into typed fields. The inflate overloads produce the tree and hand it
 * to bind. bind resolves the three children one after another and builds the holder only once all
 * are found. Any miss leaves the labelled block early and raises a NullPointerException naming
 * that child.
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

public final class ViewpagerView2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appGuide1DotIv;

  @NonNull
  public final AutoDimensionImageView appGuide1MiddleIv;

  @NonNull
  public final AutoDimensionImageView imageview1;

  private ViewpagerView2Binding(@NonNull ScrollView rootView, @NonNull ImageView appGuide1DotIv,
      @NonNull AutoDimensionImageView appGuide1MiddleIv,
      @NonNull AutoDimensionImageView imageview1) {
    this.rootView = rootView;
    this.appGuide1DotIv = appGuide1DotIv;
    this.appGuide1MiddleIv = appGuide1MiddleIv;
    this.imageview1 = imageview1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so inflate still
    // returns the layout root.
    View root = inflater.inflate(R.layout.viewpager_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerView2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name the missing one
    int id;
    missingId: {
      // Lookups run in field order. If, say, the first two exist but imageview1 does not, id is
      // R.id.imageview1 when the break lands.
      id = R.id.app_guide_1_dot_iv;
      ImageView appGuide1DotIv = ViewBindings.findChildViewById(rootView, id);
      if (appGuide1DotIv == null) {
        break missingId;
      }

      id = R.id.app_guide_1_middle_iv;
      AutoDimensionImageView appGuide1MiddleIv = ViewBindings.findChildViewById(rootView, id);
      if (appGuide1MiddleIv == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AutoDimensionImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      return new ViewpagerView2Binding((ScrollView) rootView, appGuide1DotIv, appGuide1MiddleIv,
          imageview1);
    }
    // Runs only after a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
