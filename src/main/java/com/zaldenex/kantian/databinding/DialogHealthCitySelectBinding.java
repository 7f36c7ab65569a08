/*
 * Gives typed access to a city picker dialog layout made of a header, a confirm text and a linkage
 * wheel layout that holds the wheels. The inflate overloads build the tree from
 * dialog_health_city_select and bind wraps an existing one. A concrete subclass finds the three
 * views and passes them to the constructor here, after which callers fill the wheels and handle
 * the confirm click through the public fields.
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

public abstract class DialogHealthCitySelectBinding extends ViewDataBinding {
    /**
     * The wheel layout from the wheel picker library; callers feed its data and read the selected
     * items from it.
     */
    @NonNull
    public final com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout body;
    @NonNull
    public final android.widget.TextView dialogModalOk;
    @NonNull
    public final android.widget.RelativeLayout head;

    /**
     * The subclass passes slots 1, 2 and 3 as body, confirm text and head; each argument has a
     * different type, so a wrong order fails at the cast in the subclass.
     */
    protected DialogHealthCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout body
        , android.widget.TextView dialogModalOk
        , android.widget.RelativeLayout head
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.dialogModalOk = dialogModalOk;
        this.head = head;
    }

    @NonNull
    public static DialogHealthCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHealthCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout params to the inflated
        // tree.
        return ViewDataBinding.<DialogHealthCitySelectBinding>inflateInternal(inflater, R.layout.dialog_health_city_select, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHealthCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHealthCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent, so it returns detached and without parent layout
        // params.
        return ViewDataBinding.<DialogHealthCitySelectBinding>inflateInternal(inflater, R.layout.dialog_health_city_select, null, false, component);
    }
    public static DialogHealthCitySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogHealthCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_health_city_select.
        return (DialogHealthCitySelectBinding)bind(component, view, R.layout.dialog_health_city_select);
    }
}
