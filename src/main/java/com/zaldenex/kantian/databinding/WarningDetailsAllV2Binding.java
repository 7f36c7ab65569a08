/*
 * Wraps the fourteen named child views of the warning_details_all_v2 layout, plus its LinearLayout
 * root, in typed final fields. Callers either inflate the layout through one of the two inflate
 * methods, which always end in bind, or call bind on a root they inflated themselves. bind looks
 * each child up by ID in a fixed order and builds the binding only when every one is found. The
 * first missing ID stops the lookups and is reported in a thrown NullPointerException, so no
 * partly filled binding is ever returned.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.MyListView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * All fields are final and set only by the private constructor that bind calls, so a binding
 * always refers to the same views.
 */
public final class WarningDetailsAllV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutHight;

  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final LinearLayout alertDescription;

  @NonNull
  public final ImageView backImageNo;

  @NonNull
  public final Button clickRetry;

  @NonNull
  public final TextView explainationText;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final AutoDimensionImageView ivTitleBg;

  @NonNull
  public final ImageView ivWarningImg;

  @NonNull
  public final MyListView listViewGuide;

  @NonNull
  public final LinearLayout llDefenseGuide;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the project's TitleLayout, so the view under title_layout has to be that class, not
   * only a view with that ID.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvWarnMark;

  /**
   * Because several parameters share a type, the argument order in bind has to follow this list
   * exactly; a swap between two LinearLayouts or two ImageViews would compile and silently bind
   * the wrong view.
   */
  private WarningDetailsAllV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutHight, @NonNull LinearLayout abnormalNetworkConnection,
      @NonNull LinearLayout alertDescription, @NonNull ImageView backImageNo,
      @NonNull Button clickRetry, @NonNull TextView explainationText,
      @NonNull ImageView imgWarning, @NonNull AutoDimensionImageView ivTitleBg,
      @NonNull ImageView ivWarningImg, @NonNull MyListView listViewGuide,
      @NonNull LinearLayout llDefenseGuide, @NonNull ScrollView scrollView,
      @NonNull TitleLayout titleLayout, @NonNull TextView tvWarnMark) {
    this.rootView = rootView;
    this.LinearLayoutHight = LinearLayoutHight;
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.alertDescription = alertDescription;
    this.backImageNo = backImageNo;
    this.clickRetry = clickRetry;
    this.explainationText = explainationText;
    this.imgWarning = imgWarning;
    this.ivTitleBg = ivTitleBg;
    this.ivWarningImg = ivWarningImg;
    this.listViewGuide = listViewGuide;
    this.llDefenseGuide = llDefenseGuide;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvWarnMark = tvWarnMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDetailsAllV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDetailsAllV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching is done
    // by the branch below.
    View root = inflater.inflate(R.layout.warning_details_all_v2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDetailsAllV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first miss assigns id and breaks out of this
    // block, so a later missing view is not reported while an earlier one is also absent.
    missingId: {
      LinearLayout LinearLayout_hight = ViewBindings.findChildViewById(rootView, R.id.LinearLayout_hight);
      if (LinearLayout_hight == null) {
        id = R.id.LinearLayout_hight;
        break missingId;
      }

      LinearLayout abnormal_network_connection = ViewBindings.findChildViewById(rootView, R.id.abnormal_network_connection);
      if (abnormal_network_connection == null) {
        id = R.id.abnormal_network_connection;
        break missingId;
      }

      LinearLayout alert_description = ViewBindings.findChildViewById(rootView, R.id.alert_description);
      if (alert_description == null) {
        id = R.id.alert_description;
        break missingId;
      }

      ImageView back_image_no = ViewBindings.findChildViewById(rootView, R.id.back_image_no);
      if (back_image_no == null) {
        id = R.id.back_image_no;
        break missingId;
      }

      Button clickRetry = ViewBindings.findChildViewById(rootView, R.id.click_retry);
      if (clickRetry == null) {
        id = R.id.click_retry;
        break missingId;
      }

      TextView explainationText = ViewBindings.findChildViewById(rootView, R.id.explainationText);
      if (explainationText == null) {
        id = R.id.explainationText;
        break missingId;
      }

      // The only lookup for img_warning, which appears in this layout's binding and not in
      // warning_details_all's.
      ImageView img_warning = ViewBindings.findChildViewById(rootView, R.id.img_warning);
      if (img_warning == null) {
        id = R.id.img_warning;
        break missingId;
      }

      AutoDimensionImageView ivTitleBg = ViewBindings.findChildViewById(rootView, R.id.iv_title_bg);
      if (ivTitleBg == null) {
        id = R.id.iv_title_bg;
        break missingId;
      }

      ImageView iv_warning_img = ViewBindings.findChildViewById(rootView, R.id.iv_warning_img);
      if (iv_warning_img == null) {
        id = R.id.iv_warning_img;
        break missingId;
      }

      MyListView listViewGuide = ViewBindings.findChildViewById(rootView, R.id.listViewGuide);
      if (listViewGuide == null) {
        id = R.id.listViewGuide;
        break missingId;
      }

      LinearLayout llDefenseGuide = ViewBindings.findChildViewById(rootView, R.id.ll_defense_guide);
      if (llDefenseGuide == null) {
        id = R.id.ll_defense_guide;
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      // title_layout is checked here, after the scroll view, so its absence is reported only when
      // every earlier view was found.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }

      TextView tv_warn_mark = ViewBindings.findChildViewById(rootView, R.id.tv_warn_mark);
      if (tv_warn_mark == null) {
        id = R.id.tv_warn_mark;
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must also be a LinearLayout or
      // this cast throws ClassCastException.
      return new WarningDetailsAllV2Binding((LinearLayout) rootView, LinearLayout_hight,
          abnormal_network_connection, alert_description, back_image_no, clickRetry, explainationText,
          img_warning, ivTitleBg, iv_warning_img, listViewGuide, llDefenseGuide, scrollView,
          titleLayout, tv_warn_mark);
    }
    // Example: if title_layout is the first ID not found, id holds R.id.title_layout and
    // getResourceName returns its name in package:id/title_layout form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
