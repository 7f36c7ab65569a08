/*
 * Exposes typed handles for the home index card layout: a ViewPager, an edit ImageView, a
 * PageIndicatorView and a sort TextView. It also provides static factories that produce a binding
 * for that layout. Every inflate path ends in inflateInternal with the layout resource. The
 * overloads without a component use DataBindingUtil's default component. bind wraps a view that is
 * already inflated and casts the result to this type.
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
 * Subclasses pass the concrete views to the constructor, and this type only stores and exposes
 * them.
 */
public abstract class HomeIndexCardBinding extends ViewDataBinding {
    /**
     * The four fields are final and set once from views the layout must contain.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager indexViewpager;
    @NonNull
    public final android.widget.ImageView ivEdit;
    /**
     * PageIndicatorView comes from an external library and is held here like any other view.
     */
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;
    @NonNull
    public final android.widget.TextView settingSortTv;

    /**
     * _localFieldCount is the number of observable fields watched by the subclass; the
     * implementation passes 0.
     */
    protected HomeIndexCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager indexViewpager
        , android.widget.ImageView ivEdit
        , com.rd.PageIndicatorView pageIndicatorView
        , android.widget.TextView settingSortTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexViewpager = indexViewpager;
        this.ivEdit = ivEdit;
        this.pageIndicatorView = pageIndicatorView;
        this.settingSortTv = settingSortTv;
    }

    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the new root
     * stays detached.
     */
    @NonNull
    public static HomeIndexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeIndexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeIndexCardBinding>inflateInternal(inflater, R.layout.home_index_card, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and no attaching, so the caller must add the root view to a parent.
     */
    @NonNull
    public static HomeIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeIndexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeIndexCardBinding>inflateInternal(inflater, R.layout.home_index_card, null, false, component);
    }
    /**
     * Because of the cast, the view must come from this layout.
     */
    public static HomeIndexCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeIndexCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeIndexCardBinding)bind(component, view, R.layout.home_index_card);
    }
}
