/*
 * Binds the chart_marker_view layout, exposing its RelativeLayout root and one TextView, txtTips.
 * inflate creates the layout and gives the root to bind. bind throws NullPointerException naming
 * txt_tips if that view is not found below the root.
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

public final class ChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtTips;

  private ChartMarkerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout root. Attaching, if asked for, is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout, even when
      // txt_tips is present.
      return new ChartMarkerViewBinding((RelativeLayout) rootView, txtTips);
    }
    // There is only one lookup, so when this line runs, id is always the txt_tips ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
