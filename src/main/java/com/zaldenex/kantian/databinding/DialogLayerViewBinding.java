/*
 * Holds the views of the layer dialog: a GridLayout, a close ImageView, a ScrollView and a
 * TextView. Unlike the other holders in this package, its root is a LinearLayout. inflate creates
 * the tree and passes it to bind, which finds the four children in order. bind builds the holder
 * only when all four exist and otherwise throws naming the first missing id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogLayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout glLayer;

  @NonNull
  public final ImageView ivBtnLayerClose;

  @NonNull
  public final ScrollView svLayerView;

  @NonNull
  public final TextView tvSuperLayerMore;

  private DialogLayerViewBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glLayer,
      @NonNull ImageView ivBtnLayerClose, @NonNull ScrollView svLayerView,
      @NonNull TextView tvSuperLayerMore) {
    this.rootView = rootView;
    this.glLayer = glLayer;
    this.ivBtnLayerClose = ivBtnLayerClose;
    this.svLayerView = svLayerView;
    this.tvSuperLayerMore = tvSuperLayerMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root, which bind needs; the addView
    // below performs the optional attach.
    View root = inflater.inflate(R.layout.dialog_layer_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is grid, close button, scroll view, then the "more" text. If sv_layer_view is missing,
    // id remains that value and tv_super_layer_more is not looked up.
    missingId: {
      id = R.id.gl_layer;
      GridLayout glLayer = ViewBindings.findChildViewById(rootView, id);
      if (glLayer == null) {
        break missingId;
      }

      id = R.id.iv_btn_layer_close;
      ImageView ivBtnLayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLayerClose == null) {
        break missingId;
      }

      id = R.id.sv_layer_view;
      ScrollView svLayerView = ViewBindings.findChildViewById(rootView, id);
      if (svLayerView == null) {
        break missingId;
      }

      id = R.id.tv_super_layer_more;
      TextView tvSuperLayerMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLayerMore == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a layout whose top element is any other type throws
      // ClassCastException.
      return new DialogLayerViewBinding((LinearLayout) rootView, glLayer, ivBtnLayerClose,
          svLayerView, tvSuperLayerMore);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
