/*
 * Declares the typed handle for the home_card_day15 layout. It exposes sixteen child views,
 * including two RecyclerViews, a LineChartViewDouble, a MyHorizontalScrollView, a SwitchCompat and
 * a MarqueTextView, plus two bindable inputs, a Resources and a Skin. The setters for those inputs
 * are abstract and left to a concrete subclass, while the getters return the protected fields that
 * subclass writes. Callers obtain instances through the static inflate and bind methods, which
 * delegate to ViewDataBinding and DataBindingUtil and cast the result to this type.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.LineChartViewDouble;
import com.zaldenex.kantian.view.MarqueTextView;
import com.zaldenex.kantian.view.MyHorizontalScrollView;

public abstract class HomeCardDay15Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RelativeLayout arrowParentRl;

  @NonNull
  public final ImageView exceptionIcon;

  @NonNull
  public final MarqueTextView exceptionMessageTv;

  @NonNull
  public final TextView fifteenDayExceptionTv;

  @NonNull
  public final ImageView fifteenDayQuestionIv;

  @NonNull
  public final SwitchCompat fifteenDaySwitchSw;

  @NonNull
  public final TextView fifteenDayTypeTv;

  @NonNull
  public final ConstraintLayout fifteenDayWeatherParentCl;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final LineChartViewDouble lineChar;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyHorizontalScrollView svLine;

  @NonNull
  public final RelativeLayout svList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete subclass can write it in setRes; it stays null until that runs, and
   * getRes returns it as stored.
   */
  @Bindable
  protected Resources mRes;

  /**
   * Holds the last Skin passed to setSkin, null until then; getSkin returns it unchanged.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * Protected: the concrete subclass passes the views it mapped, in this parameter order. Swapping
   * two arguments of the same type, such as rvLine and rvList, would compile but wire the wrong
   * views to the fields.
   */
  protected HomeCardDay15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, RelativeLayout arrowParentRl, ImageView exceptionIcon,
      MarqueTextView exceptionMessageTv, TextView fifteenDayExceptionTv,
      ImageView fifteenDayQuestionIv, SwitchCompat fifteenDaySwitchSw, TextView fifteenDayTypeTv,
      ConstraintLayout fifteenDayWeatherParentCl, TextView ivMore, LineChartViewDouble lineChar,
      RecyclerView rvLine, RecyclerView rvList, MyHorizontalScrollView svLine,
      RelativeLayout svList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.arrowParentRl = arrowParentRl;
    this.exceptionIcon = exceptionIcon;
    this.exceptionMessageTv = exceptionMessageTv;
    this.fifteenDayExceptionTv = fifteenDayExceptionTv;
    this.fifteenDayQuestionIv = fifteenDayQuestionIv;
    this.fifteenDaySwitchSw = fifteenDaySwitchSw;
    this.fifteenDayTypeTv = fifteenDayTypeTv;
    this.fifteenDayWeatherParentCl = fifteenDayWeatherParentCl;
    this.ivMore = ivMore;
    this.lineChar = lineChar;
    this.rvLine = rvLine;
    this.rvList = rvList;
    this.svLine = svLine;
    this.svList = svList;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete subclass decides how a new value is stored and when it is applied to
   * the views.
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
  public static HomeCardDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_card_day15 and binds it; with attachToRoot true the new view
    // is also added to root.
    return ViewDataBinding.<HomeCardDay15Binding>inflateInternal(inflater, R.layout.home_card_day15, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardDay15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout_ attributes get no LayoutParams until the view is
    // added somewhere.
    return ViewDataBinding.<HomeCardDay15Binding>inflateInternal(inflater, R.layout.home_card_day15, null, false, component);
  }

  /**
   * Takes a view already inflated from home_card_day15 and returns its binding through the
   * overload below.
   */
  public static HomeCardDay15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardDay15Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind asks DataBindingUtil for the binding registered for
    // home_card_day15, and the cast narrows it to this type.
    return (HomeCardDay15Binding)bind(component, view, R.layout.home_card_day15);
  }
}
