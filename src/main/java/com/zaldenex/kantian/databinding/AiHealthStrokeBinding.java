/*
 * Binds the ai_health_stroke layout, whose ConstraintLayout root contains a LinearLayout and a
 * title TextView. The inflate overloads create the tree and defer to bind. bind resolves the two
 * children by id and builds the binding. A missing child aborts with a NullPointerException naming
 * its resource id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AiHealthStrokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linStroke;

  @NonNull
  public final TextView tvHealthTitle;

  private AiHealthStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linStroke, @NonNull TextView tvHealthTitle) {
    this.rootView = rootView;
    this.linStroke = linStroke;
    this.tvHealthTitle = tvHealthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiHealthStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiHealthStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.ai_health_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiHealthStrokeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error below.
    int id;
    missingId: {
      // lin_stroke is checked first, so if both children are missing the message names lin_stroke.
      id = R.id.lin_stroke;
      LinearLayout linStroke = ViewBindings.findChildViewById(rootView, id);
      if (linStroke == null) {
        break missingId;
      }

      id = R.id.tv_health_title;
      TextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast to ConstraintLayout; a root of another
      // type fails here with ClassCastException.
      return new AiHealthStrokeBinding((ConstraintLayout) rootView, linStroke, tvHealthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
