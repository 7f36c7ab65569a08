/*
 * Gives typed access to the dialog_track_cancel layout, a confirmation dialog with a content text,
 * cancel and confirm texts and a close image. The static inflate overloads create the tree and
 * bind wraps one inflated earlier. Either way a concrete subclass finds the four views and hands
 * them to the constructor here, which stores them in final fields that callers use to set the
 * message and attach click handlers.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class DialogTrackCancelBinding extends ViewDataBinding {
    /**
     * The cancel and confirm actions are plain TextViews, not Buttons, so their click handling is
     * set on these fields.
     */
    @NonNull
    public final android.widget.TextView dialogCancel;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView dialogConfirm;
    @NonNull
    public final android.widget.TextView dialogContent;

    /**
     * The four views arrive in alphabetical order of their fields: cancel, close, confirm,
     * content. Three of them are TextViews, so putting cancel and confirm in the wrong order would
     * compile yet swap the two actions.
     */
    protected DialogTrackCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogCancel
        , android.widget.ImageView dialogClose
        , android.widget.TextView dialogConfirm
        , android.widget.TextView dialogContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogClose = dialogClose;
        this.dialogConfirm = dialogConfirm;
        this.dialogContent = dialogContent;
    }

    @NonNull
    public static DialogTrackCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrackCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the tree is
        // also added to it.
        return ViewDataBinding.<DialogTrackCancelBinding>inflateInternal(inflater, R.layout.dialog_track_cancel, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTrackCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrackCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.<DialogTrackCancelBinding>inflateInternal(inflater, R.layout.dialog_track_cancel, null, false, component);
    }
    public static DialogTrackCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTrackCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_track_cancel.
        return (DialogTrackCancelBinding)bind(component, view, R.layout.dialog_track_cancel);
    }
}
