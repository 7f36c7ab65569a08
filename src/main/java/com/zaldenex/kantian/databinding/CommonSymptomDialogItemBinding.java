/*
 * Binds the common_symptom_dialog_item layout: a RelativeLayout root holding two TextViews with
 * IDs tv_symptom and tv_symptom_detail. inflate creates the layout and calls bind. bind looks the
 * TextViews up in that order and builds the binding only when both are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class CommonSymptomDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvSymptomDetail;

  private CommonSymptomDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSymptom, @NonNull TextView tvSymptomDetail) {
    this.rootView = rootView;
    this.tvSymptom = tvSymptom;
    this.tvSymptomDetail = tvSymptomDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSymptomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSymptomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the addView below does the attaching. This keeps the returned
    // View as the layout root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_symptom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSymptomDialogItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If tv_symptom is found but tv_symptom_detail is not, the break
    // leaves id at tv_symptom_detail, and that name is reported.
    int id;
    missingId: {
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

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new CommonSymptomDialogItemBinding((RelativeLayout) rootView, tvSymptom,
          tvSymptomDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
