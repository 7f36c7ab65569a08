/*
 * Gives typed access to the time series dialog layout: close and picture images, a row of side key
 * labels inside a LinearLayout, a two-button radio group, the app's TimeSeriesView, two status
 * texts and name, time and unit labels. The inflate overloads build the tree from
 * dialog_time_series and bind wraps an existing one. In both cases a concrete subclass finds all
 * 19 views in one pass and passes them to the constructor here, which stores them in final fields
 * for callers to fill in.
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

public abstract class DialogTimeSeriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivDisaster;
    /**
     * The container of the side key labels, so the whole row can be shown or hidden through one
     * view.
     */
    @NonNull
    public final android.widget.LinearLayout llSideKeys;
    /**
     * The group that keeps its two buttons mutually exclusive; checked-change listeners attach
     * here.
     */
    @NonNull
    public final android.widget.RadioGroup rgType;
    /**
     * Both radio buttons are also kept as separate fields, so a caller can check or relabel one
     * without searching the group.
     */
    @NonNull
    public final android.widget.RadioButton rgType0;
    @NonNull
    public final android.widget.RadioButton rgType1;
    /**
     * The app's own TimeSeriesView, held with its concrete type so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final com.zaldenex.kantian.view.TimeSeriesView timeSeries;
    /**
     * Both this text and timeSeriesVip are separate views from the series itself, so each can be
     * shown or hidden on its own.
     */
    @NonNull
    public final android.widget.TextView timeSeriesEmpty;
    @NonNull
    public final android.widget.TextView timeSeriesVip;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * tvSideKey stands apart from the six numbered labels tvSideKey0 to tvSideKey5, which have
     * their own fields.
     */
    @NonNull
    public final android.widget.TextView tvSideKey;
    @NonNull
    public final android.widget.TextView tvSideKey0;
    @NonNull
    public final android.widget.TextView tvSideKey1;
    @NonNull
    public final android.widget.TextView tvSideKey2;
    @NonNull
    public final android.widget.TextView tvSideKey3;
    @NonNull
    public final android.widget.TextView tvSideKey4;
    @NonNull
    public final android.widget.TextView tvSideKey5;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUnit;

    /**
     * The 19 views have to arrive in exactly this order, which the subclass takes from slots 1 to
     * 19; for example tvTime comes from slot 18 and tvUnit from slot 19. With eleven TextView
     * arguments, swapping two of them would compile and wire labels to the wrong views.
     */
    protected DialogTimeSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivDisaster
        , android.widget.LinearLayout llSideKeys
        , android.widget.RadioGroup rgType
        , android.widget.RadioButton rgType0
        , android.widget.RadioButton rgType1
        , com.zaldenex.kantian.view.TimeSeriesView timeSeries
        , android.widget.TextView timeSeriesEmpty
        , android.widget.TextView timeSeriesVip
        , android.widget.TextView tvName
        , android.widget.TextView tvSideKey
        , android.widget.TextView tvSideKey0
        , android.widget.TextView tvSideKey1
        , android.widget.TextView tvSideKey2
        , android.widget.TextView tvSideKey3
        , android.widget.TextView tvSideKey4
        , android.widget.TextView tvSideKey5
        , android.widget.TextView tvTime
        , android.widget.TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivDisaster = ivDisaster;
        this.llSideKeys = llSideKeys;
        this.rgType = rgType;
        this.rgType0 = rgType0;
        this.rgType1 = rgType1;
        this.timeSeries = timeSeries;
        this.timeSeriesEmpty = timeSeriesEmpty;
        this.timeSeriesVip = timeSeriesVip;
        this.tvName = tvName;
        this.tvSideKey = tvSideKey;
        this.tvSideKey0 = tvSideKey0;
        this.tvSideKey1 = tvSideKey1;
        this.tvSideKey2 = tvSideKey2;
        this.tvSideKey3 = tvSideKey3;
        this.tvSideKey4 = tvSideKey4;
        this.tvSideKey5 = tvSideKey5;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static DialogTimeSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimeSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return ViewDataBinding.<DialogTimeSeriesBinding>inflateInternal(inflater, R.layout.dialog_time_series, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTimeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimeSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree comes back detached and without parent layout params.
        return ViewDataBinding.<DialogTimeSeriesBinding>inflateInternal(inflater, R.layout.dialog_time_series, null, false, component);
    }
    public static DialogTimeSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTimeSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_time_series.
        return (DialogTimeSeriesBinding)bind(component, view, R.layout.dialog_time_series);
    }
}
