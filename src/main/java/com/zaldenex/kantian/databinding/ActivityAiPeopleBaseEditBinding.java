/*
 * Abstract data-binding class for the activity_ai_people_base_edit layout. It exposes each view
 * that has an id as a public final field and offers static inflate and bind factories.
 * ActivityAiPeopleBaseEditBindingImpl extends it, finds the views and passes them to the protected
 * constructor, which stores them once, so the fields never change afterwards. The inflate
 * overloads lead to ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * lead to ViewDataBinding.bind, so both routes return this binding type.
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

public abstract class ActivityAiPeopleBaseEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editBaseH;
    @NonNull
    public final android.widget.EditText editBaseTz;
    @NonNull
    public final android.widget.EditText editName;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RadioButton radio1;
    @NonNull
    public final android.widget.RadioButton radio2;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvSureMc;

    /**
     * _localFieldCount is passed up to ViewDataBinding; the Impl passes 0 because it tracks no
     * observable fields.
     */
    protected ActivityAiPeopleBaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editBaseH
        , android.widget.EditText editBaseTz
        , android.widget.EditText editName
        , android.widget.ImageView imgBack
        , android.widget.RadioButton radio1
        , android.widget.RadioButton radio2
        , android.widget.RadioGroup radioGroup
        , android.widget.TextView tvAge
        , android.widget.TextView tvSure
        , android.widget.TextView tvSureMc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBaseH = editBaseH;
        this.editBaseTz = editBaseTz;
        this.editName = editName;
        this.imgBack = imgBack;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
        this.tvAge = tvAge;
        this.tvSure = tvSure;
        this.tvSureMc = tvSureMc;
    }

    @NonNull
    public static ActivityAiPeopleBaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiPeopleBaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_ai_people_base_edit under root, attaching it
        // only if attachToRoot is true, and returns its binding typed by the type argument.
        return ViewDataBinding.<ActivityAiPeopleBaseEditBinding>inflateInternal(inflater, R.layout.activity_ai_people_base_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiPeopleBaseEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiPeopleBaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the layout is inflated without a parent, and the caller
        // must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ActivityAiPeopleBaseEditBinding>inflateInternal(inflater, R.layout.activity_ai_people_base_edit, null, false, component);
    }
    public static ActivityAiPeopleBaseEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiPeopleBaseEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the data-binding runtime
        // which binding to build for it.
        return (ActivityAiPeopleBaseEditBinding)bind(component, view, R.layout.activity_ai_people_base_edit);
    }
}
