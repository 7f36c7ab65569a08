/*
 * Binds the item_member_invited_users layout: a LinearLayout root holding two ImageViews and three
 * TextViews. Inflation through either inflate overload ends in bind, which looks up the five
 * children in declaration order and stops at the first absent one, turning its id into the
 * exception text. The binding object only stores the found views; it neither re-queries nor
 * updates them.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

/**
 * 受邀列表项。
 */
public final class ItemMemberInvitedUsersBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvata1;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvNickname;

    /**
     * Reached only from bind, after all five lookups returned non-null views.
     */
    private ItemMemberInvitedUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvata1,
            @NonNull ImageView ivAvatar, @NonNull TextView tvDate, @NonNull TextView tvDays,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvata1 = ivAvata1;
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberInvitedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberInvitedUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below since inflating with true would hand back the parent,
        // not this item's root.
        View root = inflater.inflate(R.layout.item_member_invited_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberInvitedUsersBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // ivAvata1 and ivAvatar use distinct ids and both are required; the absence of either
            // aborts the bind.
            id = R.id.iv_avata1;
            ImageView ivAvata1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvata1 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            return new ItemMemberInvitedUsersBinding((LinearLayout) rootView, ivAvata1, ivAvatar,
                    tvDate, tvDays, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If tv_date were the only missing view, iv_avata1 and iv_avatar would already have passed
        // and the message would end with the resource name for tv_date, such as
        // "com.zaldenex.kantian:id/tv_date".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
