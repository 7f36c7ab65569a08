package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

/**
 * Abstract binding for widget_guide_view3 holding its three views with ids. An instance comes from
 * inflate or bind, never from new.
 */
public abstract class WidgetGuideView3Binding extends ViewDataBinding {
    @NonNull
    public final com.zaldenex.kantian.view.AutoDimensionImageView ivImg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStep;

    protected WidgetGuideView3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaldenex.kantian.view.AutoDimensionImageView ivImg
        , TextView tvDesc
        , TextView tvStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvStep = tvStep;
    }

    @NonNull
    public static WidgetGuideView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent container in which the view is placed.
     * @param attachToRoot `true` if the inflated view should be attached to root.
     * @param component The deprecated DataBindingComponent.
     * @deprecated use {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static WidgetGuideView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, so root must then be non-null. The
        // returned binding belongs to that inflated view.
        return ViewDataBinding.<WidgetGuideView3Binding>inflateInternal(inflater, R.layout.widget_guide_view3, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetGuideView3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The deprecated DataBindingComponent.
     * @deprecated use {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static WidgetGuideView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is never attached, and layout_ attributes of its root get no parent to resolve
        // against.
        return ViewDataBinding.<WidgetGuideView3Binding>inflateInternal(inflater, R.layout.widget_guide_view3, null, false, component);
    }
    @NonNull
    public static WidgetGuideView3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @param view The view to bind, must have a tag corresponding to the layout name.
     * @param component The deprecated DataBindingComponent.
     * @deprecated use {@link androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)}.
     */
    @NonNull
    @Deprecated
    public static WidgetGuideView3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must carry the layout tag for widget_guide_view3. If the tag is for another
        // layout, the call fails.
        return (WidgetGuideView3Binding)bind(component, view, R.layout.widget_guide_view3);
    }
}
