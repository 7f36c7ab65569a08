/*
 * Exposes typed handles for the twenty four hour card layout: the sunup and sundown icons and
 * labels, and a RecyclerView. It also provides the static factories that build a binding for that
 * layout. Every inflate overload funnels into inflateInternal with the layout resource and a
 * component. The overloads without a component argument substitute DataBindingUtil's default
 * component. bind wraps a view that is already inflated instead of inflating a new one.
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

/**
 * Subclasses supply the concrete views, and this type only exposes them, so callers can depend on
 * it rather than on the implementation.
 */
public abstract class HomeCardTwentyFourHoursBinding extends ViewDataBinding {
    /**
     * Each of these final fields is assigned once in the constructor from a view that the layout
     * must contain.
     */
    @NonNull
    public final android.widget.ImageView ivSundown;
    @NonNull
    public final android.widget.ImageView ivSunup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSundown;
    @NonNull
    public final android.widget.TextView tvSunup;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected HomeCardTwentyFourHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSundown
        , android.widget.ImageView ivSunup
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvSundown
        , android.widget.TextView tvSunup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSundown = ivSundown;
        this.ivSunup = ivSunup;
        this.recyclerView = recyclerView;
        this.tvSundown = tvSundown;
        this.tvSunup = tvSunup;
    }

    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the new root is
     * not added to it.
     */
    @NonNull
    public static HomeCardTwentyFourHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardTwentyFourHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeCardTwentyFourHoursBinding>inflateInternal(inflater, R.layout.home_card_twenty_four_hours, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller must add the root view to a parent
     * itself.
     */
    @NonNull
    public static HomeCardTwentyFourHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardTwentyFourHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeCardTwentyFourHoursBinding>inflateInternal(inflater, R.layout.home_card_twenty_four_hours, null, false, component);
    }
    /**
     * Wraps an already inflated view. The result is cast to this type, so the view must come from
     * this layout.
     */
    public static HomeCardTwentyFourHoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardTwentyFourHoursBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeCardTwentyFourHoursBinding)bind(component, view, R.layout.home_card_twenty_four_hours);
    }
}
