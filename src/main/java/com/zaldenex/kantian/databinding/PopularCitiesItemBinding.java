/*
 * Declares the abstract data-binding type for the popular_cities_item layout. It exposes its
 * image, text and container views as final fields set through the constructor. Each static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). The library
 * creates the concrete object, such as PopularCitiesItemBindingImpl, and the result is returned
 * typed as this class.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class PopularCitiesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popularImage;

  @NonNull
  public final TextView popularText;

  @NonNull
  public final LinearLayout rlContainer;

  protected PopularCitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popularImage, TextView popularText, LinearLayout rlContainer) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // PopularCitiesItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.popularImage = popularImage;
    this.popularText = popularText;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static PopularCitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload forwards parent and attachToParent unchanged. Attaching is left to
    // inflateInternal rather than a separate addView call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularCitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopularCitiesItemBinding>inflateInternal(inflater, R.layout.popular_cities_item, parent, attachToParent, component);
  }

  @NonNull
  public static PopularCitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularCitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-only overload inflates with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<PopularCitiesItemBinding>inflateInternal(inflater, R.layout.popular_cities_item, null, false, component);
  }

  public static PopularCitiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularCitiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind resolves to the inherited static ViewDataBinding.bind, which takes the component
    // first and the layout id last. Its result is cast to this type.
    return (PopularCitiesItemBinding)bind(component, view, R.layout.popular_cities_item);
  }
}
