/*
 * Typed holder for the thirteen views of dialog_update_layout, built on the data binding library.
 * Static factories either inflate the layout or bind a tree already inflated from it. The
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one, and those pass the id R.layout.dialog_update_layout. Being abstract,
 * the class receives its views from a subclass constructor and keeps them in final fields that
 * never change after construction.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Button tvInstall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each view exactly as passed. The widget types are fixed by this signature: tvInstall
   * and tvUpdate are Buttons while the other tv fields are TextViews. A change to any of those
   * types in the layout must be matched here and in the subclass casts.
   */
  protected DialogUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDownload, RelativeLayout footer, ImageView ivBackground, ImageView ivClose,
      LinearLayout llUpdate, ProgressBar progressBar, TextView tvCancel, TextView tvDesc,
      Button tvInstall, TextView tvProgress, TextView tvTitle, Button tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDownload = clDownload;
    this.footer = footer;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llUpdate = llUpdate;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvInstall = tvInstall;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal, which adds the new view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogUpdateLayoutBinding>inflateInternal(inflater, R.layout.dialog_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the new view without a parent until the caller adds it.
    return ViewDataBinding.<DialogUpdateLayoutBinding>inflateInternal(inflater, R.layout.dialog_update_layout, null, false, component);
  }

  public static DialogUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_update_layout tree, since the result is cast to this
    // type.
    return (DialogUpdateLayoutBinding)bind(component, view, R.layout.dialog_update_layout);
  }
}
