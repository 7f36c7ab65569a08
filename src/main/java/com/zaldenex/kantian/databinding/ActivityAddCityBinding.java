/*
 * Declares typed fields for nine views of the activity_add_city layout, on top of the data-binding
 * base class, plus the static factories that produce them. Each inflate overload either supplies
 * DataBindingUtil's default component or takes one explicitly, then hands the layout id to
 * inflateInternal. bind follows the same path for an existing view tree.
 * ActivityAddCityBindingImpl fills the fields through the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

public abstract class ActivityAddCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout noSearchCityLinearLayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RelativeLayout searchLinearLayout;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to the base class; ActivityAddCityBindingImpl passes 0, so no
   * observed fields are tracked.
   */
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView ivClear, EditText keyWord, LinearLayout llRoot,
      LinearLayout noSearchCityLinearLayout, RecyclerView rvSearch, RecyclerView rvTopic,
      RelativeLayout searchLinearLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivClear = ivClear;
    this.keyWord = keyWord;
    this.llRoot = llRoot;
    this.noSearchCityLinearLayout = noSearchCityLinearLayout;
    this.rvSearch = rvSearch;
    this.rvTopic = rvTopic;
    this.searchLinearLayout = searchLinearLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_city and returns its binding. It uses root as
    // the parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment.
    return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, null, false, component);
  }

  public static ActivityAddCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks the binding up by layout id; the cast narrows its result to this
    // type.
    return (ActivityAddCityBinding)bind(component, view, R.layout.activity_add_city);
  }
}
