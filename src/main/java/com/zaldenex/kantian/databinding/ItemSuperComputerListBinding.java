/*
 * Gives typed access to the views of the list item layout, whose root is a LinearLayout. The
 * inflate overloads build the layout and pass its root to bind. bind resolves each required child
 * in order and fails with the ID of the first one that is absent. bind also accepts a view
 * inflated elsewhere. All fields are final and fixed once construction succeeds.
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

public final class ItemSuperComputerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivVip;

  /**
   * Refers to the same LinearLayout as the private root, but is exposed as a public field.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSuperComputerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPost, @NonNull ImageView ivVip, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPost = ivPost;
    this.ivVip = ivVip;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperComputerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperComputerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // The manual addView follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_super_computer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperComputerListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout therefore throws
      // ClassCastException, but only after the three image lookups have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSuperComputerListBinding((LinearLayout) rootView, ivLock, ivPost, ivVip,
          llRoot, tvDesc, tvName);
    }
    // The message is built from the last assigned id. If iv_post and tv_desc are both absent, it
    // reports iv_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
