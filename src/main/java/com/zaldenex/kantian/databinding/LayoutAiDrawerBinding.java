/*
 * Gives typed access to the eight required views of the layout_ai_drawer layout under a
 * ConstraintLayout root: a people RecyclerView, a NestedScrollView, a bottom LinearLayout and five
 * TextViews. inflate produces the tree and defers to bind. bind checks every child by ID in a
 * fixed order and throws at the first one absent, so only a fully resolved set reaches the private
 * constructor. All fields are final and set once, which keeps a binding tied to the tree it was
 * built from.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class LayoutAiDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RecyclerView recyclerPeople;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoMember;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private LayoutAiDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linBottom, @NonNull RecyclerView recyclerPeople,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAdd, @NonNull TextView tvDesc,
      @NonNull TextView tvNoMember, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.recyclerPeople = recyclerPeople;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvNoMember = tvNoMember;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false; the manual addView that
    // follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiDrawerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.lin_bottom;
      // Order matters for the error: if lin_bottom and recycler_people resolve but scroll_view
      // does not, id is R.id.scroll_view when the break happens, and that name is reported.
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.recycler_people;
      RecyclerView recyclerPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeople == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_member;
      TextView tvNoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMember == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, after all
      // child lookups have passed.
      return new LayoutAiDrawerBinding((ConstraintLayout) rootView, linBottom, recyclerPeople,
          scrollView, tvAdd, tvDesc, tvNoMember, tvSure, tvTitle);
    }
    // Only reached through a break; the message carries the full package:type/entry name of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
