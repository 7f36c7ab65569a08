/*
 * Exposes the views of the home_card_tips layout as typed fields: a Lottie animator, two
 * ConstraintLayouts, a LinearLayout held as clTips and a MyMarqueeView held as flipper. It also
 * holds a bindable Resources and Skin, whose setters a subclass must supply, with getters that
 * only read the protected fields. The static inflate methods create the layout with its binding,
 * while bind wraps a view tree already inflated from home_card_tips.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.MyMarqueeView;

public abstract class HomeCardTipsBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once in the constructor, so each keeps pointing at the
   * same view.
   */
  @NonNull
  public final LottieAnimationView animator;

  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * Typed LinearLayout despite its name; in the subclass in this package it is the layout's root
   * view.
   */
  @NonNull
  public final LinearLayout clTips;

  @NonNull
  public final ConstraintLayout clTipsAbnormal;

  @NonNull
  public final MyMarqueeView flipper;

  /**
   * Null until setRes is called, since only the subclass setter writes it.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass in
   * this package passes 0.
   */
  protected HomeCardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animator, ConstraintLayout clLeft, LinearLayout clTips,
      ConstraintLayout clTipsAbnormal, MyMarqueeView flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animator = animator;
    this.clLeft = clLeft;
    this.clTips = clTips;
    this.clTipsAbnormal = clTipsAbnormal;
    this.flipper = flipper;
  }

  public abstract void setRes(@Nullable Resources res);

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static HomeCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_card_tips into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<HomeCardTipsBinding>inflateInternal(inflater, R.layout.home_card_tips, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that gets no layout params from any parent.
    return ViewDataBinding.<HomeCardTipsBinding>inflateInternal(inflater, R.layout.home_card_tips, null, false, component);
  }

  public static HomeCardTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_card_tips, since the cast assumes the base bind
    // returns this layout's binding.
    return (HomeCardTipsBinding)bind(component, view, R.layout.home_card_tips);
  }
}
