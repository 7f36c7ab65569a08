/*
 * Gives typed access to the views of the item_vp layout: a RelativeLayout root containing an
 * ImageView, a TextView and a LinearLayout. Both inflate overloads load the layout and pass its
 * root to bind, and bind also works on a view inflated elsewhere. bind finds the three children in
 * a fixed order and throws on the first one that is absent, naming it, so a returned binding never
 * holds a null view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ItemVpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView earlyWarningImage;

  @NonNull
  public final TextView earlyWarningText;

  @NonNull
  public final LinearLayout warningLinearLayout;

  private ItemVpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView earlyWarningImage, @NonNull TextView earlyWarningText,
      @NonNull LinearLayout warningLinearLayout) {
    this.rootView = rootView;
    this.earlyWarningImage = earlyWarningImage;
    this.earlyWarningText = earlyWarningText;
    this.warningLinearLayout = warningLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root that bind expects. The parent
    // is used only for layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so after a break id names the first view that could not be
    // found.
    missingId: {
      id = R.id.early_warning_image;
      ImageView earlyWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (earlyWarningImage == null) {
        break missingId;
      }

      id = R.id.early_warning_text;
      TextView earlyWarningText = ViewBindings.findChildViewById(rootView, id);
      if (earlyWarningText == null) {
        break missingId;
      }

      // The id constant keeps the mixed-case name warning_linearLayout, and the message below
      // shows it in that form.
      id = R.id.warning_linearLayout;
      LinearLayout warningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLinearLayout == null) {
        break missingId;
      }

      return new ItemVpBinding((RelativeLayout) rootView, earlyWarningImage, earlyWarningText,
          warningLinearLayout);
    }
    // For example, with only warning_linearLayout absent, the first two lookups succeed and the
    // message ends with id/warning_linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
