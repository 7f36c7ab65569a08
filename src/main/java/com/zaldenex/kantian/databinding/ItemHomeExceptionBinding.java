/*
 * Declares the typed views of the home exception item (background, icon, name and days) and two
 * bindable variables, a Resources and a Skin. Callers build instances through the static inflate
 * or bind factories. These hand the layout id to the data-binding runtime, which returns the
 * concrete subclass. Values reach the variables through setRes and setSkin, or through setVariable
 * with their ids; the getters return whatever was last stored, which is null until set.
 */
package com.zaldenex.kantian.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Skin;
import com.zaldenex.kantian.view.ItemView;

/**
 * The setters are abstract, so the concrete subclass decides what storing a variable does to its
 * dirty flags.
 */
public abstract class ItemHomeExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ItemView tvDays;

  @NonNull
  public final TextView tvName;

  /**
   * Backs the res variable; it is protected so the subclass's setter can write it directly.
   */
  @Bindable
  protected Resources mRes;

  /**
   * Backs the skin variable, read back through getSkin.
   */
  @Bindable
  protected Skin mSkin;

  protected ItemHomeExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivIcon, ItemView tvDays, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvDays = tvDays;
    this.tvName = tvName;
  }

  /**
   * Accepts null; the value is kept in mRes for getRes.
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

  @NonNull
  public static ItemHomeExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the runtime's default binding component and defers to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeExceptionBinding>inflateInternal(inflater, R.layout.item_home_exception, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; attaching is left to the caller.
    return ViewDataBinding.<ItemHomeExceptionBinding>inflateInternal(inflater, R.layout.item_home_exception, null, false, component);
  }

  @NonNull
  public static ItemHomeExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime can choose the matching concrete binding for the view.
    return (ItemHomeExceptionBinding)bind(component, view, R.layout.item_home_exception);
  }
}
