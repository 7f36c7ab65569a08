/*
 * Declares the four view references of the home_card_realtime layout and the static ways to obtain
 * a binding for it. Component-less inflate overloads pass DataBindingUtil's default component on
 * to the deprecated overloads, which call inflateInternal with R.layout.home_card_realtime. bind
 * resolves an existing view through ViewDataBinding.bind and casts the result. The fields are set
 * once, in the protected constructor, in parameter order.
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

public abstract class HomeCardRealtimeBinding extends ViewDataBinding {
    /**
     * Public final fields give callers direct, fixed access to the views.
     */
    @NonNull
    public final android.widget.ImageView ivRadarDetails;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTemp;
    @NonNull
    public final android.widget.TextView tvTempDecimals;

    /**
     * A subclass passes the located views in this order: ivRadarDetails, tvDesc, tvTemp,
     * tvTempDecimals.
     */
    protected HomeCardRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRadarDetails
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTemp
        , android.widget.TextView tvTempDecimals
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRadarDetails = ivRadarDetails;
        this.tvDesc = tvDesc;
        this.tvTemp = tvTemp;
        this.tvTempDecimals = tvTempDecimals;
    }

    @NonNull
    public static HomeCardRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null, and the result is cast to this binding type.
        return ViewDataBinding.<HomeCardRealtimeBinding>inflateInternal(inflater, R.layout.home_card_realtime, root, attachToRoot, component);
    }
    @NonNull
    public static HomeCardRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller adds the returned root to a container.
        return ViewDataBinding.<HomeCardRealtimeBinding>inflateInternal(inflater, R.layout.home_card_realtime, null, false, component);
    }
    public static HomeCardRealtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardRealtimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for R.layout.home_card_realtime on an already inflated view and
        // downcasts it.
        return (HomeCardRealtimeBinding)bind(component, view, R.layout.home_card_realtime);
    }
}
