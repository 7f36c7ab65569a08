package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the {@link android.widget.ImageView}
 * {@code @layout/tab_disaster_dot} layout file.
 *
 * <p> This <em>optional</em> class can be used to bind the following {@link View} elements
 * from that layout that have an {@code android:id} attribute specified.
 * <ul>
 * <li>{@link #getRoot()} will return the top-most {@link View} that represents the layout file itself</li>
 * </ul>
 */
public final class TabDisasterDotBinding implements ViewBinding {
  /**
   * The layout's root is itself the ImageView, so rootView and ivImg refer to the same object.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private TabDisasterDotBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDisasterDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDisasterDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root is returned rather than the parent, then added by
    // hand. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_disaster_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDisasterDotBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. A root that is not an ImageView throws ClassCastException here.
    ImageView ivImg = (ImageView) rootView;

    return new TabDisasterDotBinding((ImageView) rootView, ivImg);
  }
}
