/*
 * Renders one page of a paged day grid for a 90-day weather calendar; each cell shows the day
 * number, a weather icon, a rain/snow tag or a lock. Selection spans pages through page,
 * selectPage and selectPagePosition: a cell is highlighted only when this adapter's page is the
 * selected page and its position matches. Tapping a locked cell posts CalendarVipOpenEvent.
 * Tapping an unlocked cell that shows weather updates the selection and posts CalendarNietyEvent
 * with the page and position. It also broadcasts the day's weather and lunar date under the action
 * "CalendarDateData".
 */
package com.zaldenex.kantian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.Calendar90WeatherDayBean;
import com.zaldenex.kantian.bean.CalendarNietyEvent;
import com.zaldenex.kantian.bean.CalendarVipOpenEvent;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.view.LunarCalendar;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CalendarNietyWeatherAdater extends BaseQuickAdapter<Calendar90WeatherDayBean, BaseViewHolder> {

    /**
     * Position of the selected cell within selectPage; it is public and is also rewritten by the
     * cell click handler.
     */
    public int selectPagePosition = 0;
    /**
     * Index of the page this adapter renders; fixed at construction and sent with each selection
     * event.
     */
    private int page = 0;
    private int selectPage = 0;
    private Activity activity;

    /**
     * A single shared LunarCalendar reused by every click; set() changes its state, so the lunar
     * fields must be read after it.
     */
    private LunarCalendar lunarCalendar = LunarCalendar.getInstance();

    public CalendarNietyWeatherAdater(List<Calendar90WeatherDayBean> list, Activity activity, int page, int selectPage, int selectPagePosition) {
        super(R.layout.item_calendar_niety_weather, list);
        this.selectPagePosition = selectPagePosition;
        this.selectPage = selectPage;
        this.activity = activity;
        this.page = page;
    }

    /**
     * Updates the selection without notifying the adapter; visible cells redraw their highlight
     * only after notifyDataSetChanged.
     */
    public void setSelectValue(int selectPage, int selectPagePosition) {
        this.selectPagePosition = selectPagePosition;
        this.selectPage = selectPage;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Calendar90WeatherDayBean liveWeatherBean) {
        TextView tv_item_calendar_time = baseViewHolder.getView(R.id.tv_item_calendar_time);
        TextView tv_item_calendar_time_back = baseViewHolder.getView(R.id.tv_item_calendar_time_back);
        ImageView wear_image = baseViewHolder.getView(R.id.wear_image);
        ImageView img_lock = baseViewHolder.getView(R.id.img_lock);
        TextView tv_weather_desc = baseViewHolder.getView(R.id.tv_weather_desc);
        RelativeLayout rl_click = baseViewHolder.getView(R.id.relat_click);
        // Position is looked up from the bean itself and captured by the click handler below.
        int positon = this.getItemPosition(liveWeatherBean);
        // The tag is hidden first so a recycled cell never keeps another day's tag; only the
        // weather branch shows it again.
        tv_weather_desc.setVisibility(View.GONE);
        if (liveWeatherBean.isToday()) {
            tv_item_calendar_time.setText("今天");
        } else {
            // The first day of a month shows the month instead of the number, e.g. day 1 of month
            // 3 shows "3月"; other days show just the day.
            tv_item_calendar_time.setText((liveWeatherBean.getDay() == 1 ? liveWeatherBean.getMonth() + "月" : liveWeatherBean.getDay()) + "");
        }

        // Both conditions are needed because every page has its own adapter with positions
        // starting at 0; matching the position alone would highlight the same cell on every page.
        if (selectPage == page && selectPagePosition == positon) {
            tv_item_calendar_time_back.setVisibility(View.VISIBLE);
            tv_item_calendar_time_back.setBackgroundResource(R.drawable.ninty_select_date_bg);
        } else {
            tv_item_calendar_time_back.setVisibility(View.GONE);
        }
        if (liveWeatherBean.getDay() == 1 || liveWeatherBean.isToday()) {
            tv_item_calendar_time.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tv_item_calendar_time.setTypeface(Typeface.DEFAULT);
        }

        // Locked days hide the icon and tag and show the lock; the weather branch below still sets
        // the icon visible when isShowWeather is also true.
        if(liveWeatherBean.isShowLock()){
            wear_image.setVisibility(View.GONE);
            tv_weather_desc.setVisibility(View.GONE);
            tv_item_calendar_time.setTextColor(Color.parseColor("#F7B75D"));
            img_lock.setVisibility(View.VISIBLE);
        }else{
            img_lock.setVisibility(View.GONE);
            if (liveWeatherBean.isShowWeather()) {
                if (liveWeatherBean.isToday()) {
                    tv_item_calendar_time.setTextColor(Color.parseColor("#111111"));
                } else {
                    tv_item_calendar_time.setTextColor(Color.parseColor("#777777"));
                }
            } else {
                tv_item_calendar_time.setTextColor(Color.parseColor("#AAAAAA"));
            }
        }

        if (liveWeatherBean.isShowWeather()) {
            wear_image.setVisibility(View.VISIBLE);
            String weatherText;
            // Night codes are used only for today after nightfall; every other day uses the
            // daytime code with the icon variant flag set to true.
            if (liveWeatherBean.isToday() && liveWeatherBean.isNight()) {
                WeatherInfoManagerUtil.setWeatherIconByCode(liveWeatherBean.getNightWeatherCode(), wear_image, false);
                weatherText = WeatherInfoManagerUtil.weatherText(liveWeatherBean.getNightWeatherCode());
            } else {
                WeatherInfoManagerUtil.setWeatherIconByCode(liveWeatherBean.getWeatherCode(), wear_image, true);
                weatherText = WeatherInfoManagerUtil.weatherText(liveWeatherBean.getWeatherCode());
            }
            // Sleet ("雨夹雪") contains both the snow and rain characters, so the first two branches
            // exclude it by exact match and it reaches the third; other texts containing "雪" get a
            // snow tag and those containing "雨" a rain tag.
            if (weatherText.contains("雪") && !"雨夹雪".equals(weatherText)) {
                tv_weather_desc.setVisibility(View.VISIBLE);
                tv_weather_desc.setText("雪");
                tv_weather_desc.setBackgroundResource(R.drawable.bg_circle_556cff);
            } else if (weatherText.contains("雨") && !"雨夹雪".equals(weatherText)) {
                tv_weather_desc.setVisibility(View.VISIBLE);
                tv_weather_desc.setText("雨");
                tv_weather_desc.setBackgroundResource(R.drawable.bg_circle_3cb9ff);
            } else if ("雨夹雪".equals(weatherText)) {
                tv_weather_desc.setVisibility(View.VISIBLE);
                tv_weather_desc.setText("雨夹雪");
                tv_weather_desc.setBackgroundResource(R.drawable.bg_3cb9ff_556cff_gradident);
            } else {
                tv_weather_desc.setVisibility(View.GONE);
            }
        } else {
            wear_image.setVisibility(View.GONE);
        }
        // Clears any listener left from a recycled cell, so cells that are neither locked nor
        // showing weather stay unclickable.
        rl_click.setOnClickListener(null);
        if (liveWeatherBean.isShowLock()) {
            rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    EventBus.getDefault().post(new CalendarVipOpenEvent());
                }
            });
        }
        if (liveWeatherBean.isShowWeather() && !liveWeatherBean.isShowLock()) {
            rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Records the new selection and publishes it with this page index, then
                    // redraws this page so the old highlight clears and the new one appears.
                    selectPagePosition = positon;
                    CalendarNietyEvent calendarNietyEvent = new CalendarNietyEvent(page, selectPagePosition);
                    EventBus.getDefault().post(calendarNietyEvent);
                    notifyDataSetChanged();


                    // Date text is built as year年month月day日, then DateUtils converts it into the
                    // value sent as select_date_yyyymmdd and supplies the weekday suffix for the
                    // display string.
                    String dateContent = liveWeatherBean.getYear()+"年" + liveWeatherBean.getMonth() + "月" + liveWeatherBean.getDay() + "日";
                    String selectDate = DateUtils.getYYYYMMDDByYYYYCMMCDD(dateContent);
                    String dateV2 = dateContent + DateUtils.dateToWeekV2(selectDate);


                    lunarCalendar.set(dateContent);

                    // Lunar text is four comma-separated fields read from the shared LunarCalendar
                    // after set().
                    String lunarText = lunarCalendar.getChineseMonth() + "," + lunarCalendar.getLunarDate() + "," + lunarCalendar.getLunarYear() + "," + lunarCalendar.getChineseYearV(lunarCalendar.lyear);
                    Intent intent = new Intent();
                    intent.setAction("CalendarDateData");
                    intent.putExtra("high_low_temp", liveWeatherBean.getTempText());
                    intent.putExtra("weather_text", liveWeatherBean.getWeaterText());
                    // The weather code and isNight follow the same today-at-night rule as the
                    // icon, so the receiver gets the same variant the cell shows.
                    if (liveWeatherBean.isToday() && liveWeatherBean.isNight()) {
                        intent.putExtra("weather_code", liveWeatherBean.getNightWeatherCode());
                        intent.putExtra("isNight", true);
                    } else {
                        intent.putExtra("weather_code", liveWeatherBean.getWeatherCode());
                        intent.putExtra("isNight", false);
                    }
                    intent.putExtra("date_v2", dateV2);
                    intent.putExtra("chinese_date", lunarText);
                    intent.putExtra("select_date_yyyymmdd", selectDate);
                    // Sent as a broadcast, so only receivers registered for the "CalendarDateData"
                    // action get these extras.
                    activity.sendBroadcast(intent);
                }
            });
        }

    }


}
