/*
 * Exposes the views of the home_card_short layout as typed fields: a LineChart and a BarChart, a
 * HomeAxisView held as seekbar, a Lottie animation view, a MarqueTextView and several text and
 * container views. It also holds three bindable values, a boxed Integer root background, a
 * Resources and a Skin, whose setters a subclass must supply. The static inflate methods create
 * the layout together with its binding, and bind wraps a view tree already inflated from
 * home_card_short. The getters only read back the protected fields the setters write.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.MarqueTextView;
import com.zaldenex.kantian.view.axis.HomeAxisView;

public abstract class HomeCardShortBinding extends ViewDataBinding {
  /**
   * All fifteen view fields are final and assigned once in the constructor from its matching
   * parameters.
   */
  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final TextView homeMap2HourPrecipitationTv;

  @NonNull
  public final LottieAnimationView lavShort;

  @NonNull
  public final LinearLayout llRainVol;

  @NonNull
  public final LinearLayout llShort;

  @NonNull
  public final LinearLayout llTimeBar;

  @NonNull
  public final HomeAxisView seekbar;

  @NonNull
  public final LineChart shortChart;

  @NonNull
  public final BarChart shortChartBar;

  @NonNull
  public final RelativeLayout shortChartParent;

  @NonNull
  public final TextView tvRainVol;

  @NonNull
  public final MarqueTextView tvShortMsg;

  @NonNull
  public final RelativeLayout typeIconParentRl;

  @NonNull
  public final TextView typeNameTv;

  @NonNull
  public final ConstraintLayout yuntuSeekbarRelativeLayout2;

  /**
   * Boxed, so it holds null until setRootBg is called.
   */
  @Bindable
  protected Integer mRootBg;

  /**
   * Like mRootBg, written only by its subclass setter and null before that.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and three of them are
   * LinearLayouts; the compiler cannot catch two same-typed arguments being swapped, so a subclass
   * must match each slot to its field by hand.
   */
  protected HomeCardShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChart, TextView homeMap2HourPrecipitationTv, LottieAnimationView lavShort,
      LinearLayout llRainVol, LinearLayout llShort, LinearLayout llTimeBar, HomeAxisView seekbar,
      LineChart shortChart, BarChart shortChartBar, RelativeLayout shortChartParent,
      TextView tvRainVol, MarqueTextView tvShortMsg, RelativeLayout typeIconParentRl,
      TextView typeNameTv, ConstraintLayout yuntuSeekbarRelativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChart = clChart;
    this.homeMap2HourPrecipitationTv = homeMap2HourPrecipitationTv;
    this.lavShort = lavShort;
    this.llRainVol = llRainVol;
    this.llShort = llShort;
    this.llTimeBar = llTimeBar;
    this.seekbar = seekbar;
    this.shortChart = shortChart;
    this.shortChartBar = shortChartBar;
    this.shortChartParent = shortChartParent;
    this.tvRainVol = tvRainVol;
    this.tvShortMsg = tvShortMsg;
    this.typeIconParentRl = typeIconParentRl;
    this.typeNameTv = typeNameTv;
    this.yuntuSeekbarRelativeLayout2 = yuntuSeekbarRelativeLayout2;
  }

  /**
   * Abstract setters for the three bindable values; each getter below only reads the field its
   * setter writes.
   */
  public abstract void setRootBg(@Nullable Integer rootBg);

  public abstract void setRes(@Nullable Resources res);

  public abstract void setSkin(@Nullable Skin skin);

  @Nullable
  public Integer getRootBg() {
    return mRootBg;
  }

  @Nullable
  public Resources getRes() {
    return mRes;
  }

  @Nullable
  public Skin getSkin() {
    return mSkin;
  }

  @NonNull
  public static HomeCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_card_short into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<HomeCardShortBinding>inflateInternal(inflater, R.layout.home_card_short, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that gets no layout params from any parent.
    return ViewDataBinding.<HomeCardShortBinding>inflateInternal(inflater, R.layout.home_card_short, null, false, component);
  }

  public static HomeCardShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_card_short, since the cast assumes the base bind
    // returns this layout's binding.
    return (HomeCardShortBinding)bind(component, view, R.layout.home_card_short);
  }
}
