/*
 * Holds typed references to a reward-video advertisement screen: its root ConstraintLayout, two
 * buttons and a media-id text view. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing view to bind. bind looks up each child by ID and fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityRewardVideoAdvertisementNBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLoad;

  @NonNull
  public final Button btShow;

  @NonNull
  public final TextView tvMediaId;

  private ActivityRewardVideoAdvertisementNBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLoad, @NonNull Button btShow, @NonNull TextView tvMediaId) {
    this.rootView = rootView;
    this.btLoad = btLoad;
    this.btShow = btShow;
    this.tvMediaId = tvMediaId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached to nothing and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityRewardVideoAdvertisementNBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view afterwards. If attachToParent is
   * true while parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRewardVideoAdvertisementNBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_video_advertisement_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bt_load, bt_show and tv_media_id in that order. id always holds the last ID tried, so
   * the error names the first missing view. rootView must itself be a ConstraintLayout, or the
   * cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityRewardVideoAdvertisementNBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_load;
      Button btLoad = ViewBindings.findChildViewById(rootView, id);
      if (btLoad == null) {
        break missingId;
      }

      id = R.id.bt_show;
      Button btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.tv_media_id;
      TextView tvMediaId = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaId == null) {
        break missingId;
      }

      return new ActivityRewardVideoAdvertisementNBinding((ConstraintLayout) rootView, btLoad,
          btShow, tvMediaId);
    }
    // Reached only through break missingId; the exception message gives the resource's full name
    // rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
