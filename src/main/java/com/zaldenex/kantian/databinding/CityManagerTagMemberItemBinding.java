/*
 * Binds the city_manager_tag_member_item layout: a LinearLayout root that must hold a TextView
 * with ID tv_member_relate_tag. The inflate overloads inflate that layout and pass its root to
 * bind. bind either returns a binding holding both views or throws NullPointerException naming the
 * missing ID.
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

public final class CityManagerTagMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemberRelateTag;

  private CityManagerTagMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMemberRelateTag) {
    this.rootView = rootView;
    this.tvMemberRelateTag = tvMemberRelateTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityManagerTagMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityManagerTagMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The separate addView below keeps the returned View as the
    // layout root. It throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.city_manager_tag_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityManagerTagMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_member_relate_tag;
      // The search covers only the views below rootView. A root whose own ID is
      // tv_member_relate_tag is not a match.
      TextView tvMemberRelateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelateTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new CityManagerTagMemberItemBinding((LinearLayout) rootView, tvMemberRelateTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
