package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;

/**
 * A view binding class for the `dialog_share_select.xml` layout file.
 */
public abstract class DialogShareSelectBinding extends ViewDataBinding {

    /**
     * Views arrive already looked up and cast. The subclass picks them out of its mapped array by
     * slot number, so the argument order here need not match the slot order. localeViewId is
     * passed on as the superclass's third argument, and the subclass passes 0.
     */
    protected DialogShareSelectBinding(Object component, View root, int localeViewId, ConstraintLayout clSelect, ConstraintLayout clTop, ImageView dialogClose, TextView titleShareTv, TextView tvShareImage, TextView tvShareVideo) {
        super(component, root, localeViewId);
        this.clSelect = clSelect;
        this.clTop = clTop;
        this.dialogClose = dialogClose;
        this.titleShareTv = titleShareTv;
        this.tvShareImage = tvShareImage;
        this.tvShareVideo = tvShareVideo;
    }



    /**
     * The six view fields are final and set once in the constructor, so they stay tied to the
     * views of one inflated layout for the binding's lifetime.
     */
    public final ConstraintLayout clSelect;
    public final ConstraintLayout clTop;
    public final ImageView dialogClose;
    public final TextView titleShareTv;
    public final TextView tvShareImage;
    public final TextView tvShareVideo;
    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a new instance of the DialogShareSelectBinding layout.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The parent view group of the inflated layout.
     * @param attachToRoot Whether to attach the inflated layout to the parent view group.
     * @param component   The DataBindingComponent used for data-binding.
     * @return A new instance of the DialogShareSelectBinding layout.
     */
    @Deprecated
    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view to a parent itself.
        return ViewDataBinding.<DialogShareSelectBinding>inflateInternal(inflater, R.layout.dialog_share_select, root, attachToRoot, component);
    }

    /**
     * Inflates a new instance of the DialogShareSelectBinding layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of the DialogShareSelectBinding layout.
     */
    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareSelectBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a new instance of the DialogShareSelectBinding layout without attaching it to a parent view.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent used for data-binding.
     * @return A new instance of the DialogShareSelectBinding layout.
     */
    @Deprecated
    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShareSelectBinding>inflateInternal(inflater, R.layout.dialog_share_select, null, false, component);
    }
    @Deprecated
    public static DialogShareSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_share_select, because the
        // layout id decides which binding class is created.
        return (DialogShareSelectBinding)bind(component, view, R.layout.dialog_share_select);
    }
}
