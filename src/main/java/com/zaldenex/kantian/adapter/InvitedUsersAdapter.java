/*
 * Shows invited users as compact avatar-and-name tiles from the details list of an
 * InvitedUsersBean, read anew on each bind and count. Names are shortened to fit: masked names
 * keep their last six characters, and other names longer than four characters are cut to four plus
 * "...".
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.InvitedUserBean;
import com.zaldenex.kantian.bean.InvitedUsersBean;
import com.zaldenex.kantian.util.GlideUtils;

import java.text.DecimalFormat;

/** 邀请用户列表适配器
 *
 */
public class InvitedUsersAdapter extends RecyclerView.Adapter<InvitedUsersAdapter.ViewHolder> {
    private Context context;
    private InvitedUsersBean invitedUsers;
    private DecimalFormat myformat = new DecimalFormat("0.00");
    public InvitedUsersAdapter(Context context, InvitedUsersBean invitedUsers) {
        this.context = context;
        this.invitedUsers = invitedUsers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invited_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvitedUserBean invitedUser = invitedUsers.getDetails().get(position);
        GlideUtils.loadHeadImage(holder.mAvatarView,invitedUser.getHeadImgUrl(),false);
        // A name containing "****" is treated as masked; other names go through the length check
        // instead.
        if(!invitedUser.getName().contains("****")){
            if(invitedUser.getName().length()>4){
                // Example: "abcdefg" shows as "abcd..."; a name of exactly four characters is
                // shown whole.
                holder.mNameTV.setText(invitedUser.getName().substring(0,4)+"...");
            }else {
                holder.mNameTV.setText(invitedUser.getName());
            }
        }else {
            // Example: "138****5678" has length 11, so substring(5, 11) shows "**5678".
            holder.mNameTV.setText(invitedUser.getName().substring(invitedUser.getName().length() - 6, invitedUser.getName().length()));
        }
    }

    @Override
    public int getItemCount() {
        return invitedUsers.getDetails().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mAvatarView;
        private TextView mNameTV;


        public ViewHolder(View view) {
            super(view);
            mAvatarView = (ImageView) view.findViewById(R.id.iv_avatar);
            mNameTV = (TextView) view.findViewById(R.id.tv_nickname);

        }
    }
}
