/*
 * Binds the warning pager item layout, exposing its image, text and inner LinearLayout as non-null
 * fields. inflate creates the view tree without attaching through the inflater, optionally adds it
 * to the parent itself, and then calls bind. bind resolves the three children in a fixed order and
 * either returns a complete binding or throws for the first missing id. getRoot gives back the
 * FrameLayout root.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class FragmentWarningVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView earlyWarningImage;

  @NonNull
  public final TextView earlyWarningText;

  @NonNull
  public final LinearLayout warningLinearLayout;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private FragmentWarningVpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView earlyWarningImage, @NonNull TextView earlyWarningText,
      @NonNull LinearLayout warningLinearLayout) {
    this.rootView = rootView;
    this.earlyWarningImage = earlyWarningImage;
    this.earlyWarningText = earlyWarningText;
    this.warningLinearLayout = warningLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching is never attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the new view; attaching is done by hand below so the
    // return value does not become the parent.
    View root = inflater.inflate(R.layout.fragment_warning_vp, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningVpBinding bind(@NonNull View rootView) {
    int id;
    // If any of the three lookups returns null, control leaves this block and id names that view.
    missingId: {
      id = R.id.early_warning_image;
      // The lookup's result type is inferred from this variable, so a view of another type under
      // this id would fail the assignment.
      ImageView earlyWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (earlyWarningImage == null) {
        break missingId;
      }

      id = R.id.early_warning_text;
      TextView earlyWarningText = ViewBindings.findChildViewById(rootView, id);
      if (earlyWarningText == null) {
        break missingId;
      }

      id = R.id.warning_linearLayout;
      LinearLayout warningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLinearLayout == null) {
        break missingId;
      }

      // The root element of the layout must be a FrameLayout for this cast to succeed.
      return new FragmentWarningVpBinding((FrameLayout) rootView, earlyWarningImage,
          earlyWarningText, warningLinearLayout);
    }
    // The resource name is fully qualified, e.g. com.zaldenex.kantian:id/early_warning_text,
    // which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching layout mismatches
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
