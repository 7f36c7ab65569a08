/*
 * Wraps the popup_ai_funtion layout, a LinearLayout root with five LinearLayouts (lin_1 to lin_5)
 * and five TextViews, in a ViewBinding. inflate creates the views without attaching them, adds
 * them to parent only on request, and hands the root to bind. bind resolves all ten ids in a fixed
 * order. It builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class PopupAiFuntionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvSpeek;

  /**
   * Parameters are positional, the five LinearLayouts before the five TextViews. The new call in
   * bind must pass them in exactly this order, or views land in the wrong fields without any
   * compile error where types match.
   */
  private PopupAiFuntionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4,
      @NonNull LinearLayout lin5, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvSelectText, @NonNull TextView tvSpeek) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSelectText = tvSelectText;
    this.tvSpeek = tvSpeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent. Calling this overload with a null parent and
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.popup_ai_funtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiFuntionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // There are ten lookups: lin_1 through lin_5 first, then tv_copy, tv_delete, tv_edit,
    // tv_select_text and tv_speek. If tv_copy and tv_speek are both absent, the loop stops at
    // tv_copy, the sixth check, and only tv_copy is reported.
    missingId: {
      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin_5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // Each assignment casts the found view to the field's type. A view of the wrong class throws
      // a ClassCastException instead of taking the missing-id path.
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      TextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = R.id.tv_speek;
      TextView tvSpeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeek == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root must be a LinearLayout for
      // the cast to pass.
      return new PopupAiFuntionBinding((LinearLayout) rootView, lin1, lin2, lin3, lin4, lin5,
          tvCopy, tvDelete, tvEdit, tvSelectText, tvSpeek);
    }
    // getResourceName turns the numeric id still held in id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
