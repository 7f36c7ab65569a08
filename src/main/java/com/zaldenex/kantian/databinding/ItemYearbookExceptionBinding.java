/*
 * Declares the data-binding type for the item_yearbook_exception layout, with public fields for a
 * RelativeLayout, an ItemView and a TextView. The class is abstract, so instances come only from
 * its static inflate and bind methods, which pass the layout id to the data binding library and
 * receive a binding of this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.ItemView;

public abstract class ItemYearbookExceptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ItemView tvDays;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the root view and local field count straight to ViewDataBinding, and the three
   * views are stored as given.
   */
  protected ItemYearbookExceptionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rlItem, @NonNull ItemView tvDays,
      @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvDays = tvDays;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemYearbookExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearbookExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching to root is left to the library
    // call instead of being done by hand.
    return ViewDataBinding.<ItemYearbookExceptionBinding>inflateInternal(inflater, R.layout.item_yearbook_exception, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearbookExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearbookExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a parent and the
    // view is returned unattached.
    return ViewDataBinding.<ItemYearbookExceptionBinding>inflateInternal(inflater, R.layout.item_yearbook_exception, null, false, component);
  }

  public static ItemYearbookExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearbookExceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding the view must correspond to, and the result is
    // cast to this type.
    return (ItemYearbookExceptionBinding)bind(component, view, R.layout.item_yearbook_exception);
  }
}
