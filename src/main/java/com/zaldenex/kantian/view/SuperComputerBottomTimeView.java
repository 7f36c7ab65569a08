/*
 * Shows a bottom bar that wraps a SuperComputerTimeAxis, passing loading, playback and time
 * queries straight to it and relaying the axis's click events to the listener given through
 * setClickListener. Three buttons choose a 2, 5 or 7 day range; each click saves the raw choice
 * under "dayType", then setDayTypeAndAxisType adjusts it for VIP status and the selected layer,
 * highlights the matching button, hides the range popup and pushes the result to the axis. The
 * axis's popup callbacks toggle or hide linPop. setClickListener must be called before the axis
 * reports any event, because every relay calls the listener without a null check.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.reyun.solar.engine.utils.store.SPUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.model.WeatherLayerModel;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.util.Date;

//底部功能区域
public class SuperComputerBottomTimeView extends RelativeLayout {
    private SuperComputerTimeAxis superComputerTimeAxis;
    TextView twoDayType;
    TextView fiveDayType;
    /**
     * Starts false, then is overwritten from the cached user in initView and again by
     * setVipAndAxisType.
     */
    private boolean isVip = false;
    /**
     * Passed unchanged as the first argument of the axis's setDayType.
     */
    public int timeAxisType = 0;
    SuperComputerTimeAxis.TimeAxisClickListener timeAxisClickListener;
    /**
     * Field initializers run before the constructor body, so initView already sees the saved
     * range, or 2 when none was stored.
     */
    private int dayType = SPUtils.getInt("dayType", 2);
    private TextView tenDayType= null;
    public LinearLayout linPop= null;
    public SuperComputerBottomTimeView(Context context) {
        super(context);
        initView();

    }

    public SuperComputerBottomTimeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public SuperComputerBottomTimeView(Context context, AttributeSet attributeSet,int position) {
        super(context, attributeSet,position);
        initView();
    }


    public void setClickListener(SuperComputerTimeAxis.TimeAxisClickListener listener) {
        this.timeAxisClickListener = listener;
    }
//是不是vip
    public void setVipAndAxisType(boolean isVip, int axisType) {
        this.isVip = isVip;

        LogUtil.INSTANCE.d("mmmmmmmmmmmmmmmmmmsett"+isVip);
        this.timeAxisType = axisType;

        // The label always reads 7 followed by 天, whatever range is selected.
        tenDayType.setText(String.format("%d天", 7));
        setDayTypeAndAxisType();
    }
  //显示加载动画
    public void showLoading() {
        superComputerTimeAxis.showLoading();
    }
//隐藏加载动画
    public void stopLoading() {
        superComputerTimeAxis.stopLoading();
    }

    public void playMap() {
        superComputerTimeAxis.playMap();
    }

    public void startDownMapAndPlay() {
        superComputerTimeAxis.startDownMapAndPlay();
    }

    public void dayType() {
        superComputerTimeAxis.dayType();
    }

    public String endDate() {
        return superComputerTimeAxis.getEndDate();
    }

    public long getSelectTime() {
        return superComputerTimeAxis.getSelectTime();
    }

    /**
     * Formats now to a day string and parses it back, which drops the time of day and gives
     * midnight. It then adds 28,800,000 ms (8 × 3,600,000), giving 08:00 of the current day.
     */
    public long get08Time() {
        return DateUtils.date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"),"yyyy-MM-dd") + 28800000L;
    }
