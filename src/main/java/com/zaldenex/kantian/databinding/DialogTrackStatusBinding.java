/*
 * Holds typed references to the seven views of the dialog_track_status layout. It offers static
 * factories that either inflate that layout or attach to a tree already inflated from it, all
 * routed through the data binding library. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. The class is
 * abstract: its view fields are final and are set once, by a subclass constructor that passes in
 * views it has already located.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class DialogTrackStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Each view argument is stored exactly as given, since the subclass is the one that finds them
   * in the inflated tree. _localFieldCount tells ViewDataBinding how many observable fields it
   * must track.
   */
  protected DialogTrackStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, TextView dialogCancel, ImageView dialogClose, TextView dialogConfirm,
      TextView dialogContent, ImageView dialogIcon, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout dialog_track_status and returns the binding created for it;
    // root is the intended parent, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogTrackStatusBinding>inflateInternal(inflater, R.layout.dialog_track_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogTrackStatusBinding>inflateInternal(inflater, R.layout.dialog_track_status, null, false, component);
  }

  public static DialogTrackStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrackStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of a
    // dialog_track_status tree.
    return (DialogTrackStatusBinding)bind(component, view, R.layout.dialog_track_status);
  }
}
