/*
 * Shows disaster statistics for the current location to VIP users, with a horizontal strip of
 * per-type summaries above a vertical list of details for one selected type. onCreate binds the
 * views and sends offline users to NoFindActivity. It then sets up both lists, loads the summary
 * and selects "prec" as the default type. Tapping a summary item comes back through onItemSelected
 * into setSelectedType, which retitles the screen and requests that type's details. selectedType
 * is the shared state used to ignore replies for a type the user has since left.
 */
package com.zaldenex.kantian.ui.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.DisasterDetailListAdapter;
import com.zaldenex.kantian.adapter.DisasterSummaryDetailAdapter;
import com.zaldenex.kantian.bean.DisasterSummaryBean;
import com.zaldenex.kantian.bean.DisasterSummaryResultBean;
import com.zaldenex.kantian.bean.DisasterTypeDetailResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.NoFindActivity;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisasterDetailActivity extends AppCompatActivity implements DisasterSummaryDetailAdapter.ItemClickListener {
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.rv_disaster_summary)
    RecyclerView mDisasterSummaryRecyclerView;
    @BindView(R.id.rv_disaster_detail)
    RecyclerView mDisasterDetailRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLL;
    @BindView(R.id.tv_type_title)
    TextView mTypeTitleTV;
    @BindView(R.id.tv_location)
    TextView mLocationTV;
    @BindView(R.id.tv_no_data)
    TextView mNoDataTV;

    /**
     * Type code of the most recent detail request; each detail callback compares its own type
     * against this to drop replies for an earlier selection.
     */
    private String selectedType;

    /**
     * Both adapters are rebuilt from scratch on each successful response rather than updated in
     * place.
     */
    private DisasterSummaryDetailAdapter mSummaryDetailAdapter;
    private DisasterDetailListAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disaster_detail);
        // Must run right after setContentView so the @BindView fields are filled before any of
        // them is used below.
        ButterKnife.bind(this);
        //设置全屏
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        MyApplication.setActivity(this);
        // finish() only schedules the close, so the setup and the requests below still run during
        // this call even when the offline screen is opened.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            startActivity(new Intent(this, NoFindActivity.class));
            finish();

        }
        mBackImage.setOnClickListener(view -> finish());

        // Each list gets its own layout manager because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time; the summary strip scrolls sideways.
        LinearLayoutManager summaryLayoutManager = new LinearLayoutManager(this);
        summaryLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDisasterSummaryRecyclerView.setLayoutManager(summaryLayoutManager);


        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this);
        detailLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDisasterDetailRecyclerView.setLayoutManager(detailLayoutManager);

        mLocationTV.setText(WeatherInfoManagerUtil.getCityNameTextNum(MyApplication.getNow_city_name()));

        // Layout managers are set before these calls so the adapters created in the callbacks can
        // be attached directly. The summary request and the default "prec" detail request run
        // concurrently and may complete in either order.
        fetchDisasterSummary();
        setSelectedType("prec");
    }

    /**
     * Builds the summary strip, but only for VIP users, using the location string from
     * MyApplication and the VIP start date. A null body or null result leaves the strip empty, and
     * failures are ignored.
     */
    private void fetchDisasterSummary() {
        UserBean user = UserBean.currentUserInfo(this);
        if (user.isVIP()) {
            String location = MyApplication.getNow_lon_lat();

            // Parses the VIP start as yyyy-MM-dd and re-formats it as yyyyMMdd, which drops the
            // dashes. If parsing fails, the stack trace is printed, formatTime stays empty and the
            // request is still sent.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String formatTime = "";
            try {
                Date date = sdf.parse(user.getVipStart());
                formatTime = new SimpleDateFormat("yyyyMMdd").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Mlog.defaultApi().fetchDisasterSummary(location,formatTime)
                    .enqueue(new Callback<DisasterSummaryBean>() {
                        @Override
                        public void onResponse(Call<DisasterSummaryBean> call, Response<DisasterSummaryBean> response) {
                            if (response.body() == null) {
                                return;
                            }
                            DisasterSummaryResultBean result = response.body().getResult();
                            if (result != null) {
                                // This activity is registered as the click listener on each new
                                // adapter, which is how taps on summary items reach
                                // onItemSelected.
                                mSummaryDetailAdapter = new DisasterSummaryDetailAdapter(DisasterDetailActivity.this, result);
                                mSummaryDetailAdapter.setItemClickListener(DisasterDetailActivity.this);
                                mDisasterSummaryRecyclerView.setAdapter(mSummaryDetailAdapter);
                            }
                        }

                        @Override
                        public void onFailure(Call<DisasterSummaryBean> call, Throwable t) {

                        }
                    });
        }
    }


    /**
     * Records the type first, then sets the title and starts the detail request. Unrecognised
     * codes keep the previous title but still trigger a request.
     */
    public void setSelectedType(String type) {
        this.selectedType = type;

        // Maps each of the six known type codes to a title label; "hail" clears the title.
        if (type.equals("prec")) {
            mTypeTitleTV.setText("降水量");
        } else if (type.equals("heat")) {
            mTypeTitleTV.setText("最高气温");
        } else if (type.equals("gale")) {
            mTypeTitleTV.setText("极大风速");
        } else if (type.equals("frost")) {
            mTypeTitleTV.setText("最低气温");
        } else if (type.equals("fog")) {
            mTypeTitleTV.setText("最低能见度");
        } else if (type.equals("hail")) {
            mTypeTitleTV.setText("");
        }

        // Same VIP gate and date conversion as fetchDisasterSummary, so non-VIP users see the
        // title change but no list.
        UserBean user = UserBean.currentUserInfo(this);
        if (user.isVIP()) {
            String location = MyApplication.getNow_lon_lat();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String formatTime = "";
            try {
                Date date = sdf.parse(user.getVipStart());
                formatTime = new SimpleDateFormat("yyyyMMdd").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Mlog.defaultApi().fetchDisasterSummaryDetail(location,formatTime,type).enqueue(new Callback<DisasterTypeDetailResponseBean>() {
                @Override
                public void onResponse(Call<DisasterTypeDetailResponseBean> call, Response<DisasterTypeDetailResponseBean> response) {
                    // Drops stale replies. If the user taps "gale" and then "fog" before the gale
                    // reply arrives, selectedType is already "fog" when that reply lands, so it is
                    // ignored and cannot overwrite the fog list; type is the captured parameter of
                    // this particular call.
                    if (!type.equals(selectedType) || response.body() == null) {
                        return;
                    }
                    // Status is compared as the string "0", and any other status leaves the
                    // current list or empty view as it was. The result is read as a map whose
                    // "dateSeries" entry is cast to a raw List.
                    if (response.body().getStatus().equals("0")) {
                        List list = (List) response.body().getResult().get("dateSeries");
                        // A non-empty series shows the list and hides the empty view; the adapter
                        // receives the whole response plus the type.
                        if (list.size() > 0) {
                            mEmptyLL.setVisibility(View.GONE);
                            mDisasterDetailRecyclerView.setVisibility(View.VISIBLE);
                            mListAdapter = new DisasterDetailListAdapter(DisasterDetailActivity.this, response.body(),type);
                            mDisasterDetailRecyclerView.setAdapter(mListAdapter);
                        } else {
                            // An empty series swaps in the empty view with a type-specific no-data
                            // message, and an unknown type keeps the previous message.
                            mEmptyLL.setVisibility(View.VISIBLE);
                            mDisasterDetailRecyclerView.setVisibility(View.GONE);

                            if (type.equals("prec")) {
                                mNoDataTV.setText("该地区暂无雨雪");
                            } else if (type.equals("heat")) {
                                mNoDataTV.setText("该地区暂无高温");
                            } else if (type.equals("gale")) {
                                mNoDataTV.setText("该地区暂无大风");
                            } else if (type.equals("frost")) {
                                mNoDataTV.setText("该地区暂无霜冻");
                            } else if (type.equals("fog")) {
                                mNoDataTV.setText("该地区暂无大雾");
                            }else if (type.equals("hail")) {
                                mNoDataTV.setText("该地区暂无冰雹");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<DisasterTypeDetailResponseBean> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Called by DisasterSummaryDetailAdapter when a summary item is chosen. The parameter shadows
     * the field of the same name and is passed straight to setSelectedType.
     */
    @Override
    public void onItemSelected(String selectedType) {
        setSelectedType(selectedType);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
