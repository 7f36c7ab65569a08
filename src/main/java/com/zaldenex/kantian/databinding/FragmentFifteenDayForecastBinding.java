/*
 * Gives typed access to the two child views of the fragment_fifteen_day_forecast layout, a
 * LineChartViewDouble and a RecyclerView, under a FrameLayout root. inflate inflates the layout
 * and delegates to bind, which builds the binding only when both IDs are found and otherwise
 * throws NullPointerException naming the missing one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.LineChartViewDouble;

public final class FragmentFifteenDayForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChartViewDouble lineChar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFifteenDayForecastBinding(@NonNull FrameLayout rootView,
      @NonNull LineChartViewDouble lineChar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lineChar = lineChar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFifteenDayForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFifteenDayForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root is returned; attaching to parent afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fifteen_day_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFifteenDayForecastBinding bind(@NonNull View rootView) {
    int id;
    // line_char is checked before recyclerView, so if both are missing the message names
    // line_char.
    missingId: {
      id = R.id.line_char;
      LineChartViewDouble lineChar = ViewBindings.findChildViewById(rootView, id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentFifteenDayForecastBinding((FrameLayout) rootView, lineChar, recyclerView);
    }
    // id holds the ID whose lookup failed, and its full resource name, such as
    // "com.zaldenex.kantian:id/recyclerView", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
