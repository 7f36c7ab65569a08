/*
 * Provides entry points for the home_card_living layout, which exposes no view fields. The inflate
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which call inflateInternal with R.layout.home_card_living. bind routes through
 * ViewDataBinding.bind and casts the result.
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

public abstract class HomeCardLivingBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; only the component, the root and the observed-field count go to
     * ViewDataBinding.
     */
    protected HomeCardLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeCardLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, then inflates home_card_living under root, attaching it
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeCardLivingBinding>inflateInternal(inflater, R.layout.home_card_living, root, attachToRoot, component);
    }
    @NonNull
    public static HomeCardLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<HomeCardLivingBinding>inflateInternal(inflater, R.layout.home_card_living, null, false, component);
    }
    public static HomeCardLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardLivingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id and downcasts it.
        return (HomeCardLivingBinding)bind(component, view, R.layout.home_card_living);
    }
}
