/*
 * Holds the root and two child views of activity_abnormal_network. Both inflate overloads end in
 * bind, which looks up each required child by id. It then either builds the binding or throws
 * NullPointerException naming the first missing id. The root LinearLayout is also exposed as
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

public final class ActivityAbnormalNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final ImageView backImageNo;

  @NonNull
  public final Button clickRetry;

  private ActivityAbnormalNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abnormalNetworkConnection, @NonNull ImageView backImageNo,
      @NonNull Button clickRetry) {
    this.rootView = rootView;
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.backImageNo = backImageNo;
    this.clickRetry = clickRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbnormalNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent, then attaches by hand; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_abnormal_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbnormalNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is this view, so no lookup is needed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout abnormalNetworkConnection = (LinearLayout) rootView;

      id = R.id.back_image_no;
      ImageView backImageNo = ViewBindings.findChildViewById(rootView, id);
      if (backImageNo == null) {
        break missingId;
      }

      id = R.id.click_retry;
      Button clickRetry = ViewBindings.findChildViewById(rootView, id);
      if (clickRetry == null) {
        break missingId;
      }

      return new ActivityAbnormalNetworkBinding((LinearLayout) rootView, abnormalNetworkConnection,
          backImageNo, clickRetry);
    }
    // For example, if back_image_no is absent, the message ends with that view's full resource
    // name and click_retry is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
