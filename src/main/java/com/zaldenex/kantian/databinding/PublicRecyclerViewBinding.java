/*
 * Binds the public_recycler_view layout: a RelativeLayout root holding a header section and a
 * RecyclerView. The header is wrapped in its own ItemDisasterWeatherBinding, built from the header
 * view during bind, so its child views are reached through llHeader. Both inflate overloads
 * inflate detached and then call bind.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class PublicRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDisasterWeatherBinding llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same RelativeLayout as rootView; it is not looked up as a child.
   */
  @NonNull
  public final RelativeLayout recyclerViewParent;

  private PublicRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDisasterWeatherBinding llHeader, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout recyclerViewParent) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.recyclerViewParent = recyclerViewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so root is always the inflated layout;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.public_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_header;
      // Found as a plain View, then passed to ItemDisasterWeatherBinding.bind, which resolves the
      // header's own children; that happens before the RecyclerView lookup.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ItemDisasterWeatherBinding binding_llHeader = ItemDisasterWeatherBinding.bind(llHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches the root's descendants, so
      // the root's own id is not matched there.
      RelativeLayout recyclerViewParent = (RelativeLayout) rootView;

      return new PublicRecyclerViewBinding((RelativeLayout) rootView, binding_llHeader, recyclerView,
          recyclerViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
