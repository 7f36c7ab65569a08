/*
 * Declares the data-binding type for layout_key_value, which holds an icon ImageView and two
 * TextViews for a key and its value that a concrete subclass supplies. Static factories resolve to
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with this layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class LayoutKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount goes to the superclass as the number of observed local fields; the subclass
   * shown passes 0.
   */
  protected LayoutKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root is handled inside inflateInternal, not by a manual addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type is inferred from this method's declared type, so no explicit type witness is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_key_value, null, false, component);
  }

  public static LayoutKeyValueBinding bind(@NonNull View view) {
    // Delegates with the default component; the result is cast to this type in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKeyValueBinding)bind(component, view, R.layout.layout_key_value);
  }
}
