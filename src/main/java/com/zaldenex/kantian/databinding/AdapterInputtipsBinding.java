/*
 * Holds references to the three views of layout adapter_inputtips and offers the same static
 * inflate and bind entry points as the other bindings, all passing R.layout.adapter_inputtips to
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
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

public abstract class AdapterInputtipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adress;

  @NonNull
  public final LinearLayout allLinearLayout;

  @NonNull
  public final TextView name;

  /**
   * Arguments are positional in field order (adress, allLinearLayout, name), so a subclass must
   * pass the views in that sequence; none is null-checked.
   */
  protected AdapterInputtipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adress, LinearLayout allLinearLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.allLinearLayout = allLinearLayout;
    this.name = name;
  }

  @NonNull
  public static AdapterInputtipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<AdapterInputtipsBinding>inflateInternal(inflater, R.layout.adapter_inputtips, null, false, component);
  }

  @NonNull
  public static AdapterInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInputtipsBinding>inflateInternal(inflater, R.layout.adapter_inputtips, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInputtipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInputtipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_inputtips for the result to have this type, because the
    // result is cast without a check.
    return (AdapterInputtipsBinding)bind(component, view, R.layout.adapter_inputtips);
  }
}
