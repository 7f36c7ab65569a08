/*
 * Declares the data binding for the history-today card: public references to its views plus two
 * bindable variables, the Resources used to resolve colors and drawables and the Skin that
 * supplies their resource ids. The setters are abstract, so a concrete subclass decides how a
 * change reaches the views, while the getters here just return the stored fields. Every inflate
 * and bind overload ends up in ViewDataBinding with the history-today layout, using the default
 * binding component unless one is passed.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.ItemView;
import com.zaldenex.kantian.view.TempAxisView;

public abstract class HomeCardHistoryTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyDayNum;

  @NonNull
  public final TextView historyDayNumKey;

  @NonNull
  public final ImageView historyDayVol;

  @NonNull
  public final TextView historyDayVolKey;

  @NonNull
  public final ItemView historyRainDays;

  @NonNull
  public final ItemView historyRainVol;

  @NonNull
  public final TempAxisView historyTempAxis;

  @NonNull
  public final ItemView historyTempText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout realtimeTempLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through a subclass's setRes; null until then.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * Called by a subclass that has already matched the views; _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected HomeCardHistoryTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyDayNum, TextView historyDayNumKey, ImageView historyDayVol,
      TextView historyDayVolKey, ItemView historyRainDays, ItemView historyRainVol,
      TempAxisView historyTempAxis, ItemView historyTempText, ImageView ivArrow,
      LinearLayout realtimeTempLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDayNum = historyDayNum;
    this.historyDayNumKey = historyDayNumKey;
    this.historyDayVol = historyDayVol;
    this.historyDayVolKey = historyDayVolKey;
    this.historyRainDays = historyRainDays;
    this.historyRainVol = historyRainVol;
    this.historyTempAxis = historyTempAxis;
    this.historyTempText = historyTempText;
    this.ivArrow = ivArrow;
    this.realtimeTempLayout = realtimeTempLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store res in mRes and trigger a rebind; getRes below reads that same field.
   */
  public abstract void setRes(@Nullable Resources res);

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, which stays null unless the app
   * sets one.
   */
  @NonNull
  public static HomeCardHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, so the returned object already
    // wraps the new views; with attachToRoot true they are also added to root.
    return ViewDataBinding.<HomeCardHistoryTodayBinding>inflateInternal(inflater, R.layout.home_card_history_today, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCardHistoryTodayBinding>inflateInternal(inflater, R.layout.home_card_history_today, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from the history-today layout, since the binding is
   * looked up by that layout id.
   */
  public static HomeCardHistoryTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardHistoryTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardHistoryTodayBinding)bind(component, view, R.layout.home_card_history_today);
  }
}
