/*
 * Binds the text-selection message layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up the scroll view, close image, message text and title by id. The
 * binding is constructed only when all four are found. The root is exposed twice, through getRoot
 * and as rootLayout, and both refer to the same object.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAiMessageTextSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutAiMessageTextSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView tvClose, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiMessageTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiMessageTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout root is what gets bound. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_ai_message_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiMessageTextSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root view itself, cast once here. A root that
      // is not a ConstraintLayout throws ClassCastException at this point, before tv_close is
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAiMessageTextSelectBinding((ConstraintLayout) rootView, nestedScrollView,
          rootLayout, tvClose, tvMessage, tvTitle);
    }
    // Reached only through break, with id set to the first of the four looked-up ids that returned
    // null; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
