/*
 * Shows today's almanac page. When the view is created, it starts three independent asynchronous
 * requests through Mlog.defaultApi(): one for the current city's driving restriction, one for this
 * year's holidays and one for today's calendar entry. Each callback stores its response body in a
 * field. The restriction and calendar callbacks write straight into the bound views, while the
 * holiday callback fills data_time. A click on the restriction area or on the almanac views
 * serializes the stored restriction bean or data_time with Gson and passes it as the "json" extra
 * to the matching activity, so a detail screen receives only what has arrived by then.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HolidaysBean;
import com.zaldenex.kantian.bean.PerpetualCalendarBean;
import com.zaldenex.kantian.bean.TravelRestrictionsBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.CalendarInterfaceActivity;
import com.zaldenex.kantian.ui.TravelRestrictionActivity;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 黄历界面
 */
public class YellowCalendarFragment extends Fragment {

    @BindView(R.id.yellow_text) //黄历文本内容点击
    TextView yellow_text;
    @BindView(R.id.textView)
    TextView textView; //下一节气
    @BindView(R.id.day_number_text)
    TextView dayText; //天数；
    @BindView(R.id.fitting)
    TextView fitting; //适宜内容
    @BindView(R.id.taboo)
    TextView taboo; //禁忌内容
    @BindView(R.id.days_text)
    TextView days_text; //日期
    @BindView(R.id.year_text)
    TextView year_text; //年月
    @BindView(R.id.week_text)
    TextView week_text;   //周几
    @BindView(R.id.number_text1)
    TextView number_text1; //限行数字1
    @BindView(R.id.number_text)
    TextView number_text; //限行数字
    @BindView(R.id.number_text_he)
    TextView number_text_he; //表示"和"
    @BindView(R.id.travel_restrictions_relativelayout)  //限行点击区域
    RelativeLayout travel_restrictions_relativelayout;
    @BindView(R.id.lunar_calendar)  //农历日期
    TextView lunar_calendar;
    @BindView(R.id.lunaYear)  //属相
    TextView lunaYear;
    @BindView(R.id.zodiac_head_image)
    ImageView zodiac_head_image;
    @BindView(R.id.yellow_linearLayout)
    LinearLayout yellow_linearLayout; //黄历点击

    /**
     * Set only from response bodies in the callbacks below; a response with no body overwrites the
     * field with null.
     */
    private TravelRestrictionsBean travelRestrictionsBean;  //车辆限号实例对象
    private HolidaysBean holidaysBean;
    private PerpetualCalendarBean perpetualCalendarBean; //查询日历实体类

