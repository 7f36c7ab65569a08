/*
 * Wraps the fragment_vp layout, whose root is a LinearLayout, and exposes a nested LinearLayout,
 * an image and two text views as fields. inflate creates the tree and passes it to bind, which
 * finds the four children in declaration order. The first missing child stops the search, and its
 * resource name goes into a NullPointerException. The constructor is private, so instances come
 * only from bind, with every field set.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FragmentVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutHight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView longText;

  @NonNull
  public final TextView shortText;

  private FragmentVpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayoutHight,
      @NonNull ImageView imageView, @NonNull TextView longText, @NonNull TextView shortText) {
    this.rootView = rootView;
    this.LinearLayoutHight = LinearLayoutHight;
    this.imageView = imageView;
    this.longText = longText;
    this.shortText = shortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because with true it would return the parent
    // instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_vp, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the view just searched for.
    missingId: {
      id = R.id.LinearLayout_hight;
      LinearLayout LinearLayoutHight = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHight == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.longText;
      TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.shortText;
      TextView shortText = ViewBindings.findChildViewById(rootView, id);
      if (shortText == null) {
        break missingId;
      }

      // The cast requires fragment_vp's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here after all four lookups have succeeded.
      return new FragmentVpBinding((LinearLayout) rootView, LinearLayoutHight, imageView, longText,
          shortText);
    }
    // Reached only through a break, so id is always the first of the four ids that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
