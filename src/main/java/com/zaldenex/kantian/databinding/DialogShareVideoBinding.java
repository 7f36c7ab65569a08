package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zaldenex.kantian.R;

public abstract class DialogShareVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomParentRl;
    @NonNull
    public final RelativeLayout clBody;
    @NonNull
    public final TextView dialogClose;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final TextView tvShareCircle;
    @NonNull
    public final TextView tvShareFriend;
    @NonNull
    public final TextView tvShareSave;
    @NonNull
    public final PlayerView videoView;

    /**
     * localFieldCount goes to the superclass. The subclass passes 0 because the layout observes no
     * fields.
     */
    protected DialogShareVideoBinding(Object bindingComponent, View rootView, int localFieldCount, @NonNull RelativeLayout bottomParentRl, @NonNull RelativeLayout clBody, @NonNull TextView dialogClose, @NonNull LinearLayout llButton, @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend, @NonNull TextView tvShareSave, @NonNull PlayerView videoView) {
        super(bindingComponent, rootView, localFieldCount);
        this.bottomParentRl = bottomParentRl;
        this.clBody = clBody;
        this.dialogClose = dialogClose;
        this.llButton = llButton;
        this.tvShareCircle = tvShareCircle;
        this.tvShareFriend = tvShareFriend;
        this.tvShareSave = tvShareSave;
        this.videoView = videoView;
    }
    /**
     * Method for DialogShareVideoBinding
     *
     * @return  DialogShareVideoBinding
     * @param inflater   LayoutInflater
     * @param root       ViewGroup
     * @param attachToRoot Boolean
     */
    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Delegates to the four-argument overload with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a new instance of the DialogShareVideoBinding layout.
     *
     * @param inflater     The LayoutInflater used to inflate the view.
     * @param root         The parent view group of the inflated layout.
     * @param attachToRoot Whether to attach the inflated layout to the parent view group.
     * @param component    The DataBindingComponent used for data-binding.
     * @return             A new instance of the DialogShareVideoBinding layout.
     */
    @Deprecated
    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return ViewDataBinding.<DialogShareVideoBinding>inflateInternal(inflater, R.layout.dialog_share_video, root, attachToRoot, component);
    }
    /**
     * Inflates a new instance of the DialogShareVideoBinding layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return         A new instance of the DialogShareVideoBinding layout.
     */
    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root has no layout parameters until
        // it is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareVideoBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a new instance of the DialogShareVideoBinding layout without attaching it to a parent view.
     *
     * @param inflater  The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent used for data-binding.
     * @return          A new instance of the DialogShareVideoBinding layout.
     */
    @Deprecated
    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShareVideoBinding>inflateInternal(inflater, R.layout.dialog_share_video, null, false, component);
    }

    @Deprecated
    public static DialogShareVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_share_video, because the layout id
        // picks the binding class.
        return (DialogShareVideoBinding)bind(component, view, R.layout.dialog_share_video);
    }
}
