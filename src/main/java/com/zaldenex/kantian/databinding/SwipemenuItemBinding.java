/*
 * Declares the thirteen view references of the swipemenu_item layout and the static entry points
 * that create or find a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind overload ends in the superclass bind lookup. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). A subclass locates the views
 * and passes them to the protected constructor.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class SwipemenuItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertIconIamge;

    @NonNull
    public final TextView cityAdds;

    @NonNull
    public final ImageView footprintImage;

    @NonNull
    public final ImageView ivMenu;

    /**
     * SwipemenuItemBindingImpl fills this from slot 0, the layout root, while the other fields
     * hold views inside it.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlEditMode;

    @NonNull
    public final RelativeLayout rlNormalMode;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final ImageView tvDelete;

    @NonNull
    public final TextView tvPushTag;

    @NonNull
    public final TextView tvSetAlert;

    @NonNull
    public final ImageView weatherImage;

    @NonNull
    public final TextView weatherTemp;

    /**
     * SwipemenuItemBindingImpl passes 0 for _localFieldCount. All thirteen views are stored as
     * final fields, so they cannot be replaced after construction.
     */
    protected SwipemenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView alertIconIamge, TextView cityAdds, ImageView footprintImage, ImageView ivMenu,
        RelativeLayout rlContainer, RelativeLayout rlEditMode, RelativeLayout rlNormalMode,
        TextView tvAddress2, ImageView tvDelete, TextView tvPushTag, TextView tvSetAlert,
        ImageView weatherImage, TextView weatherTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertIconIamge = alertIconIamge;
        this.cityAdds = cityAdds;
        this.footprintImage = footprintImage;
        this.ivMenu = ivMenu;
        this.rlContainer = rlContainer;
        this.rlEditMode = rlEditMode;
        this.rlNormalMode = rlNormalMode;
        this.tvAddress2 = tvAddress2;
        this.tvDelete = tvDelete;
        this.tvPushTag = tvPushTag;
        this.tvSetAlert = tvSetAlert;
        this.weatherImage = weatherImage;
        this.weatherTemp = weatherTemp;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static SwipemenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipemenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwipemenuItemBinding>inflateInternal(inflater, R.layout.swipemenu_item, root, attachToRoot, component);
    }

    @NonNull
    public static SwipemenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipemenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<SwipemenuItemBinding>inflateInternal(inflater, R.layout.swipemenu_item, null, false, component);
    }

    public static SwipemenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwipemenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding with swipemenu_item as the expected layout, so the view
        // must come from that layout.
        return (SwipemenuItemBinding)bind(component, view, R.layout.swipemenu_item);
    }
}
