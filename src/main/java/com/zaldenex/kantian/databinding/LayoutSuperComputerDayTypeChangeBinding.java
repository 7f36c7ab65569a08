/*
 * Binds the layout_super_computer_day_type_change layout, whose RelativeLayout root must contain
 * one TextView, tv_day_type. The inflate methods inflate the layout and delegate to bind; bind
 * looks up tv_day_type and throws a NullPointerException naming it when it is missing, so
 * tvDayType is never null in a returned binding.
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

public final class LayoutSuperComputerDayTypeChangeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, filled by casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDayType;

  private LayoutSuperComputerDayTypeChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDayType) {
    this.rootView = rootView;
    this.tvDayType = tvDayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperComputerDayTypeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperComputerDayTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_super_computer_day_type_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperComputerDayTypeChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_day_type;
      // The single lookup: a break here always reports tv_day_type.
      TextView tvDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDayType == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new LayoutSuperComputerDayTypeChangeBinding((RelativeLayout) rootView, tvDayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
