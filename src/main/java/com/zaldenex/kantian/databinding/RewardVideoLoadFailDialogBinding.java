/*
 * Gives typed access to the four views of the reward video load-failure dialog layout: a close
 * image, a container, an exit text and a button. Every inflate and bind overload resolves to the
 * data binding library with R.layout.reward_video_load_fail_dialog. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

/**
 * Abstract; the library returns the concrete subclass that maps these views from the layout.
 */
public abstract class RewardVideoLoadFailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout dialogParentLl;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final Button receiveAwardBt;

  /**
   * Stores the views in the order the subclass passes them. The subclass passes a local field
   * count of zero, so no observable fields are tracked.
   */
  protected RewardVideoLoadFailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogClose, LinearLayout dialogParentLl, TextView exitTv,
      Button receiveAwardBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogParentLl = dialogParentLl;
    this.exitTv = exitTv;
    this.receiveAwardBt = receiveAwardBt;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static RewardVideoLoadFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVideoLoadFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardVideoLoadFailDialogBinding>inflateInternal(inflater, R.layout.reward_video_load_fail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVideoLoadFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the root's layout parameters are not resolved against
   * one.
   */
  @NonNull
  @Deprecated
  public static RewardVideoLoadFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardVideoLoadFailDialogBinding>inflateInternal(inflater, R.layout.reward_video_load_fail_dialog, null, false, component);
  }

  /**
   * The view must be the root of the dialog layout.
   */
  @NonNull
  public static RewardVideoLoadFailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVideoLoadFailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RewardVideoLoadFailDialogBinding)bind(component, view, R.layout.reward_video_load_fail_dialog);
  }
}
