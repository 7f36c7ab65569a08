/*
 * Holds typed references to the views of the activity_invited_users layout: a back image, the list
 * of invited users and a top title bar. Each inflate overload inflates that layout and passes the
 * result to bind. bind finds back_image, rv_invited_users and top_title_city in that order and
 * fails fast on the first one absent. The root view must be a LinearLayout, because bind casts it
 * without checking.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityInvitedUsersBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView rvInvitedUsers;

  @NonNull
  public final RelativeLayout topTitleCity;

  private ActivityInvitedUsersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView rvInvitedUsers,
      @NonNull RelativeLayout topTitleCity) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.rvInvitedUsers = rvInvitedUsers;
    this.topTitleCity = topTitleCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and the view is added by hand below; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invited_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedUsersBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error below.
    int id;
    // Each lookup sets id before searching, so breaking out leaves the id of the missing view. If
    // rv_invited_users is absent, back_image has already matched, and the error names
    // rv_invited_users.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rv_invited_users;
      RecyclerView rvInvitedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitedUsers == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      return new ActivityInvitedUsersBinding((LinearLayout) rootView, backImage, rvInvitedUsers,
          topTitleCity);
    }
    // Resolves the id to its resource name, so the error reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
