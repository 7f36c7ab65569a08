package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * Binding for fragment_widget_show. Here rlParent is the layout's root view itself, not a child.
 */
public abstract class FragmentWidgetShowBinding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivBack;

  @NonNull
  public final AutoDimensionImageView ivImage;

  @NonNull
  public final RelativeLayout rlParent;

  protected FragmentWidgetShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView ivBack, AutoDimensionImageView ivImage, RelativeLayout rlParent) {
    // _localFieldCount is the number of observable fields this binding watches. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rlParent = rlParent;
  }

  @NonNull
  public static FragmentWidgetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWidgetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWidgetShowBinding>inflateInternal(inflater, R.layout.fragment_widget_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWidgetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<FragmentWidgetShowBinding>inflateInternal(inflater, R.layout.fragment_widget_show, null, false, component);
  }

  public static FragmentWidgetShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWidgetShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so view must be the root of fragment_widget_show.
    return (FragmentWidgetShowBinding)bind(component, view, R.layout.fragment_widget_show);
  }
}
