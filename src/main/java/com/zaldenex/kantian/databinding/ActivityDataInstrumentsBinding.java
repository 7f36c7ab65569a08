/*
 * Wraps the activity_data_instruments layout, whose LinearLayout root holds two required views,
 * back_image and top_title_city, in final typed fields. Inflating reads the layout and passes the
 * root to bind. bind looks up both views by id and either builds the binding or throws a
 * NullPointerException naming the id it could not find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityDataInstrumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout topTitleCity;

  private ActivityDataInstrumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout topTitleCity) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.topTitleCity = topTitleCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation: with a null parent, the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_data_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataInstrumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If back_image is missing, the block exits with id still R.id.back_image, and top_title_city
    // is never searched.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityDataInstrumentsBinding((LinearLayout) rootView, backImage, topTitleCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
