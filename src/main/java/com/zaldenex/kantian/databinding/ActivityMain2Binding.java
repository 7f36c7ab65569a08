/*
 * Binds the second main activity layout, a CoordinatorLayout root that holds a bottom-sheet
 * LinearLayout and an AMap MapView. inflate creates the tree and calls bind, which looks up
 * bottom_sheet and then map and throws, naming the first id it cannot find. The map view is
 * exposed as a field, and nothing here forwards lifecycle calls to it.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zaldenex.kantian.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Found by the id map; typed as the AMap SDK MapView, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final MapView map;

  private ActivityMain2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MapView map) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root stays the CoordinatorLayout that bind casts to; attachment,
    // when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Last id tried, used to name the missing view in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Cast requires a CoordinatorLayout root; reached only when both lookups returned non-null
      // views.
      return new ActivityMain2Binding((CoordinatorLayout) rootView, bottomSheet, map);
    }
    // Builds the message from the full resource name of the id that failed, for example the
    // bottom_sheet entry if the sheet was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
