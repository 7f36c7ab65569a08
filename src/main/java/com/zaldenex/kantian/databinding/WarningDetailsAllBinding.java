/*
 * Wraps the nineteen named child views of the warning_details_all layout, plus its LinearLayout
 * root, in typed final fields. A binding is made through inflate, which inflates the layout and
 * optionally adds it to a parent, or through bind on a root that was inflated elsewhere, and every
 * inflate path ends in bind. bind looks the children up one at a time in a fixed order and builds
 * the object only when all nineteen are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first ID it could not find, so a partly filled binding never
 * exists.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.MyListView;

/**
 * Every field is set once in the private constructor, so the views seen through a binding stay the
 * same for its whole life; the only way in from outside is through bind.
 */
public final class WarningDetailsAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose ID is LinearLayout_hight; the field name is the camel-case form of
   * that ID.
   */
  @NonNull
  public final LinearLayout LinearLayoutHight;

  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final LinearLayout alertDescription;

  @NonNull
  public final ImageView backImageNo;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button clickRetry;

  @NonNull
  public final TextView explainationText;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AutoDimensionImageView ivTitleBg;

  @NonNull
  public final ImageView ivWarningImg;

  @NonNull
  public final LinearLayout linNoWarn;

  @NonNull
  public final MyListView listViewGuide;

  @NonNull
  public final LinearLayout llDefenseGuide;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final TextView tvNoWarnDesc;

  @NonNull
  public final AutofitViewPager viewPager;

  /**
   * Several parameters share a type (six LinearLayouts, three ImageViews, four TextViews), so
   * swapping two of them in the call from bind would still compile but would bind the wrong views.
   */
  private WarningDetailsAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutHight, @NonNull LinearLayout abnormalNetworkConnection,
      @NonNull LinearLayout alertDescription, @NonNull ImageView backImageNo,
      @NonNull ImageView backIv, @NonNull Button clickRetry, @NonNull TextView explainationText,
      @NonNull IndicatorView indicatorView, @NonNull AutoDimensionImageView ivTitleBg,
      @NonNull ImageView ivWarningImg, @NonNull LinearLayout linNoWarn,
      @NonNull MyListView listViewGuide, @NonNull LinearLayout llDefenseGuide,
      @NonNull RelativeLayout relatTitle, @NonNull ScrollView scrollView, @NonNull TextView titleTv,
      @NonNull TextView tvButtonNext, @NonNull TextView tvNoWarnDesc,
      @NonNull AutofitViewPager viewPager) {
    this.rootView = rootView;
    this.LinearLayoutHight = LinearLayoutHight;
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.alertDescription = alertDescription;
    this.backImageNo = backImageNo;
    this.backIv = backIv;
    this.clickRetry = clickRetry;
    this.explainationText = explainationText;
    this.indicatorView = indicatorView;
    this.ivTitleBg = ivTitleBg;
    this.ivWarningImg = ivWarningImg;
    this.linNoWarn = linNoWarn;
    this.listViewGuide = listViewGuide;
    this.llDefenseGuide = llDefenseGuide;
    this.relatTitle = relatTitle;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.tvButtonNext = tvButtonNext;
    this.tvNoWarnDesc = tvNoWarnDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, cast, so callers can set it as content or
    // add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static WarningDetailsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no parent-derived layout params and must
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDetailsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view; adding happens only in the branch below.
    View root = inflater.inflate(R.layout.warning_details_all, parent, false);
    // attachToParent true with a null parent is not allowed here, since addView is then called on
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDetailsAllBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in declaration order; the first null stores its ID in id
    // and breaks out, skipping the constructor and falling through to the throw.
    missingId: {
      // findChildViewById searches beneath rootView, so an ID that belongs only to the root itself
      // would not be matched by these lookups.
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

      // backIv is checked only after the four lookups above, so when several views are missing the
      // report names the earliest one in this sequence.
      ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.back_iv);
      if (backIv == null) {
        id = R.id.back_iv;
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

      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
      if (indicatorView == null) {
        id = R.id.indicatorView;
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

      LinearLayout linNoWarn = ViewBindings.findChildViewById(rootView, R.id.lin_no_warn);
      if (linNoWarn == null) {
        id = R.id.lin_no_warn;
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

      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, R.id.relat_title);
      if (relatTitle == null) {
        id = R.id.relat_title;
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      TextView tvButtonNext = ViewBindings.findChildViewById(rootView, R.id.tv_button_next);
      if (tvButtonNext == null) {
        id = R.id.tv_button_next;
        break missingId;
      }

      TextView tv_no_warn_desc = ViewBindings.findChildViewById(rootView, R.id.tv_no_warn_desc);
      if (tv_no_warn_desc == null) {
        id = R.id.tv_no_warn_desc;
        break missingId;
      }

      // This is the last check; reaching the return below means all nineteen lookups found their
      // views.
      AutofitViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new WarningDetailsAllBinding((LinearLayout) rootView, LinearLayout_hight,
          abnormal_network_connection, alert_description, back_image_no, backIv, clickRetry,
          explainationText, indicatorView, ivTitleBg, iv_warning_img, linNoWarn, listViewGuide,
          llDefenseGuide, relatTitle, scrollView, titleTv, tvButtonNext, tv_no_warn_desc,
          viewPager);
    }
    // Example: if every view up to iv_title_bg is found but iv_warning_img is missing, id holds
    // R.id.iv_warning_img and its full resource name is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, for example ending in
    // :id/iv_warning_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
