/*
 * Declares the typed handle for the home_card_characteristic_function layout. It exposes four
 * child views: a RelativeLayout, a TextView, a ViewPager and a PageIndicatorView. It declares no
 * bindable variables, so its role is to give callers direct view references. The static inflate
 * and bind methods delegate to ViewDataBinding and DataBindingUtil, which create the concrete
 * subclass for the layout id and return it cast to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.zaldenex.kantian.R;

public abstract class HomeCardCharacteristicFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout characteristicFunctionTopRl;

  @NonNull
  public final PageIndicatorView functionIndicator;

  @NonNull
  public final ViewPager functionViewpager;

  @NonNull
  public final TextView tvTsFuntion;

  /**
   * Protected: the concrete subclass passes the views it mapped, in this order, with
   * _localFieldCount 0.
   */
  protected HomeCardCharacteristicFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout characteristicFunctionTopRl,
      PageIndicatorView functionIndicator, ViewPager functionViewpager, TextView tvTsFuntion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characteristicFunctionTopRl = characteristicFunctionTopRl;
    this.functionIndicator = functionIndicator;
    this.functionViewpager = functionViewpager;
    this.tvTsFuntion = tvTsFuntion;
  }

  @NonNull
  public static HomeCardCharacteristicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass the app-wide default component, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardCharacteristicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<HomeCardCharacteristicFunctionBinding>inflateInternal(inflater, R.layout.home_card_characteristic_function, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardCharacteristicFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardCharacteristicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root-level layout_ attributes get no LayoutParams until
    // the view is added somewhere.
    return ViewDataBinding.<HomeCardCharacteristicFunctionBinding>inflateInternal(inflater, R.layout.home_card_characteristic_function, null, false, component);
  }

  public static HomeCardCharacteristicFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardCharacteristicFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding that DataBindingUtil resolves for this layout id.
    return (HomeCardCharacteristicFunctionBinding)bind(component, view, R.layout.home_card_characteristic_function);
  }
}