//初始化View
    private void initView() {
        View viewRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_time_axis, this, true);
        linPop =  viewRoot.findViewById(R.id.lin_pop);
        twoDayType = viewRoot.findViewById(R.id.tv_two_day_type);
        fiveDayType = viewRoot.findViewById(R.id.tv_five_day_type);
         tenDayType = viewRoot.findViewById(R.id.tv_ten_day_type);
        tenDayType.setText(String.format("%d天", 7));
        superComputerTimeAxis = viewRoot.findViewById(R.id.superComputerTimeAxis);
        // A missing user leaves isVip false, so the range is forced to 2 days.
        UserBean userInfo = UserCache.INSTANCE.getUserInfo();
        if (userInfo != null) {
            isVip = userInfo.isVIP();
        }
        // Runs before any listener is attached; if no layer is selected yet it returns at once and
        // the axis is not configured here.
        setDayTypeAndAxisType();
        superComputerTimeAxis.setTimeAxisDayTypeListener(new SuperComputerTimeAxis.TimeAxisDayTypePopListener() {
            @Override
            public void selectDayTypePop() {
                // Layer id 13 does not allow the 7-day range, so its button is greyed to match the
                // early return in its click handler.
                if (WeatherLayerModel.getInstance().getSuperSelectedItem() != null
                        && WeatherLayerModel.getInstance().getSuperSelectedItem().id == 13) {
                    tenDayType.setTextColor(Color.parseColor("#999999"));
                }else{
                    tenDayType.setTextColor(Color.parseColor("#9C5303"));
                }
                // Each popup request flips visibility, so two requests in a row close the popup
                // again.
                if(linPop.getVisibility()==VISIBLE){
                    linPop.setVisibility(GONE);
                }else {
                    linPop.setVisibility(VISIBLE);
                }

            }

            @Override
            public void hidTypePop() {

               linPop. setVisibility(GONE);
            }
        });

        superComputerTimeAxis.setTimeAxisListener(new SuperComputerTimeAxis.TimeAxisClickListener() {
            @Override
            public void startDownMap(String selectedProductId) {
                timeAxisClickListener.startDownMap(selectedProductId);
            }

            @Override
            public void playingUpdateMap(long startTime) {
                timeAxisClickListener.playingUpdateMap(startTime);
            }

            @Override
            public void moveUpdateMap(long startTime) {
                timeAxisClickListener.moveUpdateMap(startTime);
            }

            @Override
            public void moveUpdateMapV2(long startTime) {
                timeAxisClickListener.moveUpdateMapV2(startTime);
            }

            @Override
            public void stopPlay() {
                timeAxisClickListener.stopPlay();
            }

            @Override
            public void openVip() {
                timeAxisClickListener.openVip();
            }
        });

        twoDayType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The explicit setSelectDaytype call still highlights the button when
                // setDayTypeAndAxisType returns early because no layer is selected.
                dayType = 2;
                SPUtils.putInt("dayType", 2);
                setDayTypeAndAxisType();
                setSelectDaytype();
                MobclickAgentUtil.Event(getContext(),"timeline_time_range_button_click","2days");
            }
        });
        fiveDayType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                SPUtils.putInt("dayType", 5);
                dayType = 5;
                setDayTypeAndAxisType();
                setSelectDaytype();
                MobclickAgentUtil.Event(getContext(),"timeline_time_range_button_click","5days");
            }
        });
        tenDayType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

               // Clicks are ignored for layer id 13, so neither the saved value nor the field
               // changes.
               if (WeatherLayerModel.getInstance().getSuperSelectedItem() != null
                       && WeatherLayerModel.getInstance().getSuperSelectedItem().id == 13) {
                return;
               }
                // The raw choice is saved before the adjustment. A non-VIP user who taps 5 stores
                // 5, but dayType becomes 2 and the 2-day button is highlighted.
                SPUtils.putInt("dayType", 7);
                dayType = 7;
                setDayTypeAndAxisType();
                setSelectDaytype();
                MobclickAgentUtil.Event(getContext(),"timeline_time_range_button_click","7days");
            }
        });
    }

    private void setDayTypeAndAxisType() {

        // With no selected layer nothing changes: no highlight, popup state or axis update.
        if (WeatherLayerModel.getInstance().getSuperSelectedItem()==null){
            return;
        }
        LogUtil.INSTANCE.d("mmmmmmmmmmmmmmmmmm"+isVip);
        // Worked rules: non-VIP with 7 gives 2; VIP on layer 13 with 7 gives 5; VIP on any other
        // layer keeps 7.
        if (!isVip) {
            dayType = 2;
        }
        if (WeatherLayerModel.getInstance().getSuperSelectedItem().id == 13 && isVip && dayType == 7) {
            dayType = 5;
        }
       setSelectDaytype();
        linPop.setVisibility(GONE);
        superComputerTimeAxis.setDayType(timeAxisType, dayType, isVip);
        // Called after setDayType so any playback started under the old range is stopped.
        superComputerTimeAxis.removePlayRunnable();
    }

    public void removePlayRunnable() {
        superComputerTimeAxis.removePlayRunnable();
    }
    /**
     * Does the same as removePlayRunnable.
     */
    public void stopPlay(){
        superComputerTimeAxis.removePlayRunnable();
    }
    /**
     * Any value other than 2, 5 or 7 leaves all three backgrounds as they were.
     */
    public void setSelectDaytype(){
        if (dayType == 2) {
            twoDayType.setBackgroundResource(R.drawable.background_f6d7a6_corner4);
            fiveDayType.setBackgroundResource(R.drawable.bg_str_f5f8ff_corner_4);
            tenDayType.setBackgroundResource(R.drawable.bg_str_f5f8ff_corner_4);
        } else if (dayType == 5) {
            twoDayType.setBackgroundResource(R.drawable.bg_str_f5f8ff_corner_4);
            fiveDayType.setBackgroundResource(R.drawable.background_f6d7a6_corner4);
            tenDayType.setBackgroundResource(R.drawable.bg_str_f5f8ff_corner_4);
        } else if (dayType == 7) {
            twoDayType.setBackgroundResource(R.drawable.bg_str_f5f8ff_corner_4);
            fiveDayType.setBackgroundResource(R.drawable.bg_str_f5f8ff_corner_4);
            tenDayType.setBackgroundResource(R.drawable.background_f6d7a6_corner4);
        }
    }
}
