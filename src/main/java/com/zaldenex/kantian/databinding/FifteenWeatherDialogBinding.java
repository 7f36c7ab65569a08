/*
 * Exposes the title text, content text and close icon of the fifteen-day weather dialog layout as
 * final fields, without bindable variables. Instances come from the inflate overloads, which
 * create R.layout.fifteen_weather_dialog through the data-binding library, or from bind on a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class FifteenWeatherDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the three views handed in by the subclass and passes _localFieldCount to the base class
   * unchanged.
   */
  protected FifteenWeatherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, ImageView dialogClose, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.dialogClose = dialogClose;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FifteenWeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifteenWeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FifteenWeatherDialogBinding>inflateInternal(inflater, R.layout.fifteen_weather_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FifteenWeatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FifteenWeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog content is attached nowhere until the caller places
    // it.
    return ViewDataBinding.<FifteenWeatherDialogBinding>inflateInternal(inflater, R.layout.fifteen_weather_dialog, null, false, component);
  }

  public static FifteenWeatherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FifteenWeatherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this dialog layout, because the library's result is cast to
    // this class.
    return (FifteenWeatherDialogBinding)bind(component, view, R.layout.fifteen_weather_dialog);
  }
}
