/*
 * Binds the city_manager_tag_member_item_v2 layout, keeping its LinearLayout root and the TextView
 * with ID tv_member_relate_tag. Each inflate overload inflates that layout and sends its root to
 * bind. bind fails with NullPointerException, naming the ID, when the TextView is not found.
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

public final class CityManagerTagMemberItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemberRelateTag;

  private CityManagerTagMemberItemV2Binding(@NonNull LinearLayout rootView,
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
  public static CityManagerTagMemberItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityManagerTagMemberItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned View is this layout's root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.city_manager_tag_member_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityManagerTagMemberItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_member_relate_tag;
      // The search covers the descendants of rootView only, not rootView itself.
      TextView tvMemberRelateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelateTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CityManagerTagMemberItemV2Binding((LinearLayout) rootView, tvMemberRelateTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
