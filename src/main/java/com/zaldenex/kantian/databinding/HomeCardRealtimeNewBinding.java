/*
 * Exposes the views of the home_card_realtime_new layout as typed fields and holds two bindable
 * values for the card, a Resources and a Skin. The static inflate methods create the layout and
 * its binding in one call, while bind wraps a view tree already inflated from that layout. A
 * subclass must supply the two setters; the getters only read back the protected fields those
 * setters write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;

public abstract class HomeCardRealtimeNewBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so they stay the same views
   * for the life of the binding.
   */
  @NonNull
  public final RelativeLayout rlRealtime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempDecimals;

  /**
   * Stays null until setRes is called; only the subclass setter writes it.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * shown in this package passes 0.
   */
  protected HomeCardRealtimeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRealtime, TextView tvDesc, TextView tvTemp, TextView tvTempDecimals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRealtime = rlRealtime;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvTempDecimals = tvTempDecimals;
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
  public static HomeCardRealtimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardRealtimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_card_realtime_new into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<HomeCardRealtimeNewBinding>inflateInternal(inflater, R.layout.home_card_realtime_new, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardRealtimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardRealtimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that gets no layout params from any parent.
    return ViewDataBinding.<HomeCardRealtimeNewBinding>inflateInternal(inflater, R.layout.home_card_realtime_new, null, false, component);
  }

  public static HomeCardRealtimeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardRealtimeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_card_realtime_new, since the cast assumes the
    // base bind returns this layout's binding.
    return (HomeCardRealtimeNewBinding)bind(component, view, R.layout.home_card_realtime_new);
  }
}
