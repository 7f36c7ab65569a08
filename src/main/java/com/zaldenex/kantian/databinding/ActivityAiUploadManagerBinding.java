/*
 * Gives typed access to the three views with ids in activity_ai_upload_manager: a title
 * ConstraintLayout, a back image and a RecyclerView. The static inflate and bind overloads all end
 * in a library call keyed by that layout id. A concrete subclass passes the views to the protected
 * constructor, which stores them in final fields.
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

public abstract class ActivityAiUploadManagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutTitle;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleFile;

    /**
     * The order is constraintLayoutTitle, imgBack, recycleFile; each type differs, so passing them
     * out of order is rejected at compile time.
     */
    protected ActivityAiUploadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutTitle
        , android.widget.ImageView imgBack
        , androidx.recyclerview.widget.RecyclerView recycleFile
    ) {
        // The local field count is given to the base class unchanged; the subclass decides it.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutTitle = constraintLayoutTitle;
        this.imgBack = imgBack;
        this.recycleFile = recycleFile;
    }

    @NonNull
    public static ActivityAiUploadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the deprecated
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiUploadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root; false uses root only for layout parameters,
        // following LayoutInflater rules.
        return ViewDataBinding.<ActivityAiUploadManagerBinding>inflateInternal(inflater, R.layout.activity_ai_upload_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiUploadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached until the caller attaches it, for example
        // with setContentView(getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiUploadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so layout parameters on the layout's top element
        // are not resolved against any parent.
        return ViewDataBinding.<ActivityAiUploadManagerBinding>inflateInternal(inflater, R.layout.activity_ai_upload_manager, null, false, component);
    }
    public static ActivityAiUploadManagerBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_ai_upload_manager rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiUploadManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view from this layout gives a binding that passes this cast.
        return (ActivityAiUploadManagerBinding)bind(component, view, R.layout.activity_ai_upload_manager);
    }
}
