/*
 * Binds the popup_content_fifteen_day layout, a LinearLayout root with two Buttons, btn_wap and
 * btn_web. inflate creates the views and can add them to parent before calling bind. bind resolves
 * both ids and throws a NullPointerException naming the first one that is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class PopupContentFifteenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWap;

  @NonNull
  public final Button btnWeb;

  private PopupContentFifteenDayBinding(@NonNull LinearLayout rootView, @NonNull Button btnWap,
      @NonNull Button btnWeb) {
    this.rootView = rootView;
    this.btnWap = btnWap;
    this.btnWeb = btnWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContentFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContentFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params without adding it.
    // A true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.popup_content_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContentFifteenDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    missingId: {
      // btn_wap is looked up before btn_web, so when both are missing the error names btn_wap.
      id = R.id.btn_wap;
      Button btnWap = ViewBindings.findChildViewById(rootView, id);
      if (btnWap == null) {
        break missingId;
      }

      id = R.id.btn_web;
      Button btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      // The two Buttons share a type, so their order here must match the constructor's order, or
      // each field would hold the other button.
      return new PopupContentFifteenDayBinding((LinearLayout) rootView, btnWap, btnWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
