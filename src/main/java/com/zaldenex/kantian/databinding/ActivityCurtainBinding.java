/*
 * Declares the data-binding class for the activity_curtain layout, with three typed view fields
 * filled by a concrete subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_curtain. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ActivityCurtainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout earthGuide;

  @NonNull
  public final TextView know;

  @NonNull
  public final TextView textTouch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found, in the order earthGuide, know, textTouch.
   */
  protected ActivityCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout earthGuide, TextView know, TextView textTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earthGuide = earthGuide;
    this.know = know;
    this.textTouch = textTouch;
  }

  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true. The layout id decides
    // which binding class is created, so the result is the concrete subclass for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_curtain, null, false, component);
  }

  @NonNull
  public static ActivityCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class that is created, which is what makes the
    // cast to ActivityCurtainBinding hold.
    return (ActivityCurtainBinding)bind(component, view, R.layout.activity_curtain);
  }
}
