/*
 * Wraps the inflated layout_taifeng_name view tree in an object holding typed references to its
 * root RelativeLayout and four child views. Both inflate overloads inflate the layout and hand the
 * result to bind, which does every lookup once, so callers read fields afterwards instead of
 * searching the tree again. bind fails fast with a NullPointerException naming the first id it
 * cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutTaifengNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActiveTaifeng;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout relatName;

  @NonNull
  public final TextView tvTfName;

  private LayoutTaifengNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActiveTaifeng, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout relatName, @NonNull TextView tvTfName) {
    this.rootView = rootView;
    this.imgActiveTaifeng = imgActiveTaifeng;
    this.imgDelete = imgDelete;
    this.relatName = relatName;
    this.tvTfName = tvTfName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaifengNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaifengNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
    // needs; the parent is still passed so its layout params apply, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.layout_taifeng_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaifengNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so on the first null the break leaves id
    // set to that view's id; for example, if img_delete is absent, the message names img_delete
    // and later ids are never searched.
    missingId: {
      id = R.id.img_active_taifeng;
      ImageView imgActiveTaifeng = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTaifeng == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.relat_name;
      RelativeLayout relatName = ViewBindings.findChildViewById(rootView, id);
      if (relatName == null) {
        break missingId;
      }

      id = R.id.tv_tf_name;
      TextView tvTfName = ViewBindings.findChildViewById(rootView, id);
      if (tvTfName == null) {
        break missingId;
      }

      // The root is cast, not looked up, since the child search covers only views under it; a root
      // that isn't a RelativeLayout throws ClassCastException here.
      return new LayoutTaifengNameBinding((RelativeLayout) rootView, imgActiveTaifeng, imgDelete,
          relatName, tvTfName);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
