/*
 * Binds the activity_settings layout with plain view binding and no data expressions. inflate
 * creates the view tree, and bind looks up eighteen child views by id in a fixed order, failing
 * with a NullPointerException that names the first id it cannot find. Once constructed, the object
 * only holds final references, with the LinearLayout root returned by getRoot. No listeners or
 * state are kept, so each bind call builds a new, independent instance over the same views.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * Final and constructed only through bind, so every instance has all eighteen views present and
 * non-null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountAndSecurity;

  @NonNull
  public final LinearLayout authManagement;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout footPrintCity;

  @NonNull
  public final LinearLayout llIndividuation;

  @NonNull
  public final LinearLayout llPrivateBrief;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llThirdData;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final LinearLayout llYoungProtectionProtocol;

  @NonNull
  public final TextView mineTvPermission;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tvCacheDesc;

  @NonNull
  public final TextView tvFootStatus;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout versionNumber;

  /**
   * Private so that the null checks in bind cannot be bypassed; it only assigns fields.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountAndSecurity, @NonNull LinearLayout authManagement,
      @NonNull ImageView backImage, @NonNull LinearLayout clearCache,
      @NonNull LinearLayout footPrintCity, @NonNull LinearLayout llIndividuation,
      @NonNull LinearLayout llPrivateBrief, @NonNull LinearLayout llPush,
      @NonNull LinearLayout llThirdData, @NonNull LinearLayout llWidget,
      @NonNull LinearLayout llYoungProtectionProtocol, @NonNull TextView mineTvPermission,
      @NonNull RelativeLayout topTitleCity, @NonNull TextView tvCacheDesc,
      @NonNull TextView tvFootStatus, @NonNull TextView tvUpdate, @NonNull TextView tvVersion,
      @NonNull LinearLayout versionNumber) {
    this.rootView = rootView;
    this.accountAndSecurity = accountAndSecurity;
    this.authManagement = authManagement;
    this.backImage = backImage;
    this.clearCache = clearCache;
    this.footPrintCity = footPrintCity;
    this.llIndividuation = llIndividuation;
    this.llPrivateBrief = llPrivateBrief;
    this.llPush = llPush;
    this.llThirdData = llThirdData;
    this.llWidget = llWidget;
    this.llYoungProtectionProtocol = llYoungProtectionProtocol;
    this.mineTvPermission = mineTvPermission;
    this.topTitleCity = topTitleCity;
    this.tvCacheDesc = tvCacheDesc;
    this.tvFootStatus = tvFootStatus;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root, which suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that a parent only supplies layout parameters;
    // attaching is done separately below. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout missing any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the view that was being looked up when the lookup fails
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.account_and_security;
      // The lookup searches below rootView; a null result means the layout has no view with this
      // id.
      LinearLayout accountAndSecurity = ViewBindings.findChildViewById(rootView, R.id.account_and_security);
      if (accountAndSecurity == null) {
        break missingId;
      }

      id = R.id.auth_management;
      LinearLayout authManagement = ViewBindings.findChildViewById(rootView, R.id.auth_management);
      if (authManagement == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.back_image);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, R.id.clear_cache);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.foot_print_city;
      LinearLayout footPrintCity = ViewBindings.findChildViewById(rootView, R.id.foot_print_city);
      if (footPrintCity == null) {
        break missingId;
      }

      id = R.id.ll_individuation;
      LinearLayout llIndividuation = ViewBindings.findChildViewById(rootView, R.id.ll_individuation);
      if (llIndividuation == null) {
        break missingId;
      }

      id = R.id.ll_private_brief;
      LinearLayout llPrivateBrief = ViewBindings.findChildViewById(rootView, R.id.ll_private_brief);
      if (llPrivateBrief == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, R.id.ll_push);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_third_data;
      LinearLayout llThirdData = ViewBindings.findChildViewById(rootView, R.id.ll_third_data);
      if (llThirdData == null) {
        break missingId;
      }

      id = R.id.ll_widget;
      LinearLayout llWidget = ViewBindings.findChildViewById(rootView, R.id.ll_widget);
      if (llWidget == null) {
        break missingId;
      }

      id = R.id.ll_young_protection_protocol;
      LinearLayout llYoungProtectionProtocol = ViewBindings.findChildViewById(rootView, R.id.ll_young_protection_protocol);
      if (llYoungProtectionProtocol == null) {
        break missingId;
      }

      id = R.id.mine_tv_permission;
      TextView mineTvPermission = ViewBindings.findChildViewById(rootView, R.id.mine_tv_permission);
      if (mineTvPermission == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, R.id.top_title_city);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_cache_desc;
      TextView tvCacheDesc = ViewBindings.findChildViewById(rootView, R.id.tv_cache_desc);
      if (tvCacheDesc == null) {
        break missingId;
      }

      id = R.id.tv_foot_status;
      TextView tvFootStatus = ViewBindings.findChildViewById(rootView, R.id.tv_foot_status);
      if (tvFootStatus == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version_number;
      LinearLayout versionNumber = ViewBindings.findChildViewById(rootView, R.id.version_number);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the root itself to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivitySettingsBinding((LinearLayout) rootView, accountAndSecurity,
          authManagement, backImage, clearCache, footPrintCity, llIndividuation, llPrivateBrief,
          llPush, llThirdData, llWidget, llYoungProtectionProtocol, mineTvPermission, topTitleCity,
          tvCacheDesc, tvFootStatus, tvUpdate, tvVersion, versionNumber);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the error message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
