/*
 * Exposes five views of the activity_h_90_day_chat layout as final fields, including a
 * Temperature90DayChartView, and offers static inflate and bind factories that produce the
 * binding. Every inflate overload ends in inflateInternal with this layout id, and the
 * two-argument bind ends in ViewDataBinding.bind. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.Temperature90DayChartView;

public abstract class ActivityH90DayChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relatClose;

  @NonNull
  public final LinearLayout relatContent;

  @NonNull
  public final Temperature90DayChartView tempChart;

  @NonNull
  public final TextView tv90Trend;

  @NonNull
  public final TextView tvOpenVip;

  /**
   * Protected; a subclass passes in the views it has already located, and each is stored once in a
   * final field.
   */
  protected ActivityH90DayChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relatClose, LinearLayout relatContent,
      Temperature90DayChartView tempChart, TextView tv90Trend, TextView tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatClose = relatClose;
    this.relatContent = relatContent;
    this.tempChart = tempChart;
    this.tv90Trend = tv90Trend;
    this.tvOpenVip = tvOpenVip;
  }

  @NonNull
  public static ActivityH90DayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH90DayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is inflated into root; when it is false, a non-null
    // root still supplies layout parameters.
    return ViewDataBinding.<ActivityH90DayChatBinding>inflateInternal(inflater, R.layout.activity_h_90_day_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH90DayChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH90DayChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent-supplied
    // layout parameters.
    return ViewDataBinding.<ActivityH90DayChatBinding>inflateInternal(inflater, R.layout.activity_h_90_day_chat, null, false, component);
  }

  public static ActivityH90DayChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH90DayChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout; the cast fails if a binding
    // of another type comes back.
    return (ActivityH90DayChatBinding)bind(component, view, R.layout.activity_h_90_day_chat);
  }
}
