/*
 * Declares the data-binding base type for the living-sort layout, exposing its recycler list,
 * title bar and name text as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding's internal machinery, which creates the concrete generated subclass for the
 * layout. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated variants that take one.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

/**
 * Abstract because instances come from the data-binding framework, which supplies the concrete
 * subclass; callers only use the static factories.
 */
public abstract class ActivityLivingSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The three view arguments are already resolved by the subclass; _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected ActivityLivingSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleLayout titleLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityLivingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have no custom component don't
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_living_sort layout and returns the binding that the
    // framework creates for it; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLivingSortBinding>inflateInternal(inflater, R.layout.activity_living_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityLivingSortBinding>inflateInternal(inflater, R.layout.activity_living_sort, null, false, component);
  }

  public static ActivityLivingSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from the activity_living_sort layout; the layout id is
    // passed so the framework can pick the matching binding class.
    return (ActivityLivingSortBinding)bind(component, view, R.layout.activity_living_sort);
  }
}
