/*
 * Binds the layout_super_computer_time_axis_no_vip layout, whose RelativeLayout root must contain
 * two TextViews, tv_open_vip and tv_open_vip_desc. The inflate methods inflate the layout and hand
 * the root to bind; bind looks up both views in that order and constructs the binding only when
 * both exist. A missing view stops the lookup and raises a NullPointerException naming its id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutSuperComputerTimeAxisNoVipBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind obtains it by casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipDesc;

  private LayoutSuperComputerTimeAxisNoVipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOpenVip, @NonNull TextView tvOpenVipDesc) {
    this.rootView = rootView;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipDesc = tvOpenVipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperComputerTimeAxisNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperComputerTimeAxisNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_super_computer_time_axis_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperComputerTimeAxisNoVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are missing, only tv_open_vip
      // is named, because the break happens before tv_open_vip_desc is tried.
      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_desc;
      TextView tvOpenVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipDesc == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new LayoutSuperComputerTimeAxisNoVipBinding((RelativeLayout) rootView, tvOpenVip,
          tvOpenVipDesc);
    }
    // Turns the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
