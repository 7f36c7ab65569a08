/*
 * Declares the view references for the fragment_mine layout and the static entry points that
 * produce them. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.fragment_mine to
 * ViewDataBinding.inflateInternal. bind does the same through ViewDataBinding.bind and casts the
 * result. The seventeen view fields are assigned once, in the protected constructor, which a
 * subclass calls with views it has already located.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each field is public and final, so callers read the views directly and cannot swap them
     * after construction.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardMember;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivVipIcon;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llContactUs;
    @NonNull
    public final android.widget.LinearLayout llDataInstrument;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final android.widget.LinearLayout llPreview;
    @NonNull
    public final android.widget.LinearLayout llProfile;
    @NonNull
    public final android.widget.LinearLayout llPushSettings;
    @NonNull
    public final android.widget.LinearLayout llWidget;
    @NonNull
    public final com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvVipButton;
    @NonNull
    public final android.widget.TextView tvVipDesc;

    /**
     * Views arrive in the same order as the fields are declared; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMember
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivVipIcon
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llContactUs
        , android.widget.LinearLayout llDataInstrument
        , android.widget.LinearLayout llFeedback
        , android.widget.LinearLayout llInvite
        , android.widget.LinearLayout llPreview
        , android.widget.LinearLayout llProfile
        , android.widget.LinearLayout llPushSettings
        , android.widget.LinearLayout llWidget
        , com.zaldenex.kantian.view.titlebar.TitleLayout titleLayout
        , android.widget.TextView tvNickname
        , android.widget.TextView tvPhone
        , android.widget.TextView tvVipButton
        , android.widget.TextView tvVipDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMember = cardMember;
        this.ivAvatar = ivAvatar;
        this.ivVipIcon = ivVipIcon;
        this.llAbout = llAbout;
        this.llContactUs = llContactUs;
        this.llDataInstrument = llDataInstrument;
        this.llFeedback = llFeedback;
        this.llInvite = llInvite;
        this.llPreview = llPreview;
        this.llProfile = llProfile;
        this.llPushSettings = llPushSettings;
        this.llWidget = llWidget;
        this.titleLayout = titleLayout;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvVipButton = tvVipButton;
        this.tvVipDesc = tvVipDesc;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root may be null, and attachToRoot decides
        // whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mine and returns the binding typed as this
        // class; component is allowed to be null.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_mine, and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for R.layout.fragment_mine, which
        // is then cast down from ViewDataBinding.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
