/*
 * Binds the views of the warning_details_push_all layout to typed final fields so callers reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated tree to bind, and both paths end in bind. bind
 * resolves nineteen child ids in a fixed order and passes them all to the private constructor. A
 * binding is created only when every id resolves, so every field is non-null afterwards; otherwise
 * bind throws and names the first missing id. The root must be a RelativeLayout because bind casts
 * it to one.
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
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * A view binding for the {@code warning_details_push_all} layout resource.
 *
 * <p>This binding eases interaction with an inflated layout of that resource.</p>
 */
public final class WarningDetailsPushAllBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and assigned once in the constructor from the matching
   * lookup in bind, so a reference taken from one stays valid for the life of this binding.
   */
  @NonNull
  public final LinearLayout LinearLayoutHight;

  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final TextView alertHasExpired;

  @NonNull
  public final TextView alertHasExpired1;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final Button clickRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView explainationText;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AutoDimensionImageView ivTitleBg;

  @NonNull
  public final ImageView ivWarningImg;

  @NonNull
  public final MyListView listViewGuide;

  @NonNull
  public final LinearLayout llDefenseGuide;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TitleLayout titleLayoutErr;

  @NonNull
  public final TitleLayout titleLayoutNet;

  @NonNull
  public final AutofitViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check; the parameters follow the same order as the lookups in bind.
   */
  private WarningDetailsPushAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutHight, @NonNull LinearLayout abnormalNetworkConnection,
      @NonNull TextView alertHasExpired, @NonNull TextView alertHasExpired1,
      @NonNull TextView buttonText, @NonNull Button clickRetry, @NonNull LinearLayout errorLayout,
      @NonNull TextView explainationText, @NonNull IndicatorView indicatorView,
      @NonNull AutoDimensionImageView ivTitleBg, @NonNull ImageView ivWarningImg,
      @NonNull MyListView listViewGuide, @NonNull LinearLayout llDefenseGuide,
      @NonNull LinearLayout normalLayout, @NonNull ScrollView scrollView,
      @NonNull TitleLayout titleLayout, @NonNull TitleLayout titleLayoutErr,
      @NonNull TitleLayout titleLayoutNet, @NonNull AutofitViewPager viewPager) {
    this.rootView = rootView;
    this.LinearLayoutHight = LinearLayoutHight;
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.alertHasExpired = alertHasExpired;
    this.alertHasExpired1 = alertHasExpired1;
    this.buttonText = buttonText;
    this.clickRetry = clickRetry;
    this.errorLayout = errorLayout;
    this.explainationText = explainationText;
    this.indicatorView = indicatorView;
    this.ivTitleBg = ivTitleBg;
    this.ivWarningImg = ivWarningImg;
    this.listViewGuide = listViewGuide;
    this.llDefenseGuide = llDefenseGuide;
    this.normalLayout = normalLayout;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.titleLayoutErr = titleLayoutErr;
    this.titleLayoutNet = titleLayoutNet;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDetailsPushAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDetailsPushAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from it.
    // Attaching is always declined here and done by hand below, so the returned view is the layout
    // root rather than the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.warning_details_push_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDetailsPushAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets all nineteen failing checks share the single throw that follows it
    // instead of repeating the throw after each lookup.
    missingId: {
      id = R.id.LinearLayout_hight;
      LinearLayout LinearLayoutHight = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHight == null) {
        break missingId;
      }

      id = R.id.abnormal_network_connection;
      LinearLayout abnormalNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (abnormalNetworkConnection == null) {
        break missingId;
      }

      id = R.id.alert_has_expired;
      TextView alertHasExpired = ViewBindings.findChildViewById(rootView, id);
      if (alertHasExpired == null) {
        break missingId;
      }

      id = R.id.alert_has_expired1;
      TextView alertHasExpired1 = ViewBindings.findChildViewById(rootView, id);
      if (alertHasExpired1 == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // If this view and later ones were all missing, only click_retry would be reported, because
      // the block exits at the first failure and the remaining lookups never run.
      id = R.id.click_retry;
      Button clickRetry = ViewBindings.findChildViewById(rootView, id);
      if (clickRetry == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.explainationText;
      TextView explainationText = ViewBindings.findChildViewById(rootView, id);
      if (explainationText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      AutoDimensionImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_warning_img;
      ImageView ivWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningImg == null) {
        break missingId;
      }

      id = R.id.listViewGuide;
      MyListView listViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (listViewGuide == null) {
        break missingId;
      }

      id = R.id.ll_defense_guide;
      LinearLayout llDefenseGuide = ViewBindings.findChildViewById(rootView, id);
      if (llDefenseGuide == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_err;
      TitleLayout titleLayoutErr = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutErr == null) {
        break missingId;
      }

      id = R.id.title_layout_net;
      TitleLayout titleLayoutNet = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutNet == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutofitViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast still throws a
      // ClassCastException if the given root is not a RelativeLayout, even though every child was
      // found.
      return new WarningDetailsPushAllBinding((RelativeLayout) rootView, LinearLayoutHight,
          abnormalNetworkConnection, alertHasExpired, alertHasExpired1, buttonText, clickRetry,
          errorLayout, explainationText, indicatorView, ivTitleBg, ivWarningImg, listViewGuide,
          llDefenseGuide, normalLayout, scrollView, titleLayout, titleLayoutErr, titleLayoutNet,
          viewPager);
    }
    // getResourceName gives the full package:type/entry form of id, so a missing click_retry
    // yields a message ending in the resource package, a colon and id/click_retry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that no caller ever receives a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
