/*
 * Gives typed access to the three views with ids in activity_ai_people_manager: a back image, a
 * RecyclerView and a TextView. It also has the static inflate and bind entry points, each of which
 * resolves to a library call keyed by that layout id. A concrete subclass supplies the views
 * through the protected constructor, and callers then read the final fields.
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

public abstract class ActivityAiPeopleManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclePeople;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Subclasses pass imgBack, recyclePeople and tvSure in this order; each has a different type,
     * so a swap fails at compile time instead of misassigning.
     */
    protected ActivityAiPeopleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , androidx.recyclerview.widget.RecyclerView recyclePeople
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.recyclePeople = recyclePeople;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityAiPeopleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiPeopleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.
        return ViewDataBinding.<ActivityAiPeopleManagerBinding>inflateInternal(inflater, R.layout.activity_ai_people_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiPeopleManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root, such as through
        // setContentView(getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiPeopleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPeopleManagerBinding>inflateInternal(inflater, R.layout.activity_ai_people_manager, null, false, component);
    }
    public static ActivityAiPeopleManagerBinding bind(@NonNull View view) {
        // Wraps an existing view tree inflated from activity_ai_people_manager, without inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiPeopleManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the library returns a binding for this layout id, so the
        // view must come from this layout.
        return (ActivityAiPeopleManagerBinding)bind(component, view, R.layout.activity_ai_people_manager);
    }
}
