/*
 * Gives typed access to the dialog_common_text_new layout, which exposes the same three views as
 * the older common text binding: a close ImageView, a message TextView and a title TextView. The
 * static inflate overloads build the tree and bind wraps an existing one; both return a concrete
 * subclass that fills the three final fields once in its constructor. Callers work with the views
 * directly, since the binding carries no variables.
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

public abstract class DialogCommonTextNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView dialogMessage;
    @NonNull
    public final android.widget.TextView dialogTitle;

    /**
     * The subclass passes slots 1, 2 and 3 as close, message and title. Because message and title
     * are both TextViews, a change in argument order would compile and silently swap them.
     */
    protected DialogCommonTextNewBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static DialogCommonTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Setting attachToRoot to true adds the inflated tree to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<DialogCommonTextNewBinding>inflateInternal(inflater, R.layout.dialog_common_text_new, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCommonTextNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view returns unattached, so showing it is left to the caller.
        return ViewDataBinding.<DialogCommonTextNewBinding>inflateInternal(inflater, R.layout.dialog_common_text_new, null, false, component);
    }
    public static DialogCommonTextNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonTextNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view came from dialog_common_text_new.
        return (DialogCommonTextNewBinding)bind(component, view, R.layout.dialog_common_text_new);
    }
}
