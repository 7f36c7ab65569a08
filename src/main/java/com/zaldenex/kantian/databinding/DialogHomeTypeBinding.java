/*
 * Gives typed access to the dialog_home_type layout, exposing a close ImageView and a Button
 * stored as tvSetting. The inflate overloads create the tree and bind wraps one that was inflated
 * earlier; in both cases a concrete subclass finds the two views and hands them to the constructor
 * here. Callers attach their click handling to these final fields.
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

public abstract class DialogHomeTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Typed as Button even though its name starts with tv, so it is not a plain TextView.
     */
    @NonNull
    public final android.widget.Button tvSetting;

    /**
     * The two views must arrive as close image first, then button; the fields are final and set
     * only here.
     */
    protected DialogHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.Button tvSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvSetting = tvSetting;
    }

    @NonNull
    public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the tree is
        // also added to it.
        return ViewDataBinding.<DialogHomeTypeBinding>inflateInternal(inflater, R.layout.dialog_home_type, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the returned root is detached.
        return ViewDataBinding.<DialogHomeTypeBinding>inflateInternal(inflater, R.layout.dialog_home_type, null, false, component);
    }
    public static DialogHomeTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogHomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_home_type.
        return (DialogHomeTypeBinding)bind(component, view, R.layout.dialog_home_type);
    }
}
