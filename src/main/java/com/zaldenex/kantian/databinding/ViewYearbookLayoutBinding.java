/*
 * Declares the typed data-binding holder for view_yearbook_layout: a ConstraintLayout root with a
 * LinearLayout and seven text views. The static inflate and bind overloads all funnel into
 * ViewDataBinding's inflateInternal or bind with this layout's ID. A subclass fills the fields
 * through the protected constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(); the deprecated ones exist for when a specific component
 * must be supplied.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ViewYearbookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProv;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as-is into its public field.
   */
  protected ViewYearbookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout rlRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvProv, @NonNull TextView tvSite, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvProv = tvProv;
    this.tvSite = tvSite;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewYearbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYearbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, inflation and attachment are delegated entirely to
    // ViewDataBinding with this layout's ID.
    return ViewDataBinding.<ViewYearbookLayoutBinding>inflateInternal(inflater, R.layout.view_yearbook_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewYearbookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYearbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewYearbookLayoutBinding>inflateInternal(inflater, R.layout.view_yearbook_layout, null, false, component);
  }

  public static ViewYearbookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYearbookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding for the given layout ID, so the result is cast
    // down to this type.
    return (ViewYearbookLayoutBinding)bind(component, view, R.layout.view_yearbook_layout);
  }
}
