/*
 * Binds the item_history_taifeng row: a RelativeLayout root, also exposed as relatHistoryTf,
 * holding imgSelect plus the tvActiveStatus, tvEnName and tvName text views. Inflation passes the
 * root to bind, which looks up the four children in order. It builds the binding once all of them
 * exist; otherwise it throws with the first missing ID's resource name.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemHistoryTaifengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout relatHistoryTf;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvName;

  private ItemHistoryTaifengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout relatHistoryTf, @NonNull TextView tvActiveStatus,
      @NonNull TextView tvEnName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.relatHistoryTf = relatHistoryTf;
    this.tvActiveStatus = tvActiveStatus;
    this.tvEnName = tvEnName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTaifengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTaifengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. Since addView is called separately,
    // attachToParent being true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_taifeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTaifengBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // img_select is tried first, so its absence hides any later gaps. For example, with
      // img_select and tv_name both missing, the exception names img_select.
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // relatHistoryTf is the root itself, cast before the text lookups, so getRoot and this field
      // return the same object. A root that is not a RelativeLayout throws a ClassCastException
      // here.
      RelativeLayout relatHistoryTf = (RelativeLayout) rootView;

      id = R.id.tv_active_status;
      TextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHistoryTaifengBinding((RelativeLayout) rootView, imgSelect, relatHistoryTf,
          tvActiveStatus, tvEnName, tvName);
    }
    // Reached only by a break, so id is the first lookup that returned null. For example, a
    // missing tv_en_name yields its package:id/tv_en_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
