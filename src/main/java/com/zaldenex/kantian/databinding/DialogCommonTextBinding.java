/*
 * Gives typed access to a text dialog layout with a close image, a message text and a title text.
 * The static inflate overloads create the tree from dialog_common_text, and bind attaches to a
 * tree that already exists. Either way a concrete subclass constructor receives the three views it
 * found and stores them here in final fields, which callers then read directly to set text or
 * click listeners.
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

public abstract class DialogCommonTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView dialogMessage;
    @NonNull
    public final android.widget.TextView dialogTitle;

    /**
     * The argument order has to match the subclass call, which passes slots 1, 2 and 3 as close,
     * message and title. Swapping the two TextView arguments would still compile but would wire
     * the title and the message to the wrong views.
     */
    protected DialogCommonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogClose
        , android.widget.TextView dialogMessage
        , android.widget.TextView dialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a non-null root lets the inflater build layout params for that parent even when
        // attachToRoot is false.
        return ViewDataBinding.<DialogCommonTextBinding>inflateInternal(inflater, R.layout.dialog_common_text, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back detached and without parent layout
        // params.
        return ViewDataBinding.<DialogCommonTextBinding>inflateInternal(inflater, R.layout.dialog_common_text, null, false, component);
    }
    public static DialogCommonTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_common_text.
        return (DialogCommonTextBinding)bind(component, view, R.layout.dialog_common_text);
    }
}
