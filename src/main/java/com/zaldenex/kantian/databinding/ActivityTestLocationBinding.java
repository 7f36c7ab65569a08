/*
 * Declares the abstract data binding type for the activity_test_location layout, exposing its nine
 * child views as final fields. A generated subclass supplies those views through the protected
 * constructor. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and use DataBindingUtil's default component when the
 * caller gives none.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityTestLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView device;

  @NonNull
  public final EditText lonlat;

  @NonNull
  public final MapView map;

  @NonNull
  public final Button remove;

  @NonNull
  public final TextView search;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It is the number of observable fields
   * the subclass tracks, and the subclass shown passes 0.
   */
  protected ActivityTestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, TextView clear, TextView copy, TextView device, EditText lonlat, MapView map,
      Button remove, TextView search, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.clear = clear;
    this.copy = copy;
    this.device = device;
    this.lonlat = lonlat;
    this.map = map;
    this.remove = remove;
    this.search = search;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, then defers to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id. The type argument only
    // states the class the caller expects.
    return ViewDataBinding.<ActivityTestLocationBinding>inflateInternal(inflater, R.layout.activity_test_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, as in the null, false call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestLocationBinding>inflateInternal(inflater, R.layout.activity_test_location, null, false, component);
  }

  public static ActivityTestLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test_location, the layout id passed
    // here.
    return (ActivityTestLocationBinding)bind(component, view, R.layout.activity_test_location);
  }
}
