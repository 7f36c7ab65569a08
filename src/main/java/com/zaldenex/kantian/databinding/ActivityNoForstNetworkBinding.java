/*
 * Holds typed views for the activity_no_forst_network layout: a root LinearLayout, also exposed as
 * noFirstNetwork, and one Button. The inflate overloads create the tree and hand it to bind, which
 * finds the button by id and throws if it is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityNoForstNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noFirstNetwork;

  @NonNull
  public final Button noFirstNetworkBtn;

  private ActivityNoForstNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noFirstNetwork, @NonNull Button noFirstNetworkBtn) {
    this.rootView = rootView;
    this.noFirstNetwork = noFirstNetwork;
    this.noFirstNetworkBtn = noFirstNetworkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoForstNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoForstNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent only for layout parameters, then added to parent by hand
    // below. That step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_forst_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoForstNetworkBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a root of another type throws ClassCastException before any
    // lookup.
    LinearLayout noFirstNetwork = (LinearLayout) rootView;

    int id;
    // The button is the only required child. If it is missing, control leaves the block with id
    // still set to its id.
    missingId: {
      id = R.id.no_first_network_btn;
      Button noFirstNetworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (noFirstNetworkBtn == null) {
        break missingId;
      }

      return new ActivityNoForstNetworkBinding((LinearLayout) rootView, noFirstNetwork,
          noFirstNetworkBtn);
    }
    // Builds the exception message from the resource name of the missing id, for example the
    // package-qualified name of no_first_network_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
