/*
 * Gives typed access to activity_video_tutorial's RecyclerView, SmartRefreshLayout and
 * TitleLayout, plus static inflate and bind entry points that all resolve to library calls keyed
 * by that layout id. A concrete subclass passes the three views to the protected constructor, and
 * callers read them from the final fields after creation.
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

public abstract class ActivityVideoTutorialBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout;

    /**
     * The order is recyclerView, refreshLayout, titleLayout; the types all differ, so a reorder
     * fails at compile time.
     */
    protected ActivityVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout
    ) {
        // The local field count comes from the subclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only to build layout
        // parameters, as in LayoutInflater.
        return ViewDataBinding.<ActivityVideoTutorialBinding>inflateInternal(inflater, R.layout.activity_video_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root, for example with
        // setContentView(getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing null and false to the three-argument form, except that the component is
        // given explicitly.
        return ViewDataBinding.<ActivityVideoTutorialBinding>inflateInternal(inflater, R.layout.activity_video_tutorial, null, false, component);
    }
    public static ActivityVideoTutorialBinding bind(@NonNull View view) {
        // Uses a view already inflated from activity_video_tutorial instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from activity_video_tutorial, because the lookup is
        // keyed by that layout id.
        return (ActivityVideoTutorialBinding)bind(component, view, R.layout.activity_video_tutorial);
    }
}
