/*
 * Abstract data-binding holder for the activity_catcher layout that exposes twenty-five named
 * views as final fields, among them two card containers, two RecyclerViews, a ListenerScrollView
 * and a TitleLayout. The static inflate and bind methods delegate to ViewDataBinding, which builds
 * the concrete binding registered for that layout id. The deprecated overloads take an explicit
 * binding component, and the others pass DataBindingUtil's default component. A subclass supplies
 * every view through the protected constructor, and the fields never change afterward.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityCatcherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard1;

  @NonNull
  public final ConstraintLayout clCard2;

  @NonNull
  public final ImageView idBgBottom;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivTrackAdd;

  @NonNull
  public final ImageView ivTrackAdd2;

  @NonNull
  public final ImageView ivTrackingTitle;

  @NonNull
  public final ImageView ivVipBuy;

  @NonNull
  public final LinearLayout llAddable;

  @NonNull
  public final LinearLayout llCurrentDisaster;

  /**
   * Declared as a RelativeLayout despite the ll prefix that the LinearLayout fields share; code
   * that reads it must use RelativeLayout's type.
   */
  @NonNull
  public final RelativeLayout llOpenLocation;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final RecyclerView rvCurrentDisaster;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAddable;

  @NonNull
  public final TextView tvAddableKey;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDisasterCount;

  @NonNull
  public final TextView tvDisasterEmpty;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvTracking;

  @NonNull
  public final TextView tvTrackingKey;

  @NonNull
  public final TextView tvVipBanner;

  /**
   * The arguments arrive in the same order as the field declarations, and _localFieldCount is
   * passed on to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityCatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard1, ConstraintLayout clCard2, ImageView idBgBottom, ImageView ivBgTop,
      ImageView ivTrackAdd, ImageView ivTrackAdd2, ImageView ivTrackingTitle, ImageView ivVipBuy,
      LinearLayout llAddable, LinearLayout llCurrentDisaster, RelativeLayout llOpenLocation,
      LinearLayout llTracking, RecyclerView rvCurrentDisaster, RecyclerView rvTrack,
      ListenerScrollView scrollView, TitleLayout titleLayout, TextView tvAddable,
      TextView tvAddableKey, TextView tvAddress, TextView tvDisasterCount,
      TextView tvDisasterEmpty, TextView tvOpenLocation, TextView tvTracking,
      TextView tvTrackingKey, TextView tvVipBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard1 = clCard1;
    this.clCard2 = clCard2;
    this.idBgBottom = idBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivTrackAdd = ivTrackAdd;
    this.ivTrackAdd2 = ivTrackAdd2;
    this.ivTrackingTitle = ivTrackingTitle;
    this.ivVipBuy = ivVipBuy;
    this.llAddable = llAddable;
    this.llCurrentDisaster = llCurrentDisaster;
    this.llOpenLocation = llOpenLocation;
    this.llTracking = llTracking;
    this.rvCurrentDisaster = rvCurrentDisaster;
    this.rvTrack = rvTrack;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAddable = tvAddable;
    this.tvAddableKey = tvAddableKey;
    this.tvAddress = tvAddress;
    this.tvDisasterCount = tvDisasterCount;
    this.tvDisasterEmpty = tvDisasterEmpty;
    this.tvOpenLocation = tvOpenLocation;
    this.tvTracking = tvTracking;
    this.tvTrackingKey = tvTrackingKey;
    this.tvVipBanner = tvVipBanner;
  }

  @NonNull
  public static ActivityCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_catcher into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCatcherBinding>inflateInternal(inflater, R.layout.activity_catcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached from
    // any container.
    return ViewDataBinding.<ActivityCatcherBinding>inflateInternal(inflater, R.layout.activity_catcher, null, false, component);
  }

  public static ActivityCatcherBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for R.layout.activity_catcher is an
    // ActivityCatcherBinding; view must be the root of that layout.
    return (ActivityCatcherBinding)bind(component, view, R.layout.activity_catcher);
  }
}
