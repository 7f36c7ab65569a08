/*
 * Lists the users an account has invited, one row per entry in the InvitedUsersBean details list,
 * showing avatar, name, invited days and time. The bean is held by reference and its details list
 * is read again on every count and bind, so changes to that list appear once the adapter is
 * notified.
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

public class InvitedUserListAdapter extends RecyclerView.Adapter<InvitedUserListAdapter.ViewHolder> {
    private Context context;
    private InvitedUsersBean invitedUsers;
    private DecimalFormat myformat = new DecimalFormat("0.00");

    public InvitedUserListAdapter(Context context, InvitedUsersBean invitedUsers) {
        this.context = context;
        this.invitedUsers = invitedUsers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_invited_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into getDetails(), the same list getItemCount sizes, so
        // both always agree.
        InvitedUserBean invitedUser = invitedUsers.getDetails().get(position);
        GlideUtils.loadHeadImage(holder.mAvatarView, invitedUser.getHeadImgUrl(), false);
        holder.mNameTV.setText(invitedUser.getName());
        // The day count gets the 天 (day) suffix, for example 3 shows as "3天".
        holder.mDaysTV.setText(invitedUser.getDays() + "天");
        // ptTime is displayed exactly as the bean supplies it, with no reformatting.
        holder.mDateTV.setText(invitedUser.getPtTime());
    }

    @Override
    public int getItemCount() {
        return invitedUsers.getDetails().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mAvatarView;
        private TextView mNameTV;
        private TextView mDaysTV;
        private TextView mDateTV;

        public ViewHolder(View view) {
            super(view);
            mAvatarView = (ImageView) view.findViewById(R.id.iv_avatar);
            mNameTV = (TextView) view.findViewById(R.id.tv_nickname);
            mDaysTV = (TextView) view.findViewById(R.id.tv_days);
            mDateTV = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
