/*
 * Binds fragment_home_vip_cover, whose root is a LinearLayout holding a tvTry TextView. inflate
 * always inflates without attaching and then adds the view itself when asked. bind looks up tvTry
 * and throws a NullPointerException naming the id if it is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FragmentHomeVipCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final LinearLayout yunAddVip;

  private FragmentHomeVipCoverBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTry,
      @NonNull LinearLayout yunAddVip) {
    this.rootView = rootView;
    this.tvTry = tvTry;
    this.yunAddVip = yunAddVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVipCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_vip_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVipCoverBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break skips to the error path with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // yunAddVip is the root itself, so it and getRoot() return the same view.
      LinearLayout yunAddVip = (LinearLayout) rootView;

      return new FragmentHomeVipCoverBinding((LinearLayout) rootView, tvTry, yunAddVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
