/*
 * Fills one forecast card for a day of a fifteen-day weather list. The card shows a weekday label
 * and month/day date, the day and night weather merged into one phrase, and daytime wind strength
 * with a direction arrow. It also shows the air-quality number, label and icon, high and low
 * temperatures, separate day and night icons, and a background picked from the daytime weather.
 * Every view is set again on each bind, since BaseQuickAdapter reuses holders across days.
 */
package com.zaldenex.kantian.ai;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FifteenDayWeatherBeanV2;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.WeatherHelper;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class ChatAiWeatherListAdapter extends BaseQuickAdapter<FifteenDayWeatherBeanV2.FifteenDayWeatherDay, BaseViewHolder> {
    public ChatAiWeatherListAdapter() {
        super(R.layout.item_card_weather_day7);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           FifteenDayWeatherBeanV2.FifteenDayWeatherDay item) {

        ConstraintLayout constraintLayout = helper.getView(R.id.constraintLayout);
        TextView tvDayDesc = helper.getView(R.id.tv_day_desc);
        TextView tvWeaterDesc = helper.getView(R.id.tv_weater_desc);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvWindLevel = helper.getView(R.id.tv_wind_level);
        TextView tvAirDesc = helper.getView(R.id.tv_air_desc);
        TextView tvTemp = helper.getView(R.id.tv_temp);
        ImageView imgDay = helper.getView(R.id.img_day_iv);
        ImageView img_night_iv = helper.getView(R.id.img_night_iv);
        ImageView iv_wind_dict = helper.getView(R.id.iv_wind_dict);
        ImageView iv_realtime_aqi = helper.getView(R.id.iv_realtime_aqi);

        // The forecast time feeds both the weekday label and the date, and getWeeksText reads it
        // with the pattern yyyyMMdd.
        String dateFc_time = item.getFc_time();

        tvDayDesc.setText(getWeeksText(dateFc_time));

        String wpDay = item.getWpDay();
        String wpNight = item.getWpNight();
        String wsDay = item.getWsDay();
        String wdDay = item.getWdDay();
        int aqi = item.getAqi();
        tvWeaterDesc.setText(WeatherInfoManagerUtil.mergeDayAndNightWeather(wpDay, wpNight));

        // Month and day come from two separate DateUtils calls and are joined with a slash.
        tvDate.setText(String.format("%s/%s", DateUtils.getMounth(dateFc_time), DateUtils.getDays(dateFc_time)));
        tvWindLevel.setText(wsDay);
        // MessageFormat renders the integer aqi with the locale's number format, followed by its
        // text label; an aqi of 1000 or more would gain a grouping separator.
        tvAirDesc.setText(MessageFormat.format("{0} {1}", aqi, WeatherInfoManagerUtil.setAqitext(aqi)));
        iv_realtime_aqi.setImageResource(WeatherHelper.getHomeRealAirIcon(aqi));

        // High comes first, then low, each with a degree sign, e.g. 28°/19°.
        tvTemp.setText(MessageFormat.format("{0}°/{1}°", item.getHigh(), item.getLow()));
        WeatherInfoManagerUtil.setWeatherIconByCode(wpDay, imgDay, true);
        WeatherInfoManagerUtil.setWeatherIconByCode(wpNight, img_night_iv, false);
        // Each listed daytime wind direction turns the arrow clockwise in 45 degree steps, e.g.
        // 东南风 gives 135. Any value not listed here, including null, leaves the rotation at 0.
        iv_wind_dict.setRotation(0);
        if ("东北风".equals(wdDay)) {
            iv_wind_dict.setRotation(45);
        }
        if ("东风".equals(wdDay)) {
            iv_wind_dict.setRotation(90);
        }
        if ("东南风".equals(wdDay)) {
            iv_wind_dict.setRotation(135);
        }
        if ("南风".equals(wdDay)) {
            iv_wind_dict.setRotation(180);
        }
        if ("西南风".equals(wdDay)) {
            iv_wind_dict.setRotation(225);
        }
        if ("西风".equals(wdDay)) {
            iv_wind_dict.setRotation(270);
        }
        if ("西北风".equals(wdDay)) {
            iv_wind_dict.setRotation(315);
        }

        // The background depends only on the daytime weather, reduced through mergeDayWeather
        // before the lookup; night weather plays no part in it.
        String mWeath = WeatherInfoManagerUtil.mergeDayWeather(wpDay);
        int backResId = WeatherInfoManagerUtil.getAiMessageWeatherBg(mWeath);
        constraintLayout.setBackgroundResource(backResId);
    }

    /**
     * Turns a yyyyMMdd string into a Calendar for DateUtils.getSmartDate; if the parse gives null,
     * requireNonNull throws NullPointerException and the bind stops there.
     */
    private String getWeeksText(String predictDate) {
        Calendar calendar = Calendar.getInstance();
        Date date = DateUtils.getDateByString(predictDate, "yyyyMMdd");
        calendar.setTime(Objects.requireNonNull(date));
        return DateUtils.getSmartDate(calendar);
    }
}
