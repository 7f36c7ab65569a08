/*
 * Wraps the view tree of the dialog_90_day_open_history_today layout and exposes five of its child
 * views as typed, non-null fields. Both inflate overloads build the tree and pass it to bind. bind
 * looks up every child, stops at the first one it cannot find, and otherwise calls the private
 * constructor. Callers reach the whole tree through getRoot. The binding holds no mutable state:
 * its references are set once and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class Dialog90DayOpenHistoryTodayBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to RelativeLayout, so the layout's root must
   * be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleButton;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout relatSelect;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView tvTitle;

  private Dialog90DayOpenHistoryTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleButton, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout relatSelect, @NonNull TextView sureButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.imgSelect = imgSelect;
    this.relatSelect = relatSelect;
    this.sureButton = sureButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog90DayOpenHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_width and layout_height values are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog90DayOpenHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens by hand below. So when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_90_day_open_history_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog90DayOpenHistoryTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view, checked in the order cancle_button, img_select, relat_select, sure_button,
    // tv_title.
    missingId: {
      id = R.id.cancle_button;
      TextView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.relat_select;
      RelativeLayout relatSelect = ViewBindings.findChildViewById(rootView, id);
      if (relatSelect == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Dialog90DayOpenHistoryTodayBinding((RelativeLayout) rootView, cancleButton,
          imgSelect, relatSelect, sureButton, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
