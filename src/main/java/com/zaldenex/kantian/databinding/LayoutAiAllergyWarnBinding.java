/*
 * Holds direct references to the eleven views of the layout_ai_allergy_warn layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds every required child by ID, fails at once with the name of the first
 * one absent, and only then calls the private constructor. The binding keeps no state beyond these
 * final references, all fixed at construction, and getRoot returns the ConstraintLayout at the top
 * of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public final class LayoutAiAllergyWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final AutoDimensionImageView imgTopTitle;

  @NonNull
  public final LinearLayout linAllergy;

  @NonNull
  public final LinearLayout linAllergyContent;

  @NonNull
  public final LinearLayout linSuggest;

  @NonNull
  public final RecyclerView recyclerGmy;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; nothing here checks again.
   */
  private LayoutAiAllergyWarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull AutoDimensionImageView imgTopTitle, @NonNull LinearLayout linAllergy,
      @NonNull LinearLayout linAllergyContent, @NonNull LinearLayout linSuggest,
      @NonNull RecyclerView recyclerGmy, @NonNull RecyclerView recyclerSuggest,
      @NonNull TextView tvDesc, @NonNull TextView tvExpand, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgTopTitle = imgTopTitle;
    this.linAllergy = linAllergy;
    this.linAllergyContent = linAllergyContent;
    this.linSuggest = linSuggest;
    this.recyclerGmy = recyclerGmy;
    this.recyclerSuggest = recyclerSuggest;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiAllergyWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root get no container to resolve against,
    // and the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiAllergyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_allergy_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiAllergyWarnBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break out of the labeled block it names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.img_arrow;
      // Lookups run in this fixed order and stop at the first null. For example, if img_arrow is
      // found but img_top_title is not, id equals R.id.img_top_title at the break and the message
      // names that view.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_top_title;
      AutoDimensionImageView imgTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTitle == null) {
        break missingId;
      }

      id = R.id.lin_allergy;
      LinearLayout linAllergy = ViewBindings.findChildViewById(rootView, id);
      if (linAllergy == null) {
        break missingId;
      }

      id = R.id.lin_allergy_content;
      LinearLayout linAllergyContent = ViewBindings.findChildViewById(rootView, id);
      if (linAllergyContent == null) {
        break missingId;
      }

      id = R.id.lin_suggest;
      LinearLayout linSuggest = ViewBindings.findChildViewById(rootView, id);
      if (linSuggest == null) {
        break missingId;
      }

      id = R.id.recycler_gmy;
      RecyclerView recyclerGmy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGmy == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new LayoutAiAllergyWarnBinding((ConstraintLayout) rootView, imgArrow, imgTopTitle,
          linAllergy, linAllergyContent, linSuggest, recyclerGmy, recyclerSuggest, tvDesc, tvExpand,
          tvTime, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/tv_title, prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
