/*
 * Exposes the views of the home_card_tips_map layout as typed fields: a ConstraintLayout, a
 * MyMarqueeView held as flipper, a Lottie animation view and a TextView. It also holds a bindable
 * Resources and Skin; a subclass must supply the setters, and the getters only read back the
 * protected fields. The static inflate methods create the layout together with its binding, and
 * bind wraps a view tree already inflated from home_card_tips_map.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class HomeCardTipsMapBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor, so they refer to the same
   * views for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clTipsAbnormal;

  @NonNull
  public final MyMarqueeView flipper;

  @NonNull
  public final LottieAnimationView lavTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until a subclass setRes writes it.
   */
  @Bindable
  protected Resources mRes;

  /**
   * Null until a subclass setSkin writes it.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * _localFieldCount is passed straight to the base class, which uses it as the number of
   * observable fields to track.
   */
  protected HomeCardTipsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTipsAbnormal, MyMarqueeView flipper, LottieAnimationView lavTips,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTipsAbnormal = clTipsAbnormal;
    this.flipper = flipper;
    this.lavTips = lavTips;
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so each concrete binding decides what storing a new value does beyond updating mRes.
   */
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
  public static HomeCardTipsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardTipsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_card_tips_map into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<HomeCardTipsMapBinding>inflateInternal(inflater, R.layout.home_card_tips_map, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardTipsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardTipsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that gets no layout params from any parent.
    return ViewDataBinding.<HomeCardTipsMapBinding>inflateInternal(inflater, R.layout.home_card_tips_map, null, false, component);
  }

  public static HomeCardTipsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardTipsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_card_tips_map, since the cast assumes the base
    // bind returns this layout's binding.
    return (HomeCardTipsMapBinding)bind(component, view, R.layout.home_card_tips_map);
  }
}
