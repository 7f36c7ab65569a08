/*
 * Typed access to the views of the activity_yearbook_pager0 layout, for a data-binding holder that
 * declares no binding variables. It has one final field per view with an id, and a subclass fills
 * these fields from the inflated view tree. The static factories either inflate the layout or wrap
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those overloads then call ViewDataBinding's
 * inflateInternal or bind with the same layout resource id.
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

public abstract class ActivityYearbookPager0Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelectYear;
    @NonNull
    public final android.widget.TextView tvDataDesc;
    @NonNull
    public final android.widget.TextView tvTotalTitle;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvHighestTemp;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvLowestTemp;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvMostFrostDays;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvMostHighTemp;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvMostTotalRain;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvMostWind;
    @NonNull
    public final com.zaldenex.kantian.view.YearbookView yvOneDayRain;

    /**
     * The constructor is protected, so only a subclass can create the holder. The subclass must
     * pass the views in exactly this parameter order, or the fields will get the wrong views.
     * _localFieldCount is the number of observed fields the base class tracks, and the subclass in
     * this package passes 0.
     */
    protected ActivityYearbookPager0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectYear
        , android.widget.TextView tvDataDesc
        , android.widget.TextView tvTotalTitle
        , com.zaldenex.kantian.view.YearbookView yvHighestTemp
        , com.zaldenex.kantian.view.YearbookView yvLowestTemp
        , com.zaldenex.kantian.view.YearbookView yvMostFrostDays
        , com.zaldenex.kantian.view.YearbookView yvMostHighTemp
        , com.zaldenex.kantian.view.YearbookView yvMostTotalRain
        , com.zaldenex.kantian.view.YearbookView yvMostWind
        , com.zaldenex.kantian.view.YearbookView yvOneDayRain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectYear = ivSelectYear;
        this.tvDataDesc = tvDataDesc;
        this.tvTotalTitle = tvTotalTitle;
        this.yvHighestTemp = yvHighestTemp;
        this.yvLowestTemp = yvLowestTemp;
        this.yvMostFrostDays = yvMostFrostDays;
        this.yvMostHighTemp = yvMostHighTemp;
        this.yvMostTotalRain = yvMostTotalRain;
        this.yvMostWind = yvMostWind;
        this.yvOneDayRain = yvOneDayRain;
    }

    @NonNull
    public static ActivityYearbookPager0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default component for the caller. If attachToRoot is true,
        // the inflated tree is added to root, and root also supplies the layout parameters used
        // while inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYearbookPager0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it. The
        // generic type argument only fixes the return type for the caller.
        return ViewDataBinding.<ActivityYearbookPager0Binding>inflateInternal(inflater, R.layout.activity_yearbook_pager0, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYearbookPager0Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and with attachToRoot false. The returned root is
        // therefore detached, and no parent layout parameters are applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYearbookPager0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityYearbookPager0Binding>inflateInternal(inflater, R.layout.activity_yearbook_pager0, null, false, component);
    }
    public static ActivityYearbookPager0Binding bind(@NonNull View view) {
        // The view must be the root of an activity_yearbook_pager0 tree that is already inflated.
        // The cast in the component overload relies on bind returning a binding of this type for
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYearbookPager0Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYearbookPager0Binding)bind(component, view, R.layout.activity_yearbook_pager0);
    }
}
