/*
 * Declares the binding for the home weather parent layout. It holds the invite include binding,
 * the refresh container and the pager, and offers static ways to inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the fragment_home_weather_parent resource to ViewDataBinding.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenex.kantian.R;

public abstract class FragmentHomeWeatherParentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInviteYearbookBinding llInvite;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views resolved by the implementing constructor; _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected FragmentHomeWeatherParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutInviteYearbookBinding llInvite, SmartRefreshLayout refreshLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInvite = llInvite;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeWeatherParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWeatherParentBinding>inflateInternal(inflater, R.layout.fragment_home_weather_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWeatherParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned layout is detached.
    return ViewDataBinding.<FragmentHomeWeatherParentBinding>inflateInternal(inflater, R.layout.fragment_home_weather_parent, null, false, component);
  }

  public static FragmentHomeWeatherParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWeatherParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast fails if the binding produced for it is of
    // another class.
    return (FragmentHomeWeatherParentBinding)bind(component, view, R.layout.fragment_home_weather_parent);
  }
}
