/*
 * Binds the show_pm_dialog layout: one ImageView, one LinearLayout and nine TextView children
 * under a LinearLayout root. Either inflate overload builds the tree and hands its root to bind.
 * bind looks up the eleven children in field order and returns a binding whose final fields all
 * hold found views. If any is absent, it throws naming the first id it could not find.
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

public final class ShowPmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView excellentText;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final LinearLayout longImage;

  @NonNull
  public final TextView moderateText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView seriousText;

  @NonNull
  public final TextView severeText;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. The
   * order must match the call there, because nine arguments are TextViews and swapped ones would
   * still compile.
   */
  private ShowPmDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView excellentText, @NonNull TextView goodText, @NonNull TextView lightText,
      @NonNull LinearLayout longImage, @NonNull TextView moderateText, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView seriousText, @NonNull TextView severeText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.excellentText = excellentText;
    this.goodText = goodText;
    this.lightText = lightText;
    this.longImage = longImage;
    this.moderateText = moderateText;
    this.name = name;
    this.number = number;
    this.seriousText = seriousText;
    this.severeText = severeText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lets the inflater build layout params. Attaching is done by addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_pm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is this layout's LinearLayout and
   * all eleven ids are found in the views below it.
   */
  @NonNull
  public static ShowPmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.excellent_text;
      TextView excellentText = ViewBindings.findChildViewById(rootView, id);
      if (excellentText == null) {
        break missingId;
      }

      id = R.id.good_text;
      TextView goodText = ViewBindings.findChildViewById(rootView, id);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.light_text;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.long_image;
      // A LinearLayout is expected here. Because findChildViewById is generic, a view with this id
      // of another class makes the assignment throw ClassCastException instead of reaching the
      // null check.
      LinearLayout longImage = ViewBindings.findChildViewById(rootView, id);
      if (longImage == null) {
        break missingId;
      }

      id = R.id.moderate_text;
      TextView moderateText = ViewBindings.findChildViewById(rootView, id);
      if (moderateText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.serious_text;
      TextView seriousText = ViewBindings.findChildViewById(rootView, id);
      if (seriousText == null) {
        break missingId;
      }

      id = R.id.severe_text;
      TextView severeText = ViewBindings.findChildViewById(rootView, id);
      if (severeText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast runs last, so a
      // non-LinearLayout root is reported only when no child is missing.
      return new ShowPmDialogBinding((LinearLayout) rootView, closeImage, excellentText, goodText,
          lightText, longImage, moderateText, name, number, seriousText, severeText, text);
    }
    // Builds the full resource name of the missing id, such as "com.zaldenex.kantian:id/number",
    // so the message points to the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
