/*
 * Binds layout_day_view, a ConstraintLayout root whose only bound child is the RecyclerView
 * recycler_weather. inflate inflates without attaching, optionally adds the root to parent, then
 * hands it to bind. bind fails fast with a NullPointerException naming recycler_weather if that
 * child is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutDayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWeather;

  private LayoutDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWeather) {
    this.rootView = rootView;
    this.recyclerWeather = recyclerWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_weather;
      // Only the root's children and their subtrees are searched, so the RecyclerView cannot be
      // the root view itself.
      RecyclerView recyclerWeather = ViewBindings.findChildViewById(rootView, R.id.recycler_weather);
      if (recyclerWeather == null) {
        break missingId;
      }

      return new LayoutDayViewBinding((ConstraintLayout) rootView, recyclerWeather);
    }
    // Reached only through the break, so id always holds R.id.recycler_weather here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
