/*
 * Shows the licence-plate driving restriction for three consecutive days. The city comes from the
 * "cityBean" extra or, if that is absent, from DataObserver's current city. Restriction data comes
 * from the "json" extra when it holds a result; otherwise it is requested from the server by the
 * city's location. setData labels the three days and fills each row from the restriction series,
 * starting at an index shifted by "posn". When the screen was opened from a widget, finishing it
 * also launches the home screen.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.TravelRestrictionsBean;
import com.zaldenex.kantian.databinding.ActivityTravelRestrictionBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 尾号限行：今天、明天、后天三天的限行尾号
 * extras: "json" 限行数据, "posn" 相对今天的天数, "cityBean"/"fromWidget" 来自小组件
 */
public class TravelRestrictionActivity extends AppCompatActivity {

    private ActivityTravelRestrictionBinding binding;
    private CityBean currentCity;
    private boolean fromWidget;
    private int posn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTravelRestrictionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.titleLayout.setTitle("尾号限行");
        binding.titleLayout.setBackListener(v -> finish());

        CityBean cityBean = (CityBean) getIntent().getSerializableExtra("cityBean");
        currentCity = cityBean == null ? DataObserver.INSTANCE.getCurrentCity() : cityBean;
        fromWidget = getIntent().getBooleanExtra("fromWidget", false);
        String p = getIntent().getStringExtra("posn");
        // A missing or empty "posn" gives 0, and negative values are clamped to 0, so the starting
        // day never moves before the computed start.
        posn = TextUtils.isEmpty(p) ? 0 : Math.max(Integer.parseInt(p), 0);

        String json = getIntent().getStringExtra("json");
        // An empty or missing "json" leaves bean null, which forces the network request below.
        TravelRestrictionsBean bean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TravelRestrictionsBean.class);
        if (bean != null && bean.getResult() != null) {
            setData(bean.getResult());
        } else {
            // 小组件进入时没有数据，按城市查询
            Mlog.defaultApi().getTravelRestrictionsBean(currentCity.getLocation()).enqueue(new Callback<TravelRestrictionsBean>() {
                @Override
                public void onResponse(Call<TravelRestrictionsBean> call, Response<TravelRestrictionsBean> response) {
                    TravelRestrictionsBean body = response.body();
                    // A response counts as success only when the body exists, its status is 0 and
                    // it carries a result. Anything else shows a "no data" toast and leaves the
                    // views unfilled.
                    if (body != null && body.getStatus() == 0 && body.getResult() != null) {
                        setData(body.getResult());
                    } else {
                        ToastUtil.showCus(TravelRestrictionActivity.this, "暂无限行数据");
                    }
                }

                @Override
                public void onFailure(Call<TravelRestrictionsBean> call, Throwable t) {
                    ToastUtil.showCus(TravelRestrictionActivity.this, "网络连接异常，请检查网络设置");
                }
            });
        }
    }

    private void setData(TravelRestrictionsBean.ResultBean result) {
        // When the result has no limit area, the city's own name is shown instead.
        binding.cityAdds.setText(TextUtils.isEmpty(result.getLimitArea()) ? currentCity.getCityName() : result.getLimitArea());
        binding.cityAddsOther.setText(result.getLimitRule());
        // 序列从 starDate 开始
        int start = DateUtils.offsetByDays(result.getStarDate(), "yyyy-MM-dd") + posn;
        binding.dataTime.setText(dayText(result.getStarDate(), start));
        // The "明天" and "后天" captions hold only when the first row is today. For any other starting
        // day they are blanked.
        binding.tomorrowData.setText(posn == 0 ? "明天" : "");
        binding.tomorrowDataTime.setText(dayText(result.getStarDate(), start + 1));
        binding.afterTomorrowData.setText(posn == 0 ? "后天" : "");
        binding.afterTomorrowDataTime.setText(dayText(result.getStarDate(), start + 2));
        List<String> series = result.getLimitSeries();
        setDay(series, start, binding.todayTextview1, binding.todayTextview2, binding.todayTextview3);
        setDay(series, start + 1, binding.tomorrowTextview1, binding.tomorrowTextview2, binding.tomorrowTextview3);
        setDay(series, start + 2, binding.afterTomorrowTextview1, binding.afterTomorrowTextview2, binding.afterTomorrowTextview3);
    }

    /**
     * "W" 不限行，"D" 双号，"S" 单号，其他为两个尾号，如 "16"
     */
    private void setDay(List<String> series, int index, TextView first, TextView and, TextView second) {
        // A null series or an index outside it yields null, which falls through to "--".
        String limit = series == null || index < 0 || index >= series.size() ? null : series.get(index);
        // Any value of two or more characters is treated as two plate digits, and only the first
        // two characters are used. Example: "16" shows "1", "和", "6".
        boolean numbers = limit != null && limit.length() >= 2;
        first.setVisibility(numbers ? View.VISIBLE : View.GONE);
        second.setVisibility(numbers ? View.VISIBLE : View.GONE);
        // The middle view is set in every branch. The outer digit views are hidden unless the
        // value holds two digits.
        if (numbers) {
            first.setText(limit.substring(0, 1));
            and.setText("和");
            second.setText(limit.substring(1, 2));
        } else if ("D".equals(limit)) {
            and.setText("双号限行");
        } else if ("S".equals(limit)) {
            and.setText("单号限行");
        } else if ("W".equals(limit)) {
            and.setText("不限行");
        } else {
            and.setText("--");
        }
    }

    private String dayText(String starDate, int offset) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(in.parse(starDate));
        } catch (Exception e) {
            // Any parse failure, including a null starDate, leaves that day's label empty.
            return "";
        }
        // Calendar.add rolls correctly across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // Produces text such as "03月05日 星期三", because Locale.CHINA gives the full Chinese weekday
        // name.
        return new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(calendar.getTime());
    }

    @Override
    public void finish() {
        // The finish still happens first; for widget launches the user then lands on the home
        // screen for currentCity.
        super.finish();
        if (fromWidget) {
            WidgetHelper.launchHome(this, currentCity);
        }
    }
}
