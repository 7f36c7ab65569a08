/*
 * Abstract data binding for the fragment_home_map layout, holding twenty-two final references. One
 * of them, llInvite, is a binding for an included layout rather than a view. All fields are
 * assigned once in the constructor, which FragmentHomeMapBindingImpl calls after it has mapped the
 * view tree. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_home_map. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the component forms are deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.StatusErrorView;
import com.zaldenex.kantian.view.map.MyMapView;

public abstract class FragmentHomeMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allRelativeLayout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clTopLayer;

  @NonNull
  public final StatusErrorView errorLayout;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivDisasterClose;

  /**
   * This field is typed RelativeLayout even though its name starts like the ImageView fields, so
   * treat it as a container.
   */
  @NonNull
  public final RelativeLayout ivHomeMenuType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llDisaster;

  /**
   * The subclass builds this with LayoutInviteYearbookBinding.bind on the included root, so reach
   * the included views through this object rather than by id here.
   */
  @NonNull
  public final LayoutInviteYearbookBinding llInvite;

  @NonNull
  public final MyMapView mapView;

  @NonNull
  public final TextView noLocation;

  @NonNull
  public final ImageView noNetwork;

  /**
   * The subclass fills this from slot 0 of the mapped tree, which is the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvDisasterCount;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ViewPager vpAddress;

  @NonNull
  public final ViewPager2 vpWeather;

  /**
   * Arguments arrive in alphabetical field order, not in the tree's slot order. The subclass maps
   * each slot to its position here, so adding a view means changing both lists together.
   */
  protected FragmentHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allRelativeLayout, ConstraintLayout clAddress, ConstraintLayout clTopLayer,
      StatusErrorView errorLayout, LinearLayout homeLinearLayout, IndicatorView indicatorView,
      ImageView ivAddCity, ImageView ivDisasterClose, RelativeLayout ivHomeMenuType,
      ImageView ivShare, RelativeLayout llDisaster, LayoutInviteYearbookBinding llInvite,
      MyMapView mapView, TextView noLocation, ImageView noNetwork,
      SmartRefreshLayout refreshLayout, LinearLayout topView, TextView tvDisasterCount,
      TextView tvRadar, TextView tvWeather, ViewPager vpAddress, ViewPager2 vpWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRelativeLayout = allRelativeLayout;
    this.clAddress = clAddress;
    this.clTopLayer = clTopLayer;
    this.errorLayout = errorLayout;
    this.homeLinearLayout = homeLinearLayout;
    this.indicatorView = indicatorView;
    this.ivAddCity = ivAddCity;
    this.ivDisasterClose = ivDisasterClose;
    this.ivHomeMenuType = ivHomeMenuType;
    this.ivShare = ivShare;
    this.llDisaster = llDisaster;
    this.llInvite = llInvite;
    this.mapView = mapView;
    this.noLocation = noLocation;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvDisasterCount = tvDisasterCount;
    this.tvRadar = tvRadar;
    this.tvWeather = tvWeather;
    this.vpAddress = vpAddress;
    this.vpWeather = vpWeather;
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: when root is non-null and attachToRoot is true, the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, null, false, component);
  }

  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a FragmentHomeMapBinding.
    return (FragmentHomeMapBinding)bind(component, view, R.layout.fragment_home_map);
  }
}
