/*
 * Declares the seven typed views and the bindable Res and Skin variables of the
 * home_card_exception layout. It also provides static factories that inflate that layout or bind
 * an existing view. The subclass constructor fills the views in the parameter order below. The
 * subclass also implements the setters, whose values drive the drawables and text colors of some
 * of these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;

public abstract class HomeCardExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlErrorTotalHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass in executeBindings to resolve the skin's resource ids.
   */
  @Bindable
  protected Resources mRes;

  @Bindable
  protected Skin mSkin;

  /**
   * The subclass passes its mapped views in this order, so keep both in step when the layout
   * changes.
   */
  protected HomeCardExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivMore, ImageView ivVip, RecyclerView recyclerView,
      RelativeLayout rlErrorTotalHeader, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.recyclerView = recyclerView;
    this.rlErrorTotalHeader = rlErrorTotalHeader;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation flags the binding dirty and requests a rebind.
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
  public static HomeCardExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<HomeCardExceptionBinding>inflateInternal(inflater, R.layout.home_card_exception, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent and is not attached.
    return ViewDataBinding.<HomeCardExceptionBinding>inflateInternal(inflater, R.layout.home_card_exception, null, false, component);
  }

  @NonNull
  public static HomeCardExceptionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the home_card_exception layout.
    return (HomeCardExceptionBinding)bind(component, view, R.layout.home_card_exception);
  }
}
