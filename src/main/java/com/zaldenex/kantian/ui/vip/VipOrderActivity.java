/*
 * Lists the logged-in user's VIP purchase records in a RecyclerView backed by one adapter held for
 * the activity's lifetime. initView clears the list so the empty placeholder can attach, then
 * requests the records. Pull-to-refresh reruns the same request. Every path through
 * getBuyRecordList turns the refresh spinner off, and only a reply with status 0 replaces the
 * adapter contents. onResume and onPause report page duration under matching event names.
 */
package com.zaldenex.kantian.ui.vip;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.VipOrderAdapter;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipOrderBean;
import com.zaldenex.kantian.bean.VipOrderListBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.BaseActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购买记录
 */
public class VipOrderActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private final VipOrderAdapter adapter = new VipOrderAdapter();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip_order;
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar();
        setStatusBarDarkText(true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A pull gesture reruns the same request as the initial load.
        refreshLayout.setOnRefreshListener(this::getBuyRecordList);

        // Sets an empty list before the first request so addEmptyView can attach the placeholder
        // while loading.
        updateAdapter(null);
        getBuyRecordList();
    }

    /**
     * 获取购买记录
     */
    private void getBuyRecordList() {
        UserBean user = UserBean.currentUserInfo(this);
        if (user == null) {
            // The spinner must be stopped here because no callback will run to stop it.
            refreshLayout.setRefreshing(false);
            showToast("请先登录");
            return;
        }
        Mlog.defaultApi().getVipOrderList(user.getUserId()).enqueue(new Callback<DataResult<VipOrderListBean>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<VipOrderListBean>> call, @NonNull Response<DataResult<VipOrderListBean>> response) {
                refreshLayout.setRefreshing(false);
                DataResult<VipOrderListBean> orderResult = response.body();
                logi("获取VIP购买记录成功：" + orderResult);
                // Status 0 means success. A null body or any other status leaves the current list
                // untouched and shows a toast.
                if (orderResult != null && orderResult.getStatus() == 0) {
                    VipOrderListBean data = orderResult.getData();
                    updateAdapter(data.getList());
                }else {
                    showToast("获取VIP购买记录失败");
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<VipOrderListBean>> call, @NonNull Throwable t) {
                refreshLayout.setRefreshing(false);
                showToast("获取VIP购买记录失败：" + t.getMessage());
            }
        });
    }

    private void updateAdapter(List<VipOrderBean> list) {
        adapter.setList(list);
        addEmptyView();
    }

    private void addEmptyView() {
        // The hasEmptyView check means the placeholder is inflated at most once, not on every
        // update that leaves the list empty.
        if (adapter.getData().isEmpty() && !adapter.hasEmptyView()) {
            adapter.setEmptyView(createEmptyView());
        }
    }

    private View createEmptyView() {
        // Inflated without a parent, since the adapter hosts it.
        return getLayoutInflater().inflate(R.layout.vip_order_empty, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same event and page keys as onPause so the two calls pair up.
        MobclickAgentUtil.onResume(this,"ev_prd_page_duration","page_purchase_record_details");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.onPause(this,"ev_prd_page_duration","page_purchase_record_details");
    }
}
