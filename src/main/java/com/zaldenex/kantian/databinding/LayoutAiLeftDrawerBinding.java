/*
 * Binds the views of the left drawer layout to typed fields. The inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind looks up sixteen child views by id
 * and passes them, with the root, to the private constructor. Callers either inflate a fresh tree
 * or call bind on a tree inflated elsewhere, and in both cases every field is set once and never
 * reassigned. A lookup that finds nothing stops binding and throws, so no partly filled object is
 * ever returned.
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

public final class LayoutAiLeftDrawerBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot; its children are the
   * public fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutHistory;

  @NonNull
  public final ConstraintLayout constraintLayoutManager;

  @NonNull
  public final ConstraintLayout constraintLayoutNewChat;

  @NonNull
  public final ImageView imgManager;

  @NonNull
  public final ImageView imgManagerHitory;

  @NonNull
  public final ImageView imgNewChat;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerSession;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvHistoryChat;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewMc;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private LayoutAiLeftDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutHistory,
      @NonNull ConstraintLayout constraintLayoutManager,
      @NonNull ConstraintLayout constraintLayoutNewChat, @NonNull ImageView imgManager,
      @NonNull ImageView imgManagerHitory, @NonNull ImageView imgNewChat,
      @NonNull LinearLayout linDelete, @NonNull View line, @NonNull RecyclerView recyclerSession,
      @NonNull TextView tvDelete, @NonNull TextView tvDeleteAll, @NonNull TextView tvHistoryChat,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvManager, @NonNull TextView tvNoData,
      @NonNull View viewMc) {
    this.rootView = rootView;
    this.constraintLayoutHistory = constraintLayoutHistory;
    this.constraintLayoutManager = constraintLayoutManager;
    this.constraintLayoutNewChat = constraintLayoutNewChat;
    this.imgManager = imgManager;
    this.imgManagerHitory = imgManagerHitory;
    this.imgNewChat = imgNewChat;
    this.linDelete = linDelete;
    this.line = line;
    this.recyclerSession = recyclerSession;
    this.tvDelete = tvDelete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvHistoryChat = tvHistoryChat;
    this.tvLeftTitle = tvLeftTitle;
    this.tvManager = tvManager;
    this.tvNoData = tvNoData;
    this.viewMc = viewMc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the returned view is the layout's own root rather than
    // the parent, while passing parent still lets the inflater build layout params for it. When
    // attachToParent is true the root is added by hand below, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.layout_ai_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiLeftDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still holding
    // the id that failed, and only a full set of sixteen views reaches the return at the end of
    // the block.
    missingId: {
      id = R.id.constraintLayout_history;
      // findChildViewById searches below rootView, so the views need not be direct children; the
      // lookups run in field order and the first missing one ends the search.
      ConstraintLayout constraintLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHistory == null) {
        break missingId;
      }

      id = R.id.constraintLayout_manager;
      ConstraintLayout constraintLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutManager == null) {
        break missingId;
      }

      id = R.id.constraintLayout_new_chat;
      ConstraintLayout constraintLayoutNewChat = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNewChat == null) {
        break missingId;
      }

      id = R.id.img_manager;
      ImageView imgManager = ViewBindings.findChildViewById(rootView, id);
      if (imgManager == null) {
        break missingId;
      }

      id = R.id.img_manager_hitory;
      ImageView imgManagerHitory = ViewBindings.findChildViewById(rootView, id);
      if (imgManagerHitory == null) {
        break missingId;
      }

      id = R.id.img_new_chat;
      ImageView imgNewChat = ViewBindings.findChildViewById(rootView, id);
      if (imgNewChat == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayout linDelete = ViewBindings.findChildViewById(rootView, id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_session;
      RecyclerView recyclerSession = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSession == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_history_chat;
      TextView tvHistoryChat = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryChat == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_mc;
      View viewMc = ViewBindings.findChildViewById(rootView, id);
      if (viewMc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after all lookups have succeeded.
      return new LayoutAiLeftDrawerBinding((ConstraintLayout) rootView, constraintLayoutHistory,
          constraintLayoutManager, constraintLayoutNewChat, imgManager, imgManagerHitory, imgNewChat,
          linDelete, line, recyclerSession, tvDelete, tvDeleteAll, tvHistoryChat, tvLeftTitle,
          tvManager, tvNoData, viewMc);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // recycler_session is absent, the first eight lookups succeed and the message ends with the
    // app package followed by :id/recycler_session.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
