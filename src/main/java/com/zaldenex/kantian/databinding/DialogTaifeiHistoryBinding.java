/*
 * Binds the dialog_taifei_history layout under a RelativeLayout root. It exposes two ImageViews,
 * two RecyclerViews, a nested RelativeLayout and two TextViews. The inflate overloads inflate the
 * layout and route the root through bind. bind resolves the seven ids in declaration order and
 * throws a NullPointerException with the first missing id's resource name. Nothing here sets
 * adapters, listeners or text. The caller configures the public fields after bind returns.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogTaifeiHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgNotice;

  /**
   * recyclerDate and recyclerTaifeng are separate lists. Neither gets an adapter or layout manager
   * here, so each shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerTaifeng;

  /**
   * relatBottom is a RelativeLayout inside the root. Its own children are not bound and must be
   * reached through it.
   */
  @NonNull
  public final RelativeLayout relatBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  private DialogTaifeiHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView imgNotice,
      @NonNull RecyclerView recyclerDate, @NonNull RecyclerView recyclerTaifeng,
      @NonNull RelativeLayout relatBottom, @NonNull TextView tvBack, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.imgNotice = imgNotice;
    this.recyclerDate = recyclerDate;
    this.recyclerTaifeng = recyclerTaifeng;
    this.relatBottom = relatBottom;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaifeiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaifeiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false so its layout params apply.
    // Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taifei_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaifeiHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_taifeng;
      RecyclerView recyclerTaifeng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaifeng == null) {
        break missingId;
      }

      id = R.id.relat_bottom;
      RelativeLayout relatBottom = ViewBindings.findChildViewById(rootView, id);
      if (relatBottom == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The two RecyclerViews and the two
      // TextViews share types, so a swap would compile but bind the wrong views.
      return new DialogTaifeiHistoryBinding((RelativeLayout) rootView, iconClose, imgNotice,
          recyclerDate, recyclerTaifeng, relatBottom, tvBack, tvSearch);
    }
    // id still holds the failed lookup. For example, with recycler_taifeng missing, the message
    // names that id and relat_bottom, tv_back and tv_search are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
