/*
 * Declares the data-binding class for activity_disaster. It exposes that layout's views as final
 * typed fields, among them a DisasterView, a TabLayout, a TitleLayout, a ListenerScrollView, a
 * RecyclerView and a RadioGroup with four RadioButtons. A concrete subclass supplies the found
 * views through the constructor. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.activity_disaster, using DataBindingUtil's default component when
 * none is passed. The class keeps no state beyond the view references.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.DisasterView;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityDisasterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clAddress;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final DisasterView disasterView;

  @NonNull
  public final ImageView ivCoverLayer;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipDesc;

  @NonNull
  public final LinearLayout llForecast;

  /**
   * Despite its ll prefix, llLayer is a ConstraintLayout. rlLogin and rlVip below are
   * ConstraintLayouts too.
   */
  @NonNull
  public final ConstraintLayout llLayer;

  @NonNull
  public final RadioButton rbVipDesc0;

  @NonNull
  public final RadioButton rbVipDesc1;

  @NonNull
  public final RadioButton rbVipDesc2;

  @NonNull
  public final RadioButton rbVipDesc3;

  @NonNull
  public final RadioGroup rgVipDesc;

  @NonNull
  public final ConstraintLayout rlLogin;

  @NonNull
  public final ConstraintLayout rlVip;

  @NonNull
  public final RecyclerView rvForecast;

  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Despite its tv prefix, tvDesc is an ImageView. Likewise tvForecastTitle is a LinearLayout and
   * tvMoreTrack is an ImageView, so rely on the declared type, not the name.
   */
  @NonNull
  public final ImageView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final LinearLayout tvForecastTitle;

  @NonNull
  public final ImageView tvMoreTrack;

  /**
   * Parameters are positional, so the subclass must pass each view in exactly this order. Many
   * parameters share a type, such as the nine ImageViews and the four RadioButtons, so a
   * misordered call still compiles and silently assigns the wrong view to a field.
   */
  protected ActivityDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clAddress, ConstraintLayout clTop, DisasterView disasterView,
      ImageView ivCoverLayer, ImageView ivLocation, ImageView ivLogin, ImageView ivTopBanner,
      ImageView ivTrack, ImageView ivVip, ImageView ivVipDesc, LinearLayout llForecast,
      ConstraintLayout llLayer, RadioButton rbVipDesc0, RadioButton rbVipDesc1,
      RadioButton rbVipDesc2, RadioButton rbVipDesc3, RadioGroup rgVipDesc,
      ConstraintLayout rlLogin, ConstraintLayout rlVip, RecyclerView rvForecast,
      ListenerScrollView scrollView, TabLayout tabLayout, TitleLayout titleLayout,
      TextView tvAddress, ImageView tvDesc, TextView tvDescTitle, LinearLayout tvForecastTitle,
      ImageView tvMoreTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clTop = clTop;
    this.disasterView = disasterView;
    this.ivCoverLayer = ivCoverLayer;
    this.ivLocation = ivLocation;
    this.ivLogin = ivLogin;
    this.ivTopBanner = ivTopBanner;
    this.ivTrack = ivTrack;
    this.ivVip = ivVip;
    this.ivVipDesc = ivVipDesc;
    this.llForecast = llForecast;
    this.llLayer = llLayer;
    this.rbVipDesc0 = rbVipDesc0;
    this.rbVipDesc1 = rbVipDesc1;
    this.rbVipDesc2 = rbVipDesc2;
    this.rbVipDesc3 = rbVipDesc3;
    this.rgVipDesc = rgVipDesc;
    this.rlLogin = rlLogin;
    this.rlVip = rlVip;
    this.rvForecast = rvForecast;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvForecastTitle = tvForecastTitle;
    this.tvMoreTrack = tvMoreTrack;
  }

  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component. The
    // deprecated overloads differ only in taking the component as an argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disaster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disaster, null, false, component);
  }

  @NonNull
  public static ActivityDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding runtime which binding class to create for view, and the
    // result is cast to this type.
    return (ActivityDisasterBinding)bind(component, view, R.layout.activity_disaster);
  }
}
