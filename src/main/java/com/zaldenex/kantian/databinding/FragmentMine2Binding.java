/*
 * Declares the data-binding base type for R.layout.fragment_mine2: thirty final view fields plus
 * static factories that inflate the layout or attach to an existing view. Unlike the view-binding
 * classes in this package, it does no id lookups itself. inflate goes through
 * ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding's static bind, both keyed
 * by the same layout id. Because the class is abstract, every instance is a subclass object whose
 * constructor passes the views into the protected constructor here. The overloads without a
 * component argument pass DataBindingUtil's default component into the deprecated ones that take
 * it explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class FragmentMine2Binding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView imgFriendInvitation;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipText;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linJc;

  @NonNull
  public final LinearLayout linLlWeatherServer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final AutoDimensionImageView llUserRecruit;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final AutoDimensionImageView llWeatherServer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout stateBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVipButton;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvWeatherStytle;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final ConstraintLayout uiOutLoginLayout;

  @NonNull
  public final AutoDimensionImageView watchAdvertisementLl;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The remaining
   * arguments are stored in parameter order, so a subclass must pass its views in exactly this
   * order. Several share a type, for example four AutoDimensionImageViews and fourteen TextViews,
   * so a swap would still compile.
   */
  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView imgFriendInvitation, ShapeableImageView ivAvatar, ImageView ivVipIcon,
      ImageView ivVipText, LinearLayout linAll, LinearLayout linJc, LinearLayout linLlWeatherServer,
      LinearLayout llTop, LinearLayout llUserInfo, AutoDimensionImageView llUserRecruit,
      LinearLayout llVip, AutoDimensionImageView llWeatherServer, NestedScrollView scrollView,
      RelativeLayout stateBar, TextView tvAbout, TextView tvActive, TextView tvContact,
      TextView tvFamily, TextView tvFeedback, TextView tvNickname, TextView tvPhone,
      TextView tvPreview, TextView tvSetting, TextView tvVideo, TextView tvVipButton,
      TextView tvVipDesc, TextView tvWeatherStytle, TextView tvWidget,
      ConstraintLayout uiOutLoginLayout, AutoDimensionImageView watchAdvertisementLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFriendInvitation = imgFriendInvitation;
    this.ivAvatar = ivAvatar;
    this.ivVipIcon = ivVipIcon;
    this.ivVipText = ivVipText;
    this.linAll = linAll;
    this.linJc = linJc;
    this.linLlWeatherServer = linLlWeatherServer;
    this.llTop = llTop;
    this.llUserInfo = llUserInfo;
    this.llUserRecruit = llUserRecruit;
    this.llVip = llVip;
    this.llWeatherServer = llWeatherServer;
    this.scrollView = scrollView;
    this.stateBar = stateBar;
    this.tvAbout = tvAbout;
    this.tvActive = tvActive;
    this.tvContact = tvContact;
    this.tvFamily = tvFamily;
    this.tvFeedback = tvFeedback;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPreview = tvPreview;
    this.tvSetting = tvSetting;
    this.tvVideo = tvVideo;
    this.tvVipButton = tvVipButton;
    this.tvVipDesc = tvVipDesc;
    this.tvWeatherStytle = tvWeatherStytle;
    this.tvWidget = tvWidget;
    this.uiOutLoginLayout = uiOutLoginLayout;
    this.watchAdvertisementLl = watchAdvertisementLl;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last installed with DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. root and attachToRoot are forwarded unchanged, so attaching is
    // handled by the library's inflation path rather than by an explicit addView as in the
    // view-binding classes.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View view) {
    // Binds an existing view tree using the default component, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding keyed by the layout id. The cast is checked at
    // runtime, so a binding of any other type raises ClassCastException here.
    return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine2);
  }
}
