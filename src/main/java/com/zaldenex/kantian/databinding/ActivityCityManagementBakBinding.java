/*
 * Binds the five child views of layout activity_city_management_bak to typed fields so callers
 * avoid repeated lookups. Both inflate overloads end in bind, which resolves every view once; the
 * object then only holds those references. The root must be a RelativeLayout, and every listed ID
 * must exist under it, or bind throws.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCityManagementBakBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCityLinearLayout;

  @NonNull
  public final LinearLayout addNowLocation;

  @NonNull
  public final ImageView positioningIconIamge;

  /**
   * rvSideslipDelete and rvSideslipDelete1 are two distinct instances, each found by its own ID.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvSideslipDelete;

  @NonNull
  public final SwipeMenuRecyclerView rvSideslipDelete1;

  private ActivityCityManagementBakBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCityLinearLayout, @NonNull LinearLayout addNowLocation,
      @NonNull ImageView positioningIconIamge,
      @NonNull SwipeMenuRecyclerView rvSideslipDelete,
      @NonNull SwipeMenuRecyclerView rvSideslipDelete1) {
    this.rootView = rootView;
    this.addCityLinearLayout = addCityLinearLayout;
    this.addNowLocation = addNowLocation;
    this.positioningIconIamge = positioningIconIamge;
    this.rvSideslipDelete = rvSideslipDelete;
    this.rvSideslipDelete1 = rvSideslipDelete1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityManagementBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityManagementBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_city_management_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityManagementBakBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the view that was not found.
      // For example, if add_now_location is absent, the second check breaks with id still equal to
      // R.id.add_now_location.
      id = R.id.add_city_linearLayout;
      LinearLayout addCityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCityLinearLayout == null) {
        break missingId;
      }

      id = R.id.add_now_location;
      LinearLayout addNowLocation = ViewBindings.findChildViewById(rootView, id);
      if (addNowLocation == null) {
        break missingId;
      }

      id = R.id.positioning_icon_iamge;
      ImageView positioningIconIamge = ViewBindings.findChildViewById(rootView, id);
      if (positioningIconIamge == null) {
        break missingId;
      }

      id = R.id.rv_sideslip_delete;
      SwipeMenuRecyclerView rvSideslipDelete = ViewBindings.findChildViewById(rootView, id);
      if (rvSideslipDelete == null) {
        break missingId;
      }

      id = R.id.rv_sideslip_delete1;
      SwipeMenuRecyclerView rvSideslipDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSideslipDelete1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityCityManagementBakBinding((RelativeLayout) rootView, addCityLinearLayout,
          addNowLocation, positioningIconIamge, rvSideslipDelete, rvSideslipDelete1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
