/*
 * Binds layout_vip_function_v4 to an object holding its root RelativeLayout and one ImageView,
 * imgFunction. inflate inflates without letting the inflater attach, adds the view to the parent
 * only when attachToParent is true, and always finishes in bind, so both entry points return a
 * fully resolved binding or throw.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutVipFunctionV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFunction;

  private LayoutVipFunctionV4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFunction) {
    this.rootView = rootView;
    this.imgFunction = imgFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipFunctionV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipFunctionV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_function_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipFunctionV4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_function;
      // If img_function isn't found under the root, the break leads to a NullPointerException
      // whose message carries the resource name of img_function.
      ImageView imgFunction = ViewBindings.findChildViewById(rootView, id);
      if (imgFunction == null) {
        break missingId;
      }

      // Casting the root means the layout's top view must be a RelativeLayout, or a
      // ClassCastException is thrown here.
      return new LayoutVipFunctionV4Binding((RelativeLayout) rootView, imgFunction);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
