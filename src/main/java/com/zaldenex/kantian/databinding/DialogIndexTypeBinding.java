/*
 * Wraps the index-type dialog layout: a ConstraintLayout root holding a PageIndicatorView, a
 * ViewPager and two TextViews. inflate creates the view tree and passes it to bind. bind resolves
 * each child by id in declaration order and builds the holder only when all four are present.
 * Otherwise it throws and names the first id it could not find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.zaldenex.kantian.R;

public final class DialogIndexTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView dialogIndexIndicatorView;

  @NonNull
  public final ViewPager indexDetailViewpager;

  @NonNull
  public final TextView indexTypeCancelTv;

  @NonNull
  public final TextView indexTypeTitleTv;

  private DialogIndexTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView dialogIndexIndicatorView,
      @NonNull ViewPager indexDetailViewpager, @NonNull TextView indexTypeCancelTv,
      @NonNull TextView indexTypeTitleTv) {
    this.rootView = rootView;
    this.dialogIndexIndicatorView = dialogIndexIndicatorView;
    this.indexDetailViewpager = indexDetailViewpager;
    this.indexTypeCancelTv = indexTypeCancelTv;
    this.indexTypeTitleTv = indexTypeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to add the root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root; attaching
    // happens on the next lines so that bind still searches from the layout root.
    View root = inflater.inflate(R.layout.dialog_index_type, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexTypeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is run once per required child. For example, if the indicator and the
    // pager exist but the cancel text does not, the third lookup breaks out with id set to
    // index_type_cancel_tv, and the title lookup is skipped.
    missingId: {
      id = R.id.dialog_index_indicatorView;
      PageIndicatorView dialogIndexIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dialogIndexIndicatorView == null) {
        break missingId;
      }

      id = R.id.index_detail_viewpager;
      ViewPager indexDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (indexDetailViewpager == null) {
        break missingId;
      }

      id = R.id.index_type_cancel_tv;
      TextView indexTypeCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeCancelTv == null) {
        break missingId;
      }

      id = R.id.index_type_title_tv;
      TextView indexTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeTitleTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element has to be that type.
      return new DialogIndexTypeBinding((ConstraintLayout) rootView, dialogIndexIndicatorView,
          indexDetailViewpager, indexTypeCancelTv, indexTypeTitleTv);
    }
    // The resource name of the failing id goes into the NullPointerException message to point at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
