/*
 * Gives typed access to the eight views of the dialog_screen_record layout and offers static
 * factories that build a binding for it through the data-binding library. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * overloads hand the fixed layout resource to ViewDataBinding.inflateInternal or bind. The library
 * then creates the concrete binding, whose constructor fills these final fields once.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

/**
 * Abstract, so callers get instances only from the static factories below, which return the
 * library-built concrete binding.
 */
public abstract class DialogScreenRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView dialogBg2;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvProgress;

  /**
   * Each view parameter is stored into the field of the same name, so a subclass must pass the
   * views in exactly this order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogScreenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, ConstraintLayout clTop, ImageView dialogBg2,
      ImageView dialogClose, ImageView ivBackground, ProgressBar progressBar, TextView tvLoading,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.clTop = clTop;
    this.dialogBg2 = dialogBg2;
    this.dialogClose = dialogClose;
    this.ivBackground = ivBackground;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers that never configured one still reach the
    // four-argument path with a value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_screen_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to dialog_screen_record; root and attachToRoot reach the inflater
    // unchanged, so the view joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogScreenRecordBinding>inflateInternal(inflater, R.layout.dialog_screen_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the default component is the only
    // extra input.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_screen_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root sits in no view group
    // and gets no parent layout parameters.
    return ViewDataBinding.<DialogScreenRecordBinding>inflateInternal(inflater, R.layout.dialog_screen_record, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_screen_record view instead of inflating a new one.
   */
  public static DialogScreenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogScreenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast; the layout id
    // tells it which binding class to build.
    return (DialogScreenRecordBinding)bind(component, view, R.layout.dialog_screen_record);
  }
}
