/*
 * Declares the abstract data binding type for the activity_test_push layout, exposing fourteen
 * child views as final fields. These are buttons and texts, one EditText and a TitleLayout, and a
 * generated subclass fills them through the protected constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When the caller gives no component, DataBindingUtil's default component is used.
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

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityTestPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView copy;

  @NonNull
  public final Button currFootMark;

  @NonNull
  public final Button currPushCity;

  @NonNull
  public final TextView device;

  @NonNull
  public final Button lastLocation;

  @NonNull
  public final Button lastOkLocation;

  @NonNull
  public final Button msg01;

  @NonNull
  public final Button msg02;

  @NonNull
  public final Button msg03;

  @NonNull
  public final Button newLocation;

  @NonNull
  public final EditText regId;

  @NonNull
  public final TextView result;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The parameters follow the alphabetical field order. Swapping two arguments of the same type,
   * such as msg01 and msg02, still compiles but assigns the views to the wrong fields.
   */
  protected ActivityTestPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear, TextView copy, Button currFootMark, Button currPushCity, TextView device,
      Button lastLocation, Button lastOkLocation, Button msg01, Button msg02, Button msg03,
      Button newLocation, EditText regId, TextView result, TitleLayout titleLayout) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.copy = copy;
    this.currFootMark = currFootMark;
    this.currPushCity = currPushCity;
    this.device = device;
    this.lastLocation = lastLocation;
    this.lastOkLocation = lastOkLocation;
    this.msg01 = msg01;
    this.msg02 = msg02;
    this.msg03 = msg03;
    this.newLocation = newLocation;
    this.regId = regId;
    this.result = result;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTestPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id. The type argument only
    // states the expected class.
    return ViewDataBinding.<ActivityTestPushBinding>inflateInternal(inflater, R.layout.activity_test_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, matching the null, false arguments below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPushBinding>inflateInternal(inflater, R.layout.activity_test_push, null, false, component);
  }

  public static ActivityTestPushBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test_push, the layout id passed here.
    return (ActivityTestPushBinding)bind(component, view, R.layout.activity_test_push);
  }
}
