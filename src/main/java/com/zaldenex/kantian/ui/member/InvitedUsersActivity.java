/*
 * Lists the users invited by the signed-in user. onCreate binds the views, applies the full-screen
 * transparent status bar, wires the back button and a vertical layout, and then fetches the list.
 * The callback replaces the adapter with the returned entries. onResume and onPause bracket the
 * screen as an analytics page.
 */
package com.zaldenex.kantian.ui.member;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.InvitedUserListAdapter;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitedUsersActivity extends AppCompatActivity {

    @BindView(R.id.rv_invited_users)
    RecyclerView mInvitedUsersRV;

    @BindView(R.id.back_image)
    ImageView mBackImage;


    private InvitedUserListAdapter mAdapter;
    private InvitedUsersResponseBean invitedUsersResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_users);
        // Binding must follow setContentView so mBackImage and mInvitedUsersRV exist before the
        // listener and layout manager are set on them.
        ButterKnife.bind(this);

        //设置全屏
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);

        mBackImage.setOnClickListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mInvitedUsersRV.setLayoutManager(linearLayoutManager);

        fetchInvitedUsers();
    }

    private void fetchInvitedUsers() {
        // Signed-out users get no request, so the list stays empty. The call carries the user id,
        // session id and IMEI taken from UserBean.
        if (UserBean.isLoggedIn(this)) {
            UserBean user = UserBean.currentUserInfo(this);
            Mlog.defaultApi().fetchInvitedUsers(user.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<InvitedUsersResponseBean>() {
                @Override
                public void onResponse(Call<InvitedUsersResponseBean> call, Response<InvitedUsersResponseBean> response) {
                    // Only a non-null body with numeric status 0 is shown, and the entries given
                    // to the adapter come from getMsg(). Other statuses and failed calls leave the
                    // list unchanged.
                    if (response.body() != null && response.body().getStatus() == 0) {
                        InvitedUsersActivity.this.invitedUsersResponse = response.body();
                        mAdapter = new InvitedUserListAdapter(InvitedUsersActivity.this, response.body().getMsg());
                        mInvitedUsersRV.setAdapter(mAdapter);
                    }
                }

                @Override
                public void onFailure(Call<InvitedUsersResponseBean> call, Throwable t) {

                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under the same key that onPause ends, so both strings must stay
        // identical for the visit to be paired.
        MobclickAgentUtil.PageStart(this, "page_invitation_record2");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_invitation_record2");
    }
}
