/*
 * Exposes the eight views of the card_fifteen_day_date_weather layout as public final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding with this layout's id. The library then creates the
 * concrete binding, which passes the views it found to the protected constructor. Callers reach
 * the views through the fields instead of looking each one up by id.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.MyNoPaddingTextView;

public abstract class CardFifteenDayDateWeatherBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding points at the same view
   * objects for its whole life.
   */
  @NonNull
  public final TextView cardFifteenDayWeatherDesc;

  @NonNull
  public final RecyclerView cardFifteenDayWeatherElementRl;

  @NonNull
  public final AutoDimensionImageView cardFifteenDayWeatherIcon;

  @NonNull
  public final RelativeLayout cardFifteenDayWeatherInfoParentRl;

  @NonNull
  public final RelativeLayout cardFifteenDayWeatherParentRl;

  @NonNull
  public final MyNoPaddingTextView cardFifteenDayWeatherTempTv;

  @NonNull
  public final TextView cardFifteenDayWeatherTempUnitTv;

  @NonNull
  public final ImageView messageIconIv;

  /**
   * Only subclasses call this. The view parameters are in alphabetical order by field name, not in
   * layout order, so a subclass must put each view in exactly this position or the casts will pair
   * the wrong views.
   */
  protected CardFifteenDayDateWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardFifteenDayWeatherDesc, RecyclerView cardFifteenDayWeatherElementRl,
      AutoDimensionImageView cardFifteenDayWeatherIcon, RelativeLayout cardFifteenDayWeatherInfoParentRl,
      RelativeLayout cardFifteenDayWeatherParentRl, MyNoPaddingTextView cardFifteenDayWeatherTempTv,
      TextView cardFifteenDayWeatherTempUnitTv, ImageView messageIconIv) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFifteenDayWeatherDesc = cardFifteenDayWeatherDesc;
    this.cardFifteenDayWeatherElementRl = cardFifteenDayWeatherElementRl;
    this.cardFifteenDayWeatherIcon = cardFifteenDayWeatherIcon;
    this.cardFifteenDayWeatherInfoParentRl = cardFifteenDayWeatherInfoParentRl;
    this.cardFifteenDayWeatherParentRl = cardFifteenDayWeatherParentRl;
    this.cardFifteenDayWeatherTempTv = cardFifteenDayWeatherTempTv;
    this.cardFifteenDayWeatherTempUnitTv = cardFifteenDayWeatherTempUnitTv;
    this.messageIconIv = messageIconIv;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
   * otherwise root only supplies layout params, and it may be null.
   */
  @NonNull
  public static CardFifteenDayDateWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayDateWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so the result is already the concrete
    // binding, typed here as this class.
    return ViewDataBinding.<CardFifteenDayDateWeatherBinding>inflateInternal(inflater, R.layout.card_fifteen_day_date_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no parent-derived layout params
   * until a container adds it.
   */
  @NonNull
  public static CardFifteenDayDateWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFifteenDayDateWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardFifteenDayDateWeatherBinding>inflateInternal(inflater, R.layout.card_fifteen_day_date_weather, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static CardFifteenDayDateWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFifteenDayDateWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (CardFifteenDayDateWeatherBinding)bind(component, view, R.layout.card_fifteen_day_date_weather);
  }
}
