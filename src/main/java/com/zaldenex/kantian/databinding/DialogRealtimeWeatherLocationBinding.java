/*
 * Binds the dialog_realtime_weather_location layout, whose ConstraintLayout root must contain a
 * RecyclerView with the id realtime_location_rv. inflate creates the root and passes it to bind.
 * bind does a single lookup and either builds the holder or throws a NullPointerException naming
 * that id.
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

public final class DialogRealtimeWeatherLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView realtimeLocationRv;

  private DialogRealtimeWeatherLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView realtimeLocationRv) {
    this.rootView = rootView;
    this.realtimeLocationRv = realtimeLocationRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealtimeWeatherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealtimeWeatherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent gives layout params, and attaching happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_realtime_weather_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealtimeWeatherLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a failure can only report realtime_location_rv.
    missingId: {
      id = R.id.realtime_location_rv;
      RecyclerView realtimeLocationRv = ViewBindings.findChildViewById(rootView, id);
      if (realtimeLocationRv == null) {
        break missingId;
      }

      return new DialogRealtimeWeatherLocationBinding((ConstraintLayout) rootView,
          realtimeLocationRv);
    }
    // Reached only when the RecyclerView is absent from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
