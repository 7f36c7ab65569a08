/*
 * Gives typed access to recy_calendar, the single required RecyclerView of the fragment_forty_vp
 * layout, alongside its FrameLayout root. inflate builds the tree and calls bind, which either
 * wraps both views in a new instance or throws a NullPointerException naming the missing id.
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

public final class FragmentFortyVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyCalendar;

  private FragmentFortyVpBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyCalendar) {
    this.rootView = rootView;
    this.recyCalendar = recyCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortyVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortyVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only provides layout parameters, and the
    // addView below attaches when asked. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forty_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortyVpBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means recy_calendar was not found.
    missingId: {
      id = R.id.recy_calendar;
      // The view is returned as found, with no adapter or layout manager set here, so callers must
      // set both before it shows any rows.
      RecyclerView recyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyCalendar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentFortyVpBinding((FrameLayout) rootView, recyCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
