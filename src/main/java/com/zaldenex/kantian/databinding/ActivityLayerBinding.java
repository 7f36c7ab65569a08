/*
 * Declares the data-binding type for the activity_layer layout: a title bar, a scroll view and two
 * RecyclerViews, rvLayer and rvLayer2. Its public final fields are set once through the protected
 * constructor, which ActivityLayerBindingImpl calls with the views it finds. All inflate and bind
 * overloads go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_layer. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ListenerScrollView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityLayerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final RecyclerView rvLayer2;

  /**
   * A project ListenerScrollView, not the platform ScrollView.
   */
  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * rvLayer and rvLayer2 share a type, so swapping them compiles but attaches each field to the
   * other list; callers must keep this order.
   */
  protected ActivityLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLayer, RecyclerView rvLayer2, ListenerScrollView scrollView,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayer = rvLayer;
    this.rvLayer2 = rvLayer2;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_layer under root, attaching only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityLayerBinding>inflateInternal(inflater, R.layout.activity_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityLayerBinding>inflateInternal(inflater, R.layout.activity_layer, null, false, component);
  }

  @NonNull
  public static ActivityLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_layer.
    return (ActivityLayerBinding)bind(component, view, R.layout.activity_layer);
  }
}
