/*
 * Binds the common_symptom_item layout. Its RelativeLayout root must contain a RelativeLayout with
 * ID relat_common_sympton_item and two TextViews with IDs tv_symptom and tv_symptom_detail. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks the three IDs in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class CommonSymptomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relatCommonSymptonItem;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvSymptomDetail;

  private CommonSymptomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatCommonSymptonItem, @NonNull TextView tvSymptom,
      @NonNull TextView tvSymptomDetail) {
    this.rootView = rootView;
    this.relatCommonSymptonItem = relatCommonSymptonItem;
    this.tvSymptom = tvSymptom;
    this.tvSymptomDetail = tvSymptomDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the View returned is this layout's root. If attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.common_symptom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSymptomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.relat_common_sympton_item;
      // The search covers only the views below rootView. The root cannot stand in for
      // relat_common_sympton_item, even if it carries that ID.
      RelativeLayout relatCommonSymptonItem = ViewBindings.findChildViewById(rootView, id);
      if (relatCommonSymptonItem == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_symptom_detail;
      TextView tvSymptomDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptomDetail == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new CommonSymptomItemBinding((RelativeLayout) rootView, relatCommonSymptonItem,
          tvSymptom, tvSymptomDetail);
    }
    // For example, a root with relat_common_sympton_item and tv_symptom but no tv_symptom_detail
    // breaks at the third check, and the message names tv_symptom_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
