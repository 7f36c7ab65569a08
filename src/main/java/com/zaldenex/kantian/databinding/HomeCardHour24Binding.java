/*
 * Declares the view fields and the two bindable variables, res and skin, for the 24-hour card,
 * along with inflate and bind factories that all resolve to the home_card_hour24 layout.
 * Subclasses supply setRes and setSkin, and the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;

public abstract class HomeCardHour24Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivSundown;

  @NonNull
  public final ImageView ivSunup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tv24hourHeader;

  @NonNull
  public final TextView tvSundown;

  @NonNull
  public final TextView tvSunup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled by the concrete setters; getRes returns it unchanged and is null until it is set.
   */
  @Bindable
  protected Resources mRes;

  /**
   * Filled by setSkin; getSkin returns it unchanged and is null until it is set.
   */
  @Bindable
  protected Skin mSkin;

  /**
   * Receives views that the subclass has already resolved, in this parameter order.
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected HomeCardHour24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSundown, ImageView ivSunup, RecyclerView recyclerView, LinearLayout tv24hourHeader,
      TextView tvSundown, TextView tvSunup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSundown = ivSundown;
    this.ivSunup = ivSunup;
    this.recyclerView = recyclerView;
    this.tv24hourHeader = tv24hourHeader;
    this.tvSundown = tvSundown;
    this.tvSunup = tvSunup;
    this.tvTitle = tvTitle;
  }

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
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning and adds
   * the inflated view to root when true.
   */
  @NonNull
  public static HomeCardHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardHour24Binding>inflateInternal(inflater, R.layout.home_card_hour24, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied.
   */
  @NonNull
  public static HomeCardHour24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCardHour24Binding>inflateInternal(inflater, R.layout.home_card_hour24, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The cast assumes the view was
   * inflated from home_card_hour24.
   */
  public static HomeCardHour24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardHour24Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardHour24Binding)bind(component, view, R.layout.home_card_hour24);
  }
}