    private Gson gson = new Gson();
    /**
     * Holds one single-entry map per holiday, keyed by date with the holiday type as value, in the
     * order of the response details; it stays empty until the holiday request succeeds.
     */
    private List<Map<String, String>> data_time = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_yellow_calendar, container, false);
        // Binding must come before intview() because the request callbacks write into the bound
        // views.
        ButterKnife.bind(this, inflate);
        intview();
        return inflate;
    }

    private void intview() {
        getTravelRestrictionsBean();  //查询车辆限号
        getHolidayBean();  //查询假期
        getPerpetualCalendarBean(DateUtils.TodayData()); //查询万年历

    }

    /**
     * A click before a response arrives sends Gson's "null" for the restriction bean, or "[]" for
     * an empty data_time.
     */
    @OnClick({R.id.travel_restrictions_relativelayout, R.id.yellow_text, R.id.yellow_linearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.travel_restrictions_relativelayout:   //跳转车辆限号界面
                String json = gson.toJson(travelRestrictionsBean);
                Intent intent = new Intent(getActivity(), TravelRestrictionActivity.class);
                intent.putExtra("json", json);
                startActivity(intent);
                break;
            case R.id.yellow_text:  //跳转黄历信息界面
            case R.id.yellow_linearLayout:
                String toJson = gson.toJson(data_time);
                Intent mintent = new Intent(getActivity(), CalendarInterfaceActivity.class);
                mintent.putExtra("json", toJson);
                startActivity(mintent);
                break;
        }


    }

    /**
     * 车辆限行
     */
    public void getTravelRestrictionsBean() {
        // The area code comes from the current city held by DataObserver; the call is only queued,
        // so this method returns before any view changes.
        String areaCode = DataObserver.getCurrentCity().getLocation();
        Mlog.defaultApi().getTravelRestrictionsBean(areaCode)
                .enqueue(new Callback<TravelRestrictionsBean>() {
                    @Override
                    public void onResponse(Call<TravelRestrictionsBean> call, Response<TravelRestrictionsBean> response) {

                        travelRestrictionsBean = response.body();
                        try {
                            if (travelRestrictionsBean == null) {  //没有获取到数据则不更新
                                return;
                            }
                            // The value DateUtils.offsetByDays derives from the result's start
                            // date is used directly as the index into the limit series; an index
                            // outside the list throws and is caught below, leaving the views as
                            // they were.
                            int trafficIndex = DateUtils.offsetByDays(travelRestrictionsBean.getResult().getStarDate(), "yyyy-MM-dd");
                            String limitSeries = travelRestrictionsBean.getResult().getLimitSeries().get(trafficIndex);
                            // An entry of "w" hides both digit views and shows "无" in the view
                            // that otherwise holds "和" between them.
                            if (limitSeries.equals("w")) {  //今天限行为w，无限行
                                number_text1.setVisibility(View.GONE);
                                number_text.setVisibility(View.GONE);
                                number_text_he.setText("无");
                            } else {  //限行为数字
                                number_text1.setVisibility(View.VISIBLE);
                                number_text.setVisibility(View.VISIBLE);
                                // A two-character entry such as "49" splits into "4" for
                                // number_text and "9" for number_text1; an entry shorter than two
                                // characters throws at one of these substring calls and lands in
                                // the catch.
                                number_text.setText(travelRestrictionsBean.getResult().getLimitSeries().get(trafficIndex).substring(0, 1));
                                number_text1.setText(travelRestrictionsBean.getResult().getLimitSeries().get(trafficIndex).substring(1, 2));
                                number_text_he.setText("和");
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    // Network failures are ignored, so the restriction area keeps whatever it last
                    // showed.
                    @Override
                    public void onFailure(Call<TravelRestrictionsBean> call, Throwable t) {
                    }
                });
    }

    /**
     * 万年历
     */
    public void getPerpetualCalendarBean(String data) {
        // The date string is sent as given, as a hyphenated year-month-day string per the inline
        // note; intview() supplies DateUtils.TodayData().
        Mlog.defaultApi().getPerpetualCalendarBean(data)
                .enqueue(new Callback<PerpetualCalendarBean>() {  //string 日期  "2013-10-10"
                    @Override
                    public void onResponse(Call<PerpetualCalendarBean> call, Response<PerpetualCalendarBean> response) {
                        perpetualCalendarBean = response.body();
                        if (perpetualCalendarBean == null) {
                            return;
                        }
                        // Only a null body is checked, and every value below is read from
                        // getResult(). The lunar line joins the ganzhi year and the lunar date
                        // with a single space.
                        lunar_calendar.setText(perpetualCalendarBean.getResult().getGanzhiYear() + " " + perpetualCalendarBean.getResult().getLunar());  //农历
                        lunaYear.setText(perpetualCalendarBean.getResult().getLunarYear());  //属相
                        // Day, year.month and weekday are derived by DateUtils from the result's
                        // date and week values, so their format follows those helpers.
                        days_text.setText(DateUtils.getDays(perpetualCalendarBean.getResult().getDate()));  //日
                        year_text.setText(DateUtils.getYear(perpetualCalendarBean.getResult().getDate()) + "." + DateUtils.getMounth(perpetualCalendarBean.getResult().getDate())); //年 月
                        week_text.setText(DateUtils.getWeek(perpetualCalendarBean.getResult().getWeek()));  //周几
                        fitting.setText(perpetualCalendarBean.getResult().getFitting());  //宜
                        taboo.setText(perpetualCalendarBean.getResult().getTaboo());  //忌
                        textView.setText(perpetualCalendarBean.getResult().getNextSt());  //节气
                        dayText.setText(String.valueOf(perpetualCalendarBean.getResult().getNextstDays()));  //天数
                        // WeatherInfoManagerUtil maps the zodiac value to an image resource id for
                        // the header image.
                        zodiac_head_image.setImageResource(WeatherInfoManagerUtil.getZodiacImage(perpetualCalendarBean.getResult().getZodiac()));  //头像
                    }

                    @Override
                    public void onFailure(Call<PerpetualCalendarBean> call, Throwable t) {
                    }
                });
    }


    /**
     * 查询假期
     */
    public void getHolidayBean() {
        // Date.getYear() counts years from 1900, so adding 1900 gives the full calendar year,
        // which is sent as its decimal string.
        Date currentTime = new Date();
        int year = currentTime.getYear() + 1900;
        String data = String.valueOf(year);
        Mlog.defaultApi().getHolidayBean(data)
                .enqueue(new Callback<HolidaysBean>() {  //string 年份
                    @Override
                    public void onResponse(Call<HolidaysBean> call, Response<HolidaysBean> response) {
                        Log.e("holidaydebug", "正在请求3");
                        holidaysBean = response.body();
                        // b stays 0 if the body, its result or its details are null, and that
                        // skips the loop. data_time is cleared only after the size has been read,
                        // so such a response keeps the previous holiday list.
                        int b = 0;
                        try {
                            b = holidaysBean.getResult().getDetails().size();
                            data_time.clear();

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // Each detail becomes its own map rather than an entry in one shared map,
                        // so two details with the same date both stay in the list.
                        for (int i = 0; i < b; i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put(holidaysBean.getResult().getDetails().get(i).getDate(), holidaysBean.getResult().getDetails().get(i).getType());
                            data_time.add(map);
                        }


                    }

                    @Override
                    public void onFailure(Call<HolidaysBean> call, Throwable t) {
                        // Failures are only logged with the request and the error; data_time is
                        // left unchanged.
                        Log.e("holidaydebug", "response.body().toString()==" + call.request() + "  Throwable== " + t.toString());
                    }
                });
    }

}
