/*
 * Binds the chair_one_item layout. Its LinearLayout root must contain a ProgressBar with ID
 * rain_bar and a LinearLayout with ID rl_container. The inflate overloads create the root and hand
 * it to bind. bind looks up both children in that order and throws NullPointerException naming the
 * first ID it cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ChairOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar rainBar;

  @NonNull
  public final LinearLayout rlContainer;

  private ChairOneItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar rainBar,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.rainBar = rainBar;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChairOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChairOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens below, so the returned View is this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.chair_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChairOneItemBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so after a break it names the missing view. If rain_bar is found
    // but rl_container is not, the message names rl_container.
    int id;
    missingId: {
      id = R.id.rain_bar;
      ProgressBar rainBar = ViewBindings.findChildViewById(rootView, id);
      if (rainBar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ChairOneItemBinding((LinearLayout) rootView, rainBar, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
