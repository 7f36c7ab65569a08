/*
 * Holds typed references to the twelve views with ids in the activity_widget_config layout, so
 * callers use fields instead of looking views up. Instances come only from the static inflate and
 * bind methods. Each passes the layout id to ViewDataBinding, which builds a concrete subclass,
 * and that subclass fills these fields through the protected constructor. The overloads without a
 * component argument get the default component from DataBindingUtil and forward to the overloads
 * that take one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityWidgetConfigBinding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivDot;

  @NonNull
  public final AppCompatSeekBar sbAlpha;

  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchAqi;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlphaKey;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only subclasses can call this. _localFieldCount tells the base class how many observable
   * objects to track, and each view argument is stored as given with no check.
   */
  protected ActivityWidgetConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView ivDot, AppCompatSeekBar sbAlpha, ListenerScrollView scrollView,
      SwitchMaterial switchAqi, TitleLayout titleLayout, TextView tvAdd, TextView tvAlphaKey,
      TextView tvCity, TextView tvLocation, TextView tvLocation1, TextView tvProgress,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.sbAlpha = sbAlpha;
    this.scrollView = scrollView;
    this.switchAqi = switchAqi;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvAlphaKey = tvAlphaKey;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvProgress = tvProgress;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree is not added to root, but root still supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityWidgetConfigBinding>inflateInternal(inflater, R.layout.activity_widget_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top view gets no layout parameters from a parent until the
    // caller adds it to one.
    return ViewDataBinding.<ActivityWidgetConfigBinding>inflateInternal(inflater, R.layout.activity_widget_config, null, false, component);
  }

  public static ActivityWidgetConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from activity_widget_config. The cast assumes
    // the library returns a binding of this type for that layout id.
    return (ActivityWidgetConfigBinding)bind(component, view, R.layout.activity_widget_config);
  }
}
