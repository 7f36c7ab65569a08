/*
 * An abstract data-binding holder for the city-selection dialog layout, keeping eight views as
 * public final fields. These are a LinkageWheelLayout from the wheelpicker library, three
 * TextViews, a RelativeLayout, two RadioButtons and a RadioGroup. The static entry points inflate
 * or bind the dialog_city_select layout. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding. That call returns the concrete binding whose constructor call fills the fields.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.zaldenex.kantian.R;

public abstract class DialogCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final LinkageWheelLayout body;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalOk;

  @NonNull
  public final TextView dialogModalTitle;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rgTypeTab;

  /**
   * The binding component, root and local field count go to ViewDataBinding. The eight views are
   * stored exactly as passed, with no null check here.
   */
  protected DialogCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkageWheelLayout body, TextView dialogModalCancel, TextView dialogModalOk,
      TextView dialogModalTitle, RelativeLayout head, RadioButton rb0, RadioButton rb1,
      RadioGroup rgTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
    this.dialogModalTitle = dialogModalTitle;
    this.head = head;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rgTypeTab = rgTypeTab;
  }

  /**
   * Uses DataBindingUtil's default component, and root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates dialog_city_select and decides the concrete binding
    // type. The generic parameter only types the result.
    return ViewDataBinding.<DialogCitySelectBinding>inflateInternal(inflater, R.layout.dialog_city_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot itself.
   */
  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCitySelectBinding>inflateInternal(inflater, R.layout.dialog_city_select, null, false, component);
  }

  /**
   * Binds an existing view using the default component. The view is expected to come from
   * dialog_city_select.
   */
  public static DialogCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind returns a binding for dialog_city_select; a view from another
    // layout fails here.
    return (DialogCitySelectBinding)bind(component, view, R.layout.dialog_city_select);
  }
}
