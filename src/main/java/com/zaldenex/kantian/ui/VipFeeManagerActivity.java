/*
 * Lists the auto-renewal subscriptions of the user named by the "userID" extra, and lets the user
 * cancel one. initView reads the user id, attaches the adapter and registers with EventBus.
 * loadData fetches the list and toggles the empty view. A FeeBean event on EventBus opens a
 * confirmation dialog, and confirming calls stopFee, which reloads the list after a successful
 * cancel. The registration in initView is paired with the unregistration in onDestroy.
 */
package com.zaldenex.kantian.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.FeeManagerAdapter;
import com.zaldenex.kantian.bean.EmptyResponseBean;
import com.zaldenex.kantian.bean.FeeManagerBean;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.service.Mlog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自动续费管理：extra "userID"，列出签约的自动续费，可关闭
 */
public class VipFeeManagerActivity extends BaseActivity {

    /**
     * One adapter instance serves the whole screen; each successful load replaces its list.
     */
    private final FeeManagerAdapter adapter = new FeeManagerAdapter();
    private TextView tvEmpty;
    private String userId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip_fee_manager;
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        setTitle("自动续费管理");
        setImmersionStatusBar();
        setStatusBarDarkText(true);
        userId = getIntent().getStringExtra("userID");
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registration is what lets onMessageEvent receive FeeBean events. Without it, tapping
        // cancel would have no effect.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {
        // With no user id, the method returns before any request and without showing the loading
        // indicator.
        if (TextUtils.isEmpty(userId)) {
            tvEmpty.setVisibility(View.VISIBLE);
            showToast("请先登录");
            return;
        }
        showLoading();
        Mlog.defaultApi().getFeeManagerList(userId).enqueue(new Callback<DataResult<FeeManagerBean>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<FeeManagerBean>> call, @NonNull Response<DataResult<FeeManagerBean>> response) {
                hideLoading();
                DataResult<FeeManagerBean> result = response.body();
                // Only status 0 with data updates the list. On any other outcome the previously
                // shown list stays.
                if (result != null && result.getStatus() == 0 && result.getData() != null) {
                    adapter.setList(result.getData().getList());
                } else {
                    showToast("获取自动续费信息失败");
                }
                // The empty view follows what the adapter actually holds after this response,
                // whether it was updated or not.
                tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<FeeManagerBean>> call, @NonNull Throwable t) {
                hideLoading();
                // A failed request keeps the earlier list, so the empty view appears only if
                // nothing was loaded before.
                tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                showToast("获取自动续费信息失败：" + t.getMessage());
            }
        });
    }

    //列表里点"关闭续费"
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FeeManagerBean.FeeBean item) {
        // ThreadMode.MAIN delivers the event on the main thread, so the dialog can be built here.
        // "取消" only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定关闭“" + item.getSubject() + "”的自动续费吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> stopFee(item))
                .show();
    }

    private void stopFee(FeeManagerBean.FeeBean item) {
        // The subscription to cancel is identified by the user id together with the item's
        // subject.
        Mlog.defaultApi().stopFeeManager(userId, item.getSubject()).enqueue(new Callback<DataResult<EmptyResponseBean>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<EmptyResponseBean>> call, @NonNull Response<DataResult<EmptyResponseBean>> response) {
                DataResult<EmptyResponseBean> result = response.body();
                if (result != null && result.getStatus() == 0) {
                    showToast("已关闭自动续费");
                    // The reload shows the loading indicator again and refreshes the list and the
                    // empty view.
                    loadData();
                } else {
                    showToast("关闭自动续费失败");
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<EmptyResponseBean>> call, @NonNull Throwable t) {
                showToast("关闭自动续费失败：" + t.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
