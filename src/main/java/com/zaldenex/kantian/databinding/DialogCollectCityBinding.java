/*
 * Gives typed access to a dialog layout whose only named view is a RecyclerView, held in rvCitys.
 * Callers get an instance in one of two ways: the inflate overloads build a fresh view tree from
 * dialog_collect_city, and bind wraps a tree that was inflated earlier. Both paths end in a
 * concrete subclass whose constructor finds the RecyclerView and passes it up to the constructor
 * here.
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

public abstract class DialogCollectCityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCitys;

    /**
     * Subclasses supply the RecyclerView they found; because the field is final, the reference is
     * fixed for the life of the binding.
     */
    protected DialogCollectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCitys
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCitys = rvCitys;
    }

    @NonNull
    public static DialogCollectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCollectCityBinding>inflateInternal(inflater, R.layout.dialog_collect_city, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCollectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCollectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached and gets no layout
        // params from a parent, so the caller has to place it in a dialog or container itself.
        return ViewDataBinding.<DialogCollectCityBinding>inflateInternal(inflater, R.layout.dialog_collect_city, null, false, component);
    }
    public static DialogCollectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCollectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from dialog_collect_city.
        return (DialogCollectCityBinding)bind(component, view, R.layout.dialog_collect_city);
    }
}
