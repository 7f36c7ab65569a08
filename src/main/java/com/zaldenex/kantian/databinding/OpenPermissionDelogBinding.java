/*
 * Declares the data-binding type for the open_permission_delog layout, with two view fields,
 * consentText and disagreeText. Unlike the view-binding classes above, it is abstract and extends
 * ViewDataBinding. Every inflate and bind overload passes into ViewDataBinding with this layout's
 * ID and a binding component, which defaults to DataBindingUtil.getDefaultComponent(). None of the
 * methods shown here checks for missing views itself.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class OpenPermissionDelogBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentText;

  @NonNull
  public final LinearLayout disagreeText;

  /**
   * Protected because the class is abstract; the three leading arguments go unchanged to the
   * ViewDataBinding constructor.
   */
  protected OpenPermissionDelogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consentText, LinearLayout disagreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentText = consentText;
    this.disagreeText = disagreeText;
  }

  @NonNull
  public static OpenPermissionDelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static OpenPermissionDelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding as this type. attachToRoot is
    // forwarded as given, unlike the view-binding classes, which always inflate unattached and add
    // the view afterwards.
    return ViewDataBinding.<OpenPermissionDelogBinding>inflateInternal(inflater, R.layout.open_permission_delog, root, attachToRoot, component);
  }

  @NonNull
  public static OpenPermissionDelogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static OpenPermissionDelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenPermissionDelogBinding>inflateInternal(inflater, R.layout.open_permission_delog, null, false, component);
  }

  public static OpenPermissionDelogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static OpenPermissionDelogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this view and layout ID, and the
    // result is cast to this type.
    return (OpenPermissionDelogBinding)bind(component, view, R.layout.open_permission_delog);
  }
}
