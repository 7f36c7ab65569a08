/*
 * Lists the users the signed-in user has invited, loaded from the server into a pull-to-refresh
 * RecyclerView, with an empty view when the list has no entries. getInvitedRecord runs on each
 * onResume and each refresh gesture. It needs a stored user, and sends that user's id with a
 * session id and an IMEI. A response replaces the contents of inviteRecordList, the one list
 * shared with the adapter, only when its status is 0 and its msg is present. Page-duration
 * analytics run from onResume to onPause.
 */
package com.zaldenex.kantian.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.InviteRecordsAdapter;
import com.zaldenex.kantian.bean.InvitedUserBean;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private final List<InvitedUserBean> inviteRecordList = new ArrayList<>();

    private final InviteRecordsAdapter inviteRecordsAdapter = new InviteRecordsAdapter(null, 0);

    public static void enter(Context context) {

        context.startActivity(new Intent(context, InviteRecordActivity.class));

    }

    @Override
    protected void initView() {

        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar(); setStatusBarDarkText(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(inviteRecordsAdapter);

        inviteRecordsAdapter.setList(inviteRecordList);

        refreshLayout.setOnRefreshListener(this::getInvitedRecord);

    }

    @Override
    protected void onResume() {

        super.onResume(); MobclickAgentUtil.onResume(this, "ev_inre_page_duration", "page_invitation_record");

        // Fetching here reloads the list each time the screen returns to the foreground, not just
        // on first open.
        getInvitedRecord();

    }

    @Override
    protected void onPause() {

        super.onPause(); MobclickAgentUtil.onPause(this, "ev_inre_page_duration", "page_invitation_record");

    }

    private void getInvitedRecord() {

        UserBean userBean = UserBean.currentUserInfo(this);

        // With no stored user no request is sent; the spinner, which a pull gesture may have
        // started, is still stopped.
        if (userBean == null) {

            refreshLayout.setRefreshing(false); return;

        }

        Mlog.defaultApi()
                .fetchInvitedUsers(userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this))
                .enqueue(new Callback<InvitedUsersResponseBean>() {
                    @Override
                    public void onResponse(Call<InvitedUsersResponseBean> call, Response<InvitedUsersResponseBean> response) {

                        refreshLayout.setRefreshing(false);

                        // Only status 0 updates the list; a null body or any other status keeps
                        // the current entries.
                        if (response.body() != null && response.body().getStatus() == 0) {

                            if (response.body() != null && response.body().getMsg() != null)
                                updateInviteRecordsAdapter(response.body().getMsg().getDetails());

                        }

                    }

                    @Override
                    public void onFailure(Call<InvitedUsersResponseBean> call, Throwable t) {

                        // A failed request shows nothing to the user and keeps the current list.
                        refreshLayout.setRefreshing(false);

                    }
                });

    }

    private void updateInviteRecordsAdapter(List<InvitedUserBean> list) {

        inviteRecordList.clear();
        // list must not be null, because addAll and the isEmpty check below both use it.
        inviteRecordList.addAll(list);

        inviteRecordsAdapter.setList(inviteRecordList);

        // The empty view is inflated only once, however many empty responses arrive.
        if (list.isEmpty() && !inviteRecordsAdapter.hasEmptyView()) {

            View emptyView = getLayoutInflater().inflate(R.layout.invite_record_empty, null, false);
            // The view is inflated without a parent, so its width is set here to the screen width
            // in pixels.
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

            inviteRecordsAdapter.setEmptyView(emptyView);

        }

    }

    @Override
    protected int getLayoutRes() {

        return R.layout.activity_invite_record;

    }

}
