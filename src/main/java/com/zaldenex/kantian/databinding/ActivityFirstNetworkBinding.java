/*
 * Gives typed access to the activity_first_network layout: its root RelativeLayout, exposed both
 * as rootView and as noFirstNetwork, and one button. inflate builds the view tree and then calls
 * bind, which looks up the button and throws if it is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityFirstNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noFirstNetwork;

  @NonNull
  public final Button noFirstNetworkBtn;

  private ActivityFirstNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noFirstNetwork, @NonNull Button noFirstNetworkBtn) {
    this.rootView = rootView;
    this.noFirstNetwork = noFirstNetwork;
    this.noFirstNetworkBtn = noFirstNetworkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the parent's layout parameters still apply,
    // and it is added only when attachToParent is true. In that case parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_first_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstNetworkBinding bind(@NonNull View rootView) {
    RelativeLayout noFirstNetwork = (RelativeLayout) rootView;
    int id;
    // The id is stored before each lookup, so when the block is left early it still names the
    // missing view. The resource name of that id goes into the exception message.
    missingId: {
      id = R.id.no_first_network_btn;
      Button noFirstNetworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (noFirstNetworkBtn == null) {
        break missingId;
      }

      return new ActivityFirstNetworkBinding((RelativeLayout) rootView, noFirstNetwork,
          noFirstNetworkBtn);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
