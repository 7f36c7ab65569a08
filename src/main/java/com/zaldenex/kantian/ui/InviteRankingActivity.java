/*
 * Shows a ranking list fetched from the server in a pull-to-refresh RecyclerView. An empty view
 * appears when no entries arrive, and a footer is added once the list has scrolled past its first
 * item. The refresh gesture calls loadData, which runs the base class's loadData and then requests
 * the ranking. Both callbacks stop the spinner, and a response with a body passes its entries to
 * updateAdapter. inviteRankingList is the one list shared with the adapter, so it is cleared and
 * refilled rather than replaced. Page-duration analytics run from onResume to onPause.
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
import com.zaldenex.kantian.adapter.InviteRankingAdapter;
import com.zaldenex.kantian.bean.InvitedRankingBean;
import com.zaldenex.kantian.bean.InvitedRankingListBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.ListUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteRankingActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private final List<InvitedRankingBean> inviteRankingList = new ArrayList<>();

    /**
     * The adapter starts with null data; initView then gives it inviteRankingList, and later
     * updates reuse that list.
     */
    private final InviteRankingAdapter inviteRankingAdapter = new InviteRankingAdapter(null);

    private LinearLayoutManager linearLayoutManager;

    public static void enter(Context context) {

        context.startActivity(new Intent(context, InviteRankingActivity.class));

    }

    @Override
    protected void initView() {

        setTitleLayout(R.id.titleLayout);
        setImmersionStatusBar();

        refreshLayout.setOnRefreshListener(this::loadData);

        linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(inviteRankingAdapter);

        inviteRankingAdapter.setList(inviteRankingList);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // This latch is never reset, not even by a refresh, so the scroll path calls
            // addFooterView at most once for the activity's lifetime.
            boolean isScrollBottom = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false when the list cannot move further down, that is,
                // at its bottom.
                if (!isScrollBottom && !recyclerView.canScrollVertically(1)) {

                    // The latch is set even if addFooterView declines, for example when the first
                    // visible position is still 0, so scrolling never retries; updateAdapter still
                    // tries after each response.
                    isScrollBottom = true; addFooterView();

                }

            }

        });

    }

    @Override
    public void loadData() {

        super.loadData(); getInviteRanking();

    }

    private void getInviteRanking() {

        Mlog.defaultApi().getInviteRanking().enqueue(new Callback<InvitedRankingListBean>() {
            @Override
            public void onResponse(Call<InvitedRankingListBean> call, Response<InvitedRankingListBean> response) {

                refreshLayout.setRefreshing(false);

                // A missing body calls updateAdapter(null), which clears the list and leaves the
                // null to ListUtils.keepMaxSize.
                if (response.body() != null) updateAdapter(response.body().getRanking());

                else updateAdapter(null);

            }

            @Override
            public void onFailure(Call<InvitedRankingListBean> call, Throwable t) {

                refreshLayout.setRefreshing(false);
                // On failure the previous list stays on screen and only a toast is shown.
                showToast("获取排行榜数据失败");

            }
        });

    }

    private void updateAdapter(List<InvitedRankingBean> list) {

        // The list is cleared and refilled in place because the adapter holds this same list
        // object.
        inviteRankingList.clear();
        // keepMaxSize is given a limit of 60 for the entries kept.
        inviteRankingList.addAll(ListUtils.keepMaxSize(list,60));

        inviteRankingAdapter.setList(inviteRankingList);

        addEmptyView(); addFooterView();

    }

    private void addEmptyView() {

        // The hasEmptyView check means repeated empty responses inflate the empty layout only
        // once.
        if (inviteRankingAdapter.getData().isEmpty() && !inviteRankingAdapter.hasEmptyView()) {

            inviteRankingAdapter.setEmptyView(createEmptyView());

        }

    }

    private void addFooterView() {

        // The footer is added only when the top item has scrolled off: 0 means the first row is
        // visible, and -1 means nothing is laid out. hasFooterLayout keeps it to one footer.
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();

        if (firstVisiblePosition > 0 && !inviteRankingAdapter.hasFooterLayout()) {

            inviteRankingAdapter.addFooterView(createFooterView());

        }

    }

    private View createEmptyView() {

        View emptyView = getLayoutInflater().inflate(R.layout.invite_ranking_empty, null);
        // The view is inflated without a parent, so the layout's root sizes are not applied; its
        // width is set here to the screen width in pixels.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

        return emptyView;

    }

    private View createFooterView() {

        View footerView = getLayoutInflater().inflate(R.layout.invite_record_footer, null);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

        return footerView;

    }

    @Override
    protected void onResume() {

        // The same event id and page name go to onPause, pairing the two calls for the
        // page-duration event.
        super.onResume(); MobclickAgentUtil.onResume(this, "ev_rali_page_duration","page_ranking_list");

    }

    @Override
    protected void onPause() {

        super.onPause(); MobclickAgentUtil.onPause(this, "ev_rali_page_duration","page_ranking_list");

    }

    @Override
    protected int getLayoutRes() {

        return R.layout.activity_invite_ranking;
        
    }
}
