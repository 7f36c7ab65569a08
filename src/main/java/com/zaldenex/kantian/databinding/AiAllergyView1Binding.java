/*
 * Gives typed, direct access to the views of the ai_allergy_view_1 layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a tree inflated elsewhere. It finds twelve child views by id in a fixed
 * order and gives them to the private constructor. Every field is final and set once, so a binding
 * always refers to the tree it was built from. If any one view is absent, no binding is returned
 * and the exception names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AllergyLineChartViewV2;

public final class AiAllergyView1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllergyLineChartViewV2 allergyLineChartView;

  @NonNull
  public final LinearLayout linAllergyDay;

  @NonNull
  public final LinearLayout linAllergyHour;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relatAllergyDay;

  @NonNull
  public final RelativeLayout relatAllergyHour;

  @NonNull
  public final TextView tvAllergyDay;

  @NonNull
  public final TextView tvAllergyHour;

  @NonNull
  public final TextView tvAllergyTitle1;

  @NonNull
  public final TextView tvAllergyTitle2;

  @NonNull
  public final TextView tvArrergyFlg;

  @NonNull
  public final TextView tvArrergyLevel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no checks.
   */
  private AiAllergyView1Binding(@NonNull LinearLayout rootView,
      @NonNull AllergyLineChartViewV2 allergyLineChartView, @NonNull LinearLayout linAllergyDay,
      @NonNull LinearLayout linAllergyHour, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relatAllergyDay, @NonNull RelativeLayout relatAllergyHour,
      @NonNull TextView tvAllergyDay, @NonNull TextView tvAllergyHour,
      @NonNull TextView tvAllergyTitle1, @NonNull TextView tvAllergyTitle2,
      @NonNull TextView tvArrergyFlg, @NonNull TextView tvArrergyLevel) {
    this.rootView = rootView;
    this.allergyLineChartView = allergyLineChartView;
    this.linAllergyDay = linAllergyDay;
    this.linAllergyHour = linAllergyHour;
    this.recycler = recycler;
    this.relatAllergyDay = relatAllergyDay;
    this.relatAllergyHour = relatAllergyHour;
    this.tvAllergyDay = tvAllergyDay;
    this.tvAllergyHour = tvAllergyHour;
    this.tvAllergyTitle1 = tvAllergyTitle1;
    this.tvAllergyTitle2 = tvAllergyTitle2;
    this.tvArrergyFlg = tvArrergyFlg;
    this.tvArrergyLevel = tvArrergyLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAllergyView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller sets sizing when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAllergyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams match the parent's type, while false stops the
    // inflater from attaching the view; attaching is handled just below.
    View root = inflater.inflate(R.layout.ai_allergy_view_1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAllergyView1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.allergyLineChartView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has the id.
      AllergyLineChartViewV2 allergyLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (allergyLineChartView == null) {
        break missingId;
      }

      id = R.id.lin_allergy_day;
      LinearLayout linAllergyDay = ViewBindings.findChildViewById(rootView, id);
      if (linAllergyDay == null) {
        break missingId;
      }

      id = R.id.lin_allergy_hour;
      LinearLayout linAllergyHour = ViewBindings.findChildViewById(rootView, id);
      if (linAllergyHour == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relat_allergy_day;
      RelativeLayout relatAllergyDay = ViewBindings.findChildViewById(rootView, id);
      if (relatAllergyDay == null) {
        break missingId;
      }

      id = R.id.relat_allergy_hour;
      RelativeLayout relatAllergyHour = ViewBindings.findChildViewById(rootView, id);
      if (relatAllergyHour == null) {
        break missingId;
      }

      id = R.id.tv_allergy_day;
      TextView tvAllergyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyDay == null) {
        break missingId;
      }

      id = R.id.tv_allergy_hour;
      TextView tvAllergyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyHour == null) {
        break missingId;
      }

      id = R.id.tv_allergy_title1;
      TextView tvAllergyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_allergy_title2;
      TextView tvAllergyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_arrergy_flg;
      TextView tvArrergyFlg = ViewBindings.findChildViewById(rootView, id);
      if (tvArrergyFlg == null) {
        break missingId;
      }

      id = R.id.tv_arrergy_level;
      TextView tvArrergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrergyLevel == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new AiAllergyView1Binding((LinearLayout) rootView, allergyLineChartView,
          linAllergyDay, linAllergyHour, recycler, relatAllergyDay, relatAllergyHour, tvAllergyDay,
          tvAllergyHour, tvAllergyTitle1, tvAllergyTitle2, tvArrergyFlg, tvArrergyLevel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing recycler gives a message ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means bind and both inflate overloads never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
