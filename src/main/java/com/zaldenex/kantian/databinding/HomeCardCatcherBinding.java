/*
 * Declares the typed handle for the home_card_catcher layout. It exposes seven child views as
 * public fields and two bindable inputs, a Resources and a Skin. The setters for those inputs are
 * abstract, left to a concrete subclass, while the getters just return the stored fields. The
 * static inflate and bind entry points delegate to ViewDataBinding and DataBindingUtil, which
 * create the concrete binding for the layout id and cast it back to this type.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.zaldenex.kantian.view.AutoDimensionImageView;

public abstract class HomeCardCatcherBinding extends ViewDataBinding {
  @NonNull
  public final AutoDimensionImageView ivItemBg;

  @NonNull
  public final LottieAnimationView lavDisaster;

  @NonNull
  public final RelativeLayout rlCatcherEmpty;

  @NonNull
  public final ConstraintLayout rlCatcherSuccess;

  @NonNull
  public final TextView tvAddTrack;

  @NonNull
  public final TextView tvDisasterCount;

  @NonNull
  public final TextView tvTrackCount;

  /**
   * Stays null until setRes runs; the concrete class reads it on each rebind to resolve the
   * catcher drawable.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * Protected: the concrete subclass passes the views it mapped, in this parameter order.
   * _localFieldCount is the number of observable fields watched, and the subclass passes 0.
   */
  protected HomeCardCatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView ivItemBg, LottieAnimationView lavDisaster,
      RelativeLayout rlCatcherEmpty, ConstraintLayout rlCatcherSuccess, TextView tvAddTrack,
      TextView tvDisasterCount, TextView tvTrackCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBg = ivItemBg;
    this.lavDisaster = lavDisaster;
    this.rlCatcherEmpty = rlCatcherEmpty;
    this.rlCatcherSuccess = rlCatcherSuccess;
    this.tvAddTrack = tvAddTrack;
    this.tvDisasterCount = tvDisasterCount;
    this.tvTrackCount = tvTrackCount;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setRes(@Nullable Resources Res);

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  public abstract void setSkin(@Nullable Skin Skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static HomeCardCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_card_catcher and binds it; with attachToRoot true the new view
    // is also added to root.
    return ViewDataBinding.<HomeCardCatcherBinding>inflateInternal(inflater, R.layout.home_card_catcher, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardCatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout_ attributes get no LayoutParams at inflation.
    return ViewDataBinding.<HomeCardCatcherBinding>inflateInternal(inflater, R.layout.home_card_catcher, null, false, component);
  }

  public static HomeCardCatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardCatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind asks DataBindingUtil for the binding registered for
    // home_card_catcher, and the cast narrows it to this type.
    return (HomeCardCatcherBinding)bind(component, view, R.layout.home_card_catcher);
  }
}
