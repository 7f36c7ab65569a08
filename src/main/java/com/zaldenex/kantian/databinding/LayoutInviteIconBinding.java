/*
 * Declares the data-binding type for layout_invite_icon: three public view fields, a close
 * ImageView, a Lottie animation view and a LinearLayout, that a concrete subclass fills in its
 * constructor. Every static factory resolves to ViewDataBinding.inflateInternal or the static
 * ViewDataBinding.bind with this layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Results are cast to this abstract type.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;

public abstract class LayoutInviteIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInviteAnimClose;

  @NonNull
  public final LottieAnimationView lavInvite;

  @NonNull
  public final LinearLayout llInviteAnim;

  /**
   * _localFieldCount is passed to the superclass as the number of observed local fields; the
   * subclass shown passes 0.
   */
  protected LayoutInviteIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInviteAnimClose, LottieAnimationView lavInvite, LinearLayout llInviteAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteAnimClose = ivInviteAnimClose;
    this.lavInvite = lavInvite;
    this.llInviteAnim = llInviteAnim;
  }

  @NonNull
  public static LayoutInviteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal rather than
    // done here with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type witness fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<LayoutInviteIconBinding>inflateInternal(inflater, R.layout.layout_invite_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteIconBinding>inflateInternal(inflater, R.layout.layout_invite_icon, null, false, component);
  }

  public static LayoutInviteIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the static ViewDataBinding.bind and casts
    // the result to this type.
    return (LayoutInviteIconBinding)bind(component, view, R.layout.layout_invite_icon);
  }
}
