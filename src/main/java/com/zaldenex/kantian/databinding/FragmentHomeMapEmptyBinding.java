/*
 * Abstract data binding for the fragment_home_map_empty layout, exposing one LinearLayout as
 * llRoot. The inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.fragment_home_map_empty. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as Object.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class FragmentHomeMapEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * FragmentHomeMapEmptyBindingImpl calls this with 0 observed fields and the root LinearLayout
   * from slot 0.
   */
  protected FragmentHomeMapEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static FragmentHomeMapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // returned binding still holds the layout's own root.
    return ViewDataBinding.<FragmentHomeMapEmptyBinding>inflateInternal(inflater, R.layout.fragment_home_map_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMapEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMapEmptyBinding>inflateInternal(inflater, R.layout.fragment_home_map_empty, null, false, component);
  }

  @NonNull
  public static FragmentHomeMapEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentHomeMapEmptyBinding.
    return (FragmentHomeMapEmptyBinding)bind(component, view, R.layout.fragment_home_map_empty);
  }
}
