/*
 * Declares the holder for the third home card: an icon ImageView, a description TextView and two
 * bindable variables, a Resources object and a Skin. The setters are abstract and left to a
 * subclass, and the static inflate and bind methods create instances for R.layout.home_card_day3,
 * using the default component from DataBindingUtil when none is given.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class HomeCardDay3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @Bindable
    protected android.content.res.Resources mRes;
    @Bindable
    protected com.zaldenex.kantian.bean.Skin mSkin;

    /**
     * ivIcon and tvDesc are assigned in parameter order, so a subclass must pass the icon view
     * first.
     */
    protected HomeCardDay3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
    }
    /**
     * Null is accepted; the getter returns whatever was last set.
     */
    public abstract void setRes(@Nullable android.content.res.Resources Res);
    @Nullable
    public android.content.res.Resources getRes() {
        return mRes;
    }
    public abstract void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin);
    @Nullable
    public com.zaldenex.kantian.bean.Skin getSkin() {
        return mSkin;
    }

    @NonNull
    public static HomeCardDay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardDay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_card_day3 under root; attachToRoot decides whether the new view is added
        // to it.
        return ViewDataBinding.<HomeCardDay3Binding>inflateInternal(inflater, R.layout.home_card_day3, root, attachToRoot, component);
    }
    @NonNull
    public static HomeCardDay3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCardDay3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeCardDay3Binding>inflateInternal(inflater, R.layout.home_card_day3, null, false, component);
    }
    public static HomeCardDay3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardDay3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of the home_card_day3 layout and casts the shared result to this
        // type.
        return (HomeCardDay3Binding)bind(component, view, R.layout.home_card_day3);
    }
}
