/*
 * A full-screen chart of a long-range forecast that compares forecast values with historical
 * averages. initView reads the VIP state, loads the beans and weather series from the extras
 * written by enter, builds three comparison cards and feeds the chart. Login LiveData, purchase
 * LiveData and sticky UserBean events all recompute VIP status from UserCache and push it to the
 * chart. Leaving through back or the open-VIP button returns the chart's changeDay as the result.
 * EventBus registration is paired across onStart and onStop, and the sticky ShowSendVipSuccess
 * event is removed on stop and on finish so its dialog is not shown again.
 */
package com.zaldenex.kantian.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.utils.SpUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew;
import com.zaldenex.kantian.bean.NintyForecastBeanV3;
import com.zaldenex.kantian.bean.ShowSendVipSuccess;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.VipBuyFailEvent;
import com.zaldenex.kantian.common.StringUtilV2;
import com.zaldenex.kantian.databinding.ActivityH90DayChatBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.FortyDayTempVM;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.OpenHistoryTodayDialog;
import com.zaldenex.kantian.view.SendVipSuccessDialog;
import com.zaldenex.kantian.view.Temperature90DayChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FortyDayHChatActivity extends BaseMvvmActivity<FortyDayTempVM, ActivityH90DayChatBinding> {
    /**
     * The location code and city name are passed on to HistoryTodayActivity when a history entry
     * is opened from the chart.
     */
    String mCurrentSelectCityLocationCode;
    String mCurrentLocationName;

    ArrayList<String> weaDaySeries=null;
    ArrayList<String> weaNightSeries=null;


    FortyOrNinetyDayWeatherNew fortyOrNinetyDayWeatherBean=null;
    NintyForecastBeanV3.ResultBean resultBean=null;
    /**
     * Recomputed by getVipInfo on every login, purchase or VIP event, and pushed into the chart
     * each time.
     */
    private boolean mIsVip=false;
    OpenHistoryTodayDialog openHistoryTodayDialog=null;

    private SendVipSuccessDialog mSendVipSuccessDialog;
    /**
     * Ensures the reward dialog follows only the first dismissal of the success dialog within this
     * activity instance.
     */
    private boolean mIsShowedSendVipSuccess;

    @Override
    public void initView() {
        // Runs before setData so that the chart is built with the current VIP flag.
        getVipInfo();

        setFullScreen();
        fortyOrNinetyDayWeatherBean=(FortyOrNinetyDayWeatherNew)getIntent().getSerializableExtra("fortyOrNinetyDayWeatherBean");
        resultBean=(NintyForecastBeanV3.ResultBean)getIntent().getSerializableExtra("resultBean");
        weaDaySeries=getIntent().getStringArrayListExtra("weaDaySeries");
        weaNightSeries=getIntent().getStringArrayListExtra("weaNightSeries");

        mCurrentSelectCityLocationCode=getIntent().getStringExtra("location");
        mCurrentLocationName=getIntent().getStringExtra("cityName");
        // Defaults to 0. The chart keeps its own changeDay, and that value, rather than this
        // field, is returned as the result and passed to HistoryTodayActivity.
        changeDay=getIntent().getIntExtra("changeDay",0);

        cardView();
        // The resultBean extra is required here, because its series are read without a null check,
        // while a missing forecast bean only skips the cards.
        mDatabind.tempChart.setData(resultBean.getHighSeries(),resultBean.getLowSeries(),resultBean.getHistoryHighList(),
                resultBean.getHistoryLowList(),resultBean.getRainSeries(),weaDaySeries,weaNightSeries
                ,mIsVip,changeDay,new Temperature90DayChartView.OpenHistoryTodayListener() {
                    @Override
                    public void onClick(int index) {
                        // The "dialog_90_day" preference holds the dialog's checkbox state as it
                        // was when the user confirmed; while it is false, every tap shows the
                        // dialog again.
                        if (!SpUtils.getBoolean(getContext(),"dialog_90_day",false)) {
                            openHistoryTodayDialog = new OpenHistoryTodayDialog(FortyDayHChatActivity.this, new OpenHistoryTodayDialog.SureClickLisener() {
                                @Override
                                public void sureClick() {
                                    SpUtils.putBoolean(getContext(), "dialog_90_day", openHistoryTodayDialog.iconSelect);

                                    HistoryTodayActivity.enter(FortyDayHChatActivity.this.getActivity(), mCurrentSelectCityLocationCode, mCurrentLocationName,mDatabind.tempChart.changeDay);

                                }
                            });
                            openHistoryTodayDialog.show();
                        } else {
                            HistoryTodayActivity.enter(FortyDayHChatActivity.this.getActivity(), mCurrentSelectCityLocationCode, mCurrentLocationName,mDatabind.tempChart.changeDay);

                        }
                    }
                });

    }

    /**
     * A user who is not logged in is never treated as VIP, and a logged-in user counts only with a
     * non-null cached UserBean whose isVIP is true. The open-VIP button is shown exactly when the
     * user is not VIP.
     */
    private void getVipInfo() {
        if (!UserCache.INSTANCE.isLogin()) {
            mIsVip = false;
        } else {
            UserBean userBean = UserCache.INSTANCE.getUserInfo();
            mIsVip = userBean != null && userBean.isVIP();
        }
        if (mIsVip){
            mDatabind.tvOpenVip.setVisibility(View.GONE);
        } else {
            mDatabind.tvOpenVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setObserver() {

        // Both observers ignore the emitted value and re-read the cache, so any change in login or
        // purchase state refreshes the chart.
        DataObserver.INSTANCE.getLoginLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getVipInfo();
                mDatabind.tempChart.setVipValue(mIsVip);
            }
        });

        DataObserver.INSTANCE.getBugVipData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getVipInfo();
                mDatabind.tempChart.setVipValue(mIsVip);
            }
        });
    }


    @Override
    public void setListener() {
        mDatabind.relatClose.setOnClickListener(view -> onBackPressed());
        // Returns the same changeDay as back, plus isBugVip=true so the caller can tell that this
        // exit asked for the VIP flow.
        mDatabind.tvOpenVip.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("changeDay",mDatabind.tempChart.changeDay);
            intent.putExtra("isBugVip",true);
            setResult(RESULT_OK, intent);
            FortyDayHChatActivity.this.finish();
        });
        mDatabind.tempChart.setxSelectDayIndex(new Temperature90DayChartView.SelectTimeListener() {
            @Override
            public void onSelectTime(int centerDayIndex) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, centerDayIndex);
            }
        });
    }

    private int changeDay;

    /**
     * Builds cards 0, 1 and 2 for average high, average low and precipitation days, with the
     * forecast and historical values and a comparison turned into text and a color by
     * StringUtilV2. removeAllViews clears the container first, so a repeated call does not add
     * cards twice.
     */
    private void cardView(){
        if (fortyOrNinetyDayWeatherBean==null){
            return;
        }
        mDatabind.relatContent.removeAllViews();
        for (int i=0;i<3;i++){

            View view = LayoutInflater.from(this).inflate(R.layout.item_90_weather_compare_v2, null);
            TextView tvLowTem = view.findViewById(R.id.tv_low_tem);
            TextView tvHistoryTemp = view.findViewById(R.id.tv_history_temp);
            TextView tvCompareResult = view.findViewById(R.id.tv_compare_result);
            TextView tvTempDesc = view.findViewById(R.id.tv_temp_desc);

            if (i==0){
                tvTempDesc.setText("平均最高温");
                tvLowTem.setText(fortyOrNinetyDayWeatherBean.getForecastAvgHighTemperature()+"°");
                tvHistoryTemp.setText(fortyOrNinetyDayWeatherBean.getHistoryAvgHighTemperature()+"°");
                tvCompareResult.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherBean.getCompareHighTemperature()));
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // getColorByCode must return a valid color string for every comparison code.
                tvCompareResult.setTextColor(Color.parseColor(StringUtilV2.getColorByCode(fortyOrNinetyDayWeatherBean.getCompareHighTemperature())));

            }else if (i==1){
                tvTempDesc.setText("平均最低温");
                tvLowTem.setText(fortyOrNinetyDayWeatherBean.getForecastAvgLowTemperature()+"°");
                tvHistoryTemp.setText(fortyOrNinetyDayWeatherBean.getHistoryAvgLowTemperature()+"°");
                tvCompareResult.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherBean.getCompareLowTemperature()));
                tvCompareResult.setTextColor(Color.parseColor(StringUtilV2.getColorByCode(fortyOrNinetyDayWeatherBean.getCompareLowTemperature())));

            }else {
                tvTempDesc.setText("降水天数");
                tvLowTem.setText(fortyOrNinetyDayWeatherBean.getForecastPrecipitationDays()+"天");
                tvHistoryTemp.setText(fortyOrNinetyDayWeatherBean.getHistoryPrecipitationDays()+"天");
                tvCompareResult.setText(StringUtilV2.getContentByCodeV2(fortyOrNinetyDayWeatherBean.getComparePrecipitationDays()));
                tvCompareResult.setTextColor(Color.parseColor(StringUtilV2.getColorByCode(fortyOrNinetyDayWeatherBean.getComparePrecipitationDays())));

            }


            mDatabind.relatContent.addView(view);

        }
    }

    /**
     * The extra keys must match those read in initView, and the beans must be Serializable for
     * getSerializableExtra to restore them.
     */
    public static void enter(Context context, FortyOrNinetyDayWeatherNew fortyOrNinetyDayWeatherBean
            , NintyForecastBeanV3.ResultBean resultBean
            , ArrayList<String> weaDaySeries, ArrayList<String> weaNightSeries, String location, String cityName,int changeDay) {
        Intent intent = new Intent(context, FortyDayHChatActivity.class);
        intent.putExtra("resultBean", resultBean);
        intent.putExtra("location",location);
        intent.putExtra("cityName",cityName);
        intent.putExtra("changeDay",changeDay);

        intent.putStringArrayListExtra("weaDaySeries", weaDaySeries);
        intent.putStringArrayListExtra("weaNightSeries", weaNightSeries);
        intent.putExtra("fortyOrNinetyDayWeatherBean", fortyOrNinetyDayWeatherBean);
        context.startActivity(intent);
    }

    /**
     * Does not call super; it sets the result with the chart's current changeDay and finishes
     * directly.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("changeDay",mDatabind.tempChart.changeDay);
        setResult(RESULT_OK, intent);
        FortyDayHChatActivity.this.finish();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky UserBean or ShowSendVipSuccess posted
        // earlier, so a purchase completed elsewhere reaches this screen when it becomes visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the sticky success event here stops the next onStart from showing the success
        // dialog again.
        removeShowSuccessDialog();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipBuyFailEvent event) {
        // 处理事件
        showRewardVideoDialog();
    }

    /**
     * Only events with getIsVip()==1 trigger a refresh, and the refresh reads UserCache rather
     * than the event itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(UserBean event) {
        // 处理事件
        if (event != null && event.getIsVip() == 1) {
            getVipInfo();
            mDatabind.tempChart.setVipValue(mIsVip);
        }
    }

    /**
     * Reuses a single dialog instance and shows it only if it is not already on screen. The
     * dismiss listener opens the reward dialog just once.
     */
    private void showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = new SendVipSuccessDialog(this);
        }
        if (!mSendVipSuccessDialog.isShowing()) {
            mSendVipSuccessDialog.show();
            mSendVipSuccessDialog.setOnDismissListener(dialog -> {
                if (!mIsShowedSendVipSuccess) {
                    showRewardVideoDialog();
                    mIsShowedSendVipSuccess = true;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ShowSendVipSuccess event) {
        // 处理事件
        showSendVipSuccessDialog();
    }

    /**
     * Also drops the sticky success event, covering exits through finish that happen before onStop
     * runs.
     */
    @Override
    public void finish() {
        super.finish();
        removeShowSuccessDialog();
    }


    private void removeShowSuccessDialog() {
        ShowSendVipSuccess showSendVipSuccess = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess.class);
        if (showSendVipSuccess != null) {
            EventBus.getDefault().removeStickyEvent(showSendVipSuccess);
        }
    }
}
