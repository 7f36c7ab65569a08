/*
 * Gives typed access to the eight views of the card_fifteen_day_tide layout through public final
 * fields: tideScrollview, tideView, titleTv, the high and low value labels, their LinearLayout
 * holder, tideParentCl and an AutoDimensionImageView. Static inflate and bind factories pass this
 * layout's id to ViewDataBinding. The library builds the concrete binding, which calls the
 * protected constructor with the views it located.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.FifteenDayWeatherTideScrollview;
import com.zaldenex.kantian.view.FifteenDayWeatherTideView;

public abstract class CardFifteenDayTideBinding extends ViewDataBinding {
  /**
   * tideParentCl is a LinearLayout and not the layout's top view; the top view is held only by the
   * concrete binding.
   */
  @NonNull
  public final AutoDimensionImageView allDayPicNotVipIv;

  @NonNull
  public final LinearLayout leftValueParentLl;

  @NonNull
  public final TextView tideHighValueTv;

  @NonNull
  public final TextView tideLowValueTv;

  @NonNull
  public final LinearLayout tideParentCl;

  @NonNull
  public final FifteenDayWeatherTideScrollview tideScrollview;

  @NonNull
  public final FifteenDayWeatherTideView tideView;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow alphabetical field order. A subclass must supply views in exactly this
   * sequence, since each value is stored straight into the field at the same position.
   */
  protected CardFifteenDayTideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoDimensionImageView allDayPicNotVipIv, LinearLayout leftValueParentLl, TextView tideHighValueTv,
      TextView tideLowValueTv, LinearLayout tideParentCl, FifteenDayWeatherTideScrollview tideScrollview,
      FifteenDayWeatherTideView tideView, TextView titleTv) {
    // The parent constructor records the root and the observed-field count before the fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayPicNotVipIv = allDayPicNotVipIv;
    this.leftValueParentLl = leftValueParentLl;
    this.tideHighValueTv = tideHighValueTv;
    this.tideLowValueTv = tideLowValueTv;
    this.tideParentCl = tideParentCl;
    this.tideScrollview = tideScrollview;
    this.tideView = tideView;
    this.titleTv = titleTv;
  }

  /**
   * Passes the default component. With attachToRoot false, root is used only for layout params.
   */
  @NonNull
  public static CardFifteenDayTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the returned binding already holds every view
    // field.
    return ViewDataBinding.<CardFifteenDayTideBinding>inflateInternal(inflater, R.layout.card_fifteen_day_tide, root, attachToRoot, component);
  }

  /**
   * Variant with no parent: layout params on the inflated root are not resolved against any
   * container.
   */
  @NonNull
  public static CardFifteenDayTideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach match the parent-less overload above.
    return ViewDataBinding.<CardFifteenDayTideBinding>inflateInternal(inflater, R.layout.card_fifteen_day_tide, null, false, component);
  }

  /**
   * For a view already inflated from card_fifteen_day_tide; uses the default component.
   */
  public static CardFifteenDayTideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFifteenDayTideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding for the given layout id, and the cast narrows it to this
    // class.
    return (CardFifteenDayTideBinding)bind(component, view, R.layout.card_fifteen_day_tide);
  }
}
