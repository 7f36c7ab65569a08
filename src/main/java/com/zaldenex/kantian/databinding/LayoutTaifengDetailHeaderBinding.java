/*
 * Binds the layout_taifeng_detail_header layout, whose RelativeLayout root must contain seven
 * views: a LinearLayout, a plain View named line, and five TextViews. The inflate methods inflate
 * the layout and hand its root to bind. bind finds each child by id in a fixed order and calls the
 * private constructor only when all seven are found, so every public field of a binding is
 * non-null. The first missing id stops the lookup and is reported in a NullPointerException.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutTaifengDetailHeaderBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linLandDate;

  /**
   * Typed as View, so no subclass is required for line; any view with that id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleDays;

  @NonNull
  public final TextView tvLandDate;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvNameFrom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutTaifengDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linLandDate, @NonNull View line, @NonNull TextView tvCycle,
      @NonNull TextView tvCycleDays, @NonNull TextView tvLandDate, @NonNull TextView tvNameDesc,
      @NonNull TextView tvNameFrom) {
    this.rootView = rootView;
    this.linLandDate = linLandDate;
    this.line = line;
    this.tvCycle = tvCycle;
    this.tvCycleDays = tvCycleDays;
    this.tvLandDate = tvLandDate;
    this.tvNameDesc = tvNameDesc;
    this.tvNameFrom = tvNameFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaifengDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaifengDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; addView then
    // attaches it, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_taifeng_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaifengDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.lin_land_date;
      LinearLayout linLandDate = ViewBindings.findChildViewById(rootView, id);
      if (linLandDate == null) {
        break missingId;
      }

      // Because the view type here is View, a lookup fails only when no view has this id, not
      // because of the view's class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // id is set before each lookup: if tv_cycle is missing, linLandDate and line have already
      // been found and the message names tv_cycle, with the four later ids never checked.
      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_days;
      TextView tvCycleDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDays == null) {
        break missingId;
      }

      id = R.id.tv_land_date;
      TextView tvLandDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLandDate == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_from;
      TextView tvNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFrom == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutTaifengDetailHeaderBinding((RelativeLayout) rootView, linLandDate, line,
          tvCycle, tvCycleDays, tvLandDate, tvNameDesc, tvNameFrom);
    }
    // Reached only through a break; getResourceName gives the package:id/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
