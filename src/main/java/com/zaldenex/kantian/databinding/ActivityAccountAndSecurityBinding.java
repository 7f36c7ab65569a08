/*
 * Binds the activity_account_and_security layout to typed view fields. inflate builds the view
 * tree and hands its root to bind. bind looks up eight child views by id and passes them, with the
 * root, to the private constructor. Callers that already hold the view tree can call bind directly
 * and skip inflate. The object keeps only view references and no other state.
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
 * Instances come only from bind, so every field refers to a view that was found.
 */
public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechatBind;

  @NonNull
  public final ImageView tvWechatBindImage;

  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llDeleteAccount, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView tvLogout, @NonNull TextView tvPhone, @NonNull TextView tvWechatBind,
      @NonNull ImageView tvWechatBindImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.llAccount = llAccount;
    this.llDeleteAccount = llDeleteAccount;
    this.topTitleCity = topTitleCity;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvWechatBind = tvWechatBind;
    this.tvWechatBindImage = tvWechatBindImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its layout attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does that, so parent only shapes layout
    // params here. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left early at the first lookup that returns null, with id still holding
    // that view's id. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView tvWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind_image;
      ImageView tvWechatBindImage = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBindImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any type other than LinearLayout
      // throws ClassCastException here, after all lookups pass.
      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView, backImage, llAccount,
          llDeleteAccount, topTitleCity, tvLogout, tvPhone, tvWechatBind, tvWechatBindImage);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if tv_phone
    // is the first absent view, the message ends with a name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
