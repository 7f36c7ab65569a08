/*
 * Wraps the allergy_level_desc_item layout in a typed holder. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up five descendant views by id and passes
 * them, along with the root, to the private constructor. A layout lacking any of those ids makes
 * bind throw, so a returned holder never has a null field. relatItem is not a separate child: it
 * is the root layout itself.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class AllergyLevelDescItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final RelativeLayout relatItem;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvRang;

  @NonNull
  public final View viewLevel;

  private AllergyLevelDescItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linBg,
      @NonNull RelativeLayout relatItem, @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc,
      @NonNull TextView tvRang, @NonNull View viewLevel) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.relatItem = relatItem;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvRang = tvRang;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergyLevelDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergyLevelDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the step below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.allergy_level_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergyLevelDescItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, so the reported id
    // is the first missing one in lookup order. For example, if lin_bg is present and tv_level is
    // absent, id still holds R.id.tv_level when the break happens.
    missingId: {
      id = R.id.lin_bg;
      LinearLayout linBg = ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so relatItem and getRoot() return the same
      // object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout relatItem = (RelativeLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_rang;
      TextView tvRang = ViewBindings.findChildViewById(rootView, id);
      if (tvRang == null) {
        break missingId;
      }

      id = R.id.view_level;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      return new AllergyLevelDescItemBinding((RelativeLayout) rootView, linBg, relatItem, tvLevel,
          tvLevelDesc, tvRang, viewLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
