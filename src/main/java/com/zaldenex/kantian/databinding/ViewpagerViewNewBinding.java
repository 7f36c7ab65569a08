/*
 * Declares the typed handle to the viewpager_view_new layout under the data binding library. Every
 * static inflate and bind method funnels into ViewDataBinding with R.layout.viewpager_view_new.
 * The view lookups happen in a subclass whose constructor fills the eight public fields. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so callers
 * normally need only the non-deprecated ones.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * Abstract, so instances come from the library's layout-to-binding lookup; the cast in each
 * factory assumes that lookup yields a ViewpagerViewNewBinding subclass for this layout.
 */
public abstract class ViewpagerViewNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonContentTypeTv;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final AutoDimensionImageView imageview4;

  @NonNull
  public final AutoDimensionImageView ivClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final CheckBox payBottomCheckCb;

  @NonNull
  public final TextView vipPayNewUserMessageTv;

  @NonNull
  public final TextView vipPayProtocolTv;

  /**
   * Receives views already located by the subclass and stores them without checks, so the argument
   * order must match the field each view is meant for; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ViewpagerViewNewBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, TextView buttonContentTypeTv, ImageView imageview1,
      AutoDimensionImageView imageview4, AutoDimensionImageView ivClose,
      LinearLayout llAgreement, CheckBox payBottomCheckCb, TextView vipPayNewUserMessageTv,
      TextView vipPayProtocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContentTypeTv = buttonContentTypeTv;
    this.imageview1 = imageview1;
    this.imageview4 = imageview4;
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.payBottomCheckCb = payBottomCheckCb;
    this.vipPayNewUserMessageTv = vipPayNewUserMessageTv;
    this.vipPayProtocolTv = vipPayProtocolTv;
  }

  @NonNull
  public static ViewpagerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params from that container even when
    // attachToRoot is false.
    return ((ViewpagerViewNewBinding)ViewDataBinding.<ViewpagerViewNewBinding>inflateInternal(inflater, R.layout.viewpager_view_new, root, attachToRoot, component));
  }

  @NonNull
  public static ViewpagerViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return ((ViewpagerViewNewBinding)ViewDataBinding.<ViewpagerViewNewBinding>inflateInternal(inflater, R.layout.viewpager_view_new, null, false, component));
  }

  public static ViewpagerViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerViewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout ID tells the library which binding to
    // build, and the cast assumes it is this type.
    return (ViewpagerViewNewBinding)bind(component, view, R.layout.viewpager_view_new);
  }
}
