/*
 * Holds the ten view references of the activity_weather_stytle layout and provides the static
 * inflate and bind entry points that produce them. Each entry point goes through ViewDataBinding,
 * which builds the concrete subclass. That subclass calls the protected constructor, which only
 * stores the views in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

public abstract class ActivityWeatherStytleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final CardView cardview1;

    @NonNull
    public final CardView cardview2;

    @NonNull
    public final ImageView imgStyle1;

    @NonNull
    public final ImageView imgStyle2;

    @NonNull
    public final RelativeLayout relatTitle;

    @NonNull
    public final TextView tvSetting1;

    @NonNull
    public final TextView tvSetting2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Arguments are positional. cardview1 and cardview2 share a type, as do the ImageView and
     * TextView arguments, so a swapped pair would compile but assign the wrong view.
     */
    protected ActivityWeatherStytleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backImage, CardView cardview1, CardView cardview2,
            ImageView imgStyle1, ImageView imgStyle2, RelativeLayout relatTitle, TextView tvSetting1,
            TextView tvSetting2, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.cardview1 = cardview1;
        this.cardview2 = cardview2;
        this.imgStyle1 = imgStyle1;
        this.imgStyle2 = imgStyle2;
        this.relatTitle = relatTitle;
        this.tvSetting1 = tvSetting1;
        this.tvSetting2 = tvSetting2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static ActivityWeatherStytleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is null when none has been set, to the overload
        // that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeatherStytleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_weather_stytle and returns the binding the
        // library creates for that layout id.
        return ViewDataBinding.<ActivityWeatherStytleBinding>inflateInternal(inflater, R.layout.activity_weather_stytle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherStytleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is detached until the caller adds its
        // root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeatherStytleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherStytleBinding>inflateInternal(inflater, R.layout.activity_weather_stytle, null, false, component);
    }

    public static ActivityWeatherStytleBinding bind(@NonNull View view) {
        // Binds an already inflated view; it should be the root of a tree built from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeatherStytleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, so the cast holds only while that id maps to a
        // subclass of this type.
        return (ActivityWeatherStytleBinding)bind(component, view, R.layout.activity_weather_stytle);
    }
}
