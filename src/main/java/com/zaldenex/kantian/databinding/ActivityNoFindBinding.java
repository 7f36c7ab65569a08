/*
 * Holds typed views for the activity_no_find layout, whose root LinearLayout contains a back
 * ImageView and a retry Button. inflate creates the tree and passes it to bind, which looks up
 * each child by id and builds the holder. The root view is exposed both through getRoot() and as
 * abnormalNetworkConnection.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityNoFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button clickRetry;

  private ActivityNoFindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abnormalNetworkConnection, @NonNull ImageView backImage,
      @NonNull Button clickRetry) {
    this.rootView = rootView;
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.backImage = backImage;
    this.clickRetry = clickRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching happens separately below.
    // So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoFindBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout abnormalNetworkConnection = (LinearLayout) rootView;

    int id;
    // Lookups run in order and id keeps the last one tried. On a break, id therefore names the
    // first missing view for the exception below.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.click_retry;
      Button clickRetry = ViewBindings.findChildViewById(rootView, id);
      if (clickRetry == null) {
        break missingId;
      }

      return new ActivityNoFindBinding((LinearLayout) rootView, abnormalNetworkConnection,
          backImage, clickRetry);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
