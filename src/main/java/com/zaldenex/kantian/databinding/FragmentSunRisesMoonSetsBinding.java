/*
 * Binds the two sun animation views of the sun and moon layout into fields. inflate builds the
 * tree and hands its root to bind, which looks up sun_view and then sun_view1. It builds the
 * instance only if both exist; otherwise it throws, naming the first id not found. getRoot returns
 * the FrameLayout root.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.SunAnimationView;
import com.zaldenex.kantian.view.SunAnimationView1;

public final class FragmentSunRisesMoonSetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SunAnimationView sunView;

  @NonNull
  public final SunAnimationView1 sunView1;

  private FragmentSunRisesMoonSetsBinding(@NonNull FrameLayout rootView,
      @NonNull SunAnimationView sunView, @NonNull SunAnimationView1 sunView1) {
    this.rootView = rootView;
    this.sunView = sunView;
    this.sunView1 = sunView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSunRisesMoonSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSunRisesMoonSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the new view rather than the parent. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sun_rises_moon_sets, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSunRisesMoonSetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sun_view;
      SunAnimationView sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.sun_view1;
      // If sun_view is absent, the break happens before this line, so id still holds R.id.sun_view
      // when the message is built.
      SunAnimationView1 sunView1 = ViewBindings.findChildViewById(rootView, id);
      if (sunView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentSunRisesMoonSetsBinding((FrameLayout) rootView, sunView, sunView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
