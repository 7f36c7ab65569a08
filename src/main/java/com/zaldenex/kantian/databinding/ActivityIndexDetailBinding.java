/*
 * Gives typed access to 26 views of the activity_index_detail layout: a title row with back and
 * share images, top background views, a location row, image and text views, two RecyclerViews, a
 * tips block and a weather-knowledge block. It also offers static methods that inflate the layout
 * or wrap an existing view of it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which returns the binding object. Every field is final and set once by the
 * protected constructor, so a subclass must supply every view.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;

/**
 * Callers get instances from the static methods below; ViewDataBinding holds the root view and the
 * rebind cycle.
 */
public abstract class ActivityIndexDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final RelativeLayout dateDescribePicParentRl;
    @NonNull
    public final TextView indexCurrentLocationTv;
    /**
     * One of two RecyclerViews in the layout; this binding sets no adapter or layout manager for
     * either one.
     */
    @NonNull
    public final RecyclerView indexDayRv;
    @NonNull
    public final TextView indexDescribeTv;
    /**
     * Typed only as View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View indexDetailCircleView;
    @NonNull
    public final ImageView indexDetailLocationIv;
    /**
     * An inner ConstraintLayout, not the binding's root view, which the concrete subclass shows is
     * a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout indexDetailRoot;
    @NonNull
    public final ImageView indexDetailShareIv;
    @NonNull
    public final TextView indexDetailTitleNameTv;
    /**
     * This and the next field are plain Views, so they expose no image or text setters.
     */
    @NonNull
    public final View indexDetailWeatherKnowledgeBgBottom;
    @NonNull
    public final View indexDetailWeatherKnowledgeBgTop;
    @NonNull
    public final TextView indexDetailWeatherKnowledgeContentTv;
    @NonNull
    public final RelativeLayout indexDetailWeatherKnowledgeTitleParentRl;
    /**
     * Typed as RecyclerView, like indexDayRv.
     */
    @NonNull
    public final RecyclerView indexElementRl;
    /**
     * This and the two tips background fields use the project's AutoDimensionImageView type rather
     * than ImageView.
     */
    @NonNull
    public final AutoDimensionImageView indexPicIv;
    @NonNull
    public final AutoDimensionImageView indexTipsBgLeftTop;
    @NonNull
    public final AutoDimensionImageView indexTipsBgRightBottom;
    @NonNull
    public final RelativeLayout indexTipsParentRl;
    /**
     * Like indexTopBgView, a plain View with no typed content.
     */
    @NonNull
    public final View indexTopBgBottomView;
    @NonNull
    public final View indexTopBgView;
    @NonNull
    public final TextView indexUpdateTimeTv;
    @NonNull
    public final LinearLayout locationParentLl;
    @NonNull
    public final TextView tipsContentTv;
    @NonNull
    public final TextView tipsTitleTv;
    @NonNull
    public final RelativeLayout titleParentRl;

    /**
     * The 26 view parameters follow the alphabetical order of the field names, not layout order.
     * For example, indexDetailWeatherKnowledgeBgBottom comes before ...BgTop, so a subclass must
     * match each located view to its parameter by name.
     */
    protected ActivityIndexDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backIv, RelativeLayout dateDescribePicParentRl,
            TextView indexCurrentLocationTv, RecyclerView indexDayRv, TextView indexDescribeTv,
            View indexDetailCircleView, ImageView indexDetailLocationIv,
            ConstraintLayout indexDetailRoot, ImageView indexDetailShareIv,
            TextView indexDetailTitleNameTv, View indexDetailWeatherKnowledgeBgBottom,
            View indexDetailWeatherKnowledgeBgTop, TextView indexDetailWeatherKnowledgeContentTv,
            RelativeLayout indexDetailWeatherKnowledgeTitleParentRl, RecyclerView indexElementRl,
            AutoDimensionImageView indexPicIv, AutoDimensionImageView indexTipsBgLeftTop,
            AutoDimensionImageView indexTipsBgRightBottom, RelativeLayout indexTipsParentRl,
            View indexTopBgBottomView, View indexTopBgView, TextView indexUpdateTimeTv,
            LinearLayout locationParentLl, TextView tipsContentTv, TextView tipsTitleTv,
            RelativeLayout titleParentRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.dateDescribePicParentRl = dateDescribePicParentRl;
        this.indexCurrentLocationTv = indexCurrentLocationTv;
        this.indexDayRv = indexDayRv;
        this.indexDescribeTv = indexDescribeTv;
        this.indexDetailCircleView = indexDetailCircleView;
        this.indexDetailLocationIv = indexDetailLocationIv;
        this.indexDetailRoot = indexDetailRoot;
        this.indexDetailShareIv = indexDetailShareIv;
        this.indexDetailTitleNameTv = indexDetailTitleNameTv;
        this.indexDetailWeatherKnowledgeBgBottom = indexDetailWeatherKnowledgeBgBottom;
        this.indexDetailWeatherKnowledgeBgTop = indexDetailWeatherKnowledgeBgTop;
        this.indexDetailWeatherKnowledgeContentTv = indexDetailWeatherKnowledgeContentTv;
        this.indexDetailWeatherKnowledgeTitleParentRl = indexDetailWeatherKnowledgeTitleParentRl;
        this.indexElementRl = indexElementRl;
        this.indexPicIv = indexPicIv;
        this.indexTipsBgLeftTop = indexTipsBgLeftTop;
        this.indexTipsBgRightBottom = indexTipsBgRightBottom;
        this.indexTipsParentRl = indexTipsParentRl;
        this.indexTopBgBottomView = indexTopBgBottomView;
        this.indexTopBgView = indexTopBgView;
        this.indexUpdateTimeTv = indexUpdateTimeTv;
        this.locationParentLl = locationParentLl;
        this.tipsContentTv = tipsContentTv;
        this.tipsTitleTv = tipsTitleTv;
        this.titleParentRl = titleParentRl;
    }

    /**
     * root may be null; the layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     * BindingComponent if no DataBindingComponent is used.
     */
    @NonNull
    @Deprecated
    public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates by layout id and resolves the result to its binding; the type
        // argument fixes the return type.
        return ViewDataBinding.<ActivityIndexDetailBinding>inflateInternal(inflater, R.layout.activity_index_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must put getRoot() into a view
     * tree.
     */
    @NonNull
    public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     * BindingComponent if no DataBindingComponent is used.
     */
    @NonNull
    @Deprecated
    public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityIndexDetailBinding>inflateInternal(inflater, R.layout.activity_index_detail, null, false, component);
    }

    /**
     * Wraps a view that already contains this layout instead of inflating a new one.
     */
    public static ActivityIndexDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #bind(View)} with default BindingComponent if no
     * DataBindingComponent is used.
     */
    @Deprecated
    public static ActivityIndexDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the base bind resolving this layout id to this binding type.
        return (ActivityIndexDetailBinding)bind(component, view, R.layout.activity_index_detail);
    }
}
