/*
 * Declares the data-binding holder for viewpager_view4, exposing five AutoDimensionImageViews and
 * a LinearLayout as public fields. All inflation and binding goes through ViewDataBinding's
 * inflateInternal and bind with this layout's ID. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). A subclass supplies the resolved views through the
 * protected constructor, which stores each one in its field.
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class ViewpagerView4Binding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView imageview1;

  @NonNull
  public final AutoDimensionImageView ivBottomBg;

  @NonNull
  public final AutoDimensionImageView ivClose;

  @NonNull
  public final AutoDimensionImageView ivEnter;

  @NonNull
  public final AutoDimensionImageView ivToast;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * The views arrive already resolved and cast. Argument order must match the subclass's slot
   * order, because all five image views share one type and a swap would still compile.
   */
  protected ViewpagerView4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AutoDimensionImageView imageview1, @NonNull AutoDimensionImageView ivBottomBg,
      @NonNull AutoDimensionImageView ivClose, @NonNull AutoDimensionImageView ivEnter,
      @NonNull AutoDimensionImageView ivToast, @NonNull LinearLayout llAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview1 = imageview1;
    this.ivBottomBg = ivBottomBg;
    this.ivClose = ivClose;
    this.ivEnter = ivEnter;
    this.ivToast = ivToast;
    this.llAgreement = llAgreement;
  }

  @NonNull
  public static ViewpagerView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerView4Binding>inflateInternal(inflater, R.layout.viewpager_view4, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is created without parent layout params and left
    // detached.
    return ViewDataBinding.<ViewpagerView4Binding>inflateInternal(inflater, R.layout.viewpager_view4, null, false, component);
  }

  public static ViewpagerView4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerView4Binding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for this layout ID, hence the downcast.
    return (ViewpagerView4Binding)bind(component, view, R.layout.viewpager_view4);
  }
}
