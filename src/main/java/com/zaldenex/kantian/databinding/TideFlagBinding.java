package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the {@link androidx.constraintlayout.widget.ConstraintLayout}
 * {@code @layout/tide_flag} layout file.
 *
 * <p> This <em>optional</em> class can be used to bind the following {@link View} elements
 * from that layout that have an {@code android:id} attribute specified.
 * <ul>
 * <li>{@link #getRoot()} will return the top-most {@link View} that represents the layout file itself</li>
 * </ul>
 */
public final class TideFlagBinding implements ViewBinding {
  /**
   * Binds tide_flag, whose only required child is content_tv.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  private TideFlagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TideFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TideFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tide_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TideFlagBinding bind(@NonNull View rootView) {
    // The id of the missing child view is reported in the exception below.
    int id;
    missingId: {
      // content_tv is the only lookup.
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        // id is assigned only on failure. The break is the only way to reach the throw, so id is
        // always set there.
        id = R.id.content_tv;
        break missingId;
      }

      // The root cast happens after the lookup. A non-ConstraintLayout root holding content_tv
      // throws ClassCastException here.
      return new TideFlagBinding((ConstraintLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
