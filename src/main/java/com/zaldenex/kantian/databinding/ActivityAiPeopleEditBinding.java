/*
 * Gives typed access to the thirteen views with ids in the activity_ai_people_edit layout, and
 * offers static ways to get that access: inflate a new tree, or bind a view that is already
 * inflated. Every inflate and bind overload ends in a data binding library call keyed by
 * R.layout.activity_ai_people_edit. The object that comes back is a subclass that fills the view
 * fields through this class's constructor. The fields are final and set once, so callers read them
 * right after inflation and cannot reassign them.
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

public abstract class ActivityAiPeopleEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView editName;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RadioButton radio1;
    @NonNull
    public final android.widget.RadioButton radio2;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPeopleType;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchZx;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.ImageView tvDelete;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvSureMc;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvZxStatus;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order;
     * the last four are all TextViews, so swapping two of them would still compile and would put
     * views in the wrong fields.
     */
    protected ActivityAiPeopleEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView editName
        , android.widget.ImageView imgBack
        , android.widget.RadioButton radio1
        , android.widget.RadioButton radio2
        , android.widget.RadioGroup radioGroup
        , androidx.recyclerview.widget.RecyclerView recyclerPeopleType
        , androidx.appcompat.widget.SwitchCompat switchZx
        , android.widget.TextView tvAge
        , android.widget.ImageView tvDelete
        , android.widget.TextView tvSure
        , android.widget.TextView tvSureMc
        , android.widget.TextView tvTitle
        , android.widget.TextView tvZxStatus
    ) {
        // The Impl passes 0 here, which matches its onFieldChange, since that method never reports
        // a change.
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.imgBack = imgBack;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
        this.recyclerPeopleType = recyclerPeopleType;
        this.switchZx = switchZx;
        this.tvAge = tvAge;
        this.tvDelete = tvDelete;
        this.tvSure = tvSure;
        this.tvSureMc = tvSureMc;
        this.tvTitle = tvTitle;
        this.tvZxStatus = tvZxStatus;
    }

    @NonNull
    public static ActivityAiPeopleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiPeopleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: with true the new tree is added to
        // root, with false root only supplies layout parameters.
        return ViewDataBinding.<ActivityAiPeopleEditBinding>inflateInternal(inflater, R.layout.activity_ai_people_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiPeopleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and the caller must place it, for
        // example with setContentView(getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiPeopleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPeopleEditBinding>inflateInternal(inflater, R.layout.activity_ai_people_edit, null, false, component);
    }
    public static ActivityAiPeopleEditBinding bind(@NonNull View view) {
        // For a view tree inflated elsewhere from this layout; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiPeopleEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library's lookup for this layout id returns a binding of this
        // type, so the view must come from activity_ai_people_edit.
        return (ActivityAiPeopleEditBinding)bind(component, view, R.layout.activity_ai_people_edit);
    }
}
