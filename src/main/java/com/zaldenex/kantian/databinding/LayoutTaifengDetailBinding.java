/*
 * Binds the layout_taifeng_detail layout, whose RelativeLayout root must contain a
 * HorizontalScrollView, a LinearLayout and a StableRecyclerView. The inflate methods inflate the
 * layout and pass its root to bind, which finds the three children in a fixed order. The binding
 * is constructed only when all three exist, so its public fields are never null. Otherwise the
 * first id that fails is reported in a NullPointerException.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.StableRecyclerView;

public final class LayoutTaifengDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalTaifengName;

  @NonNull
  public final LinearLayout linTaifengName;

  @NonNull
  public final StableRecyclerView recyclerTfInfo;

  /**
   * Private, so each instance comes from bind after all three lookups have succeeded.
   */
  private LayoutTaifengDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalTaifengName, @NonNull LinearLayout linTaifengName,
      @NonNull StableRecyclerView recyclerTfInfo) {
    this.rootView = rootView;
    this.horizontalTaifengName = horizontalTaifengName;
    this.linTaifengName = linTaifengName;
    this.recyclerTfInfo = recyclerTfInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaifengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaifengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done separately below, so the inflater returns
    // this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_taifeng_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaifengDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups go horizontal_taifeng_name, lin_taifeng_name, recycler_tf_info: if only
      // recycler_tf_info is absent, the first two are found and id holds recycler_tf_info at the
      // break.
      id = R.id.horizontal_taifeng_name;
      HorizontalScrollView horizontalTaifengName = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTaifengName == null) {
        break missingId;
      }

      id = R.id.lin_taifeng_name;
      LinearLayout linTaifengName = ViewBindings.findChildViewById(rootView, id);
      if (linTaifengName == null) {
        break missingId;
      }

      id = R.id.recycler_tf_info;
      StableRecyclerView recyclerTfInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTfInfo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new LayoutTaifengDetailBinding((RelativeLayout) rootView, horizontalTaifengName,
          linTaifengName, recyclerTfInfo);
    }
    // Maps the id that failed to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
