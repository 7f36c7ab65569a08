/*
 * Binds the layout_ai_chat_image_add layout, whose LinearLayout root holds one required
 * LinearLayout child, linImgeLayout; inflate creates the tree and bind checks for that child
 * before building the instance.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAiChatImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linImgeLayout;

  private LayoutAiChatImageAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linImgeLayout) {
    this.rootView = rootView;
    this.linImgeLayout = linImgeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so parent only supplies layout params here; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_chat_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatImageAddBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a missing lin_imge_layout throws
    // immediately, its name resolved through getResourceName.
    int id = R.id.lin_imge_layout;
    LinearLayout linImgeLayout = ViewBindings.findChildViewById(rootView, id);
    if (linImgeLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutAiChatImageAddBinding((LinearLayout) rootView, linImgeLayout);
  }
}
