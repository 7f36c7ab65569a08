/*
 * Shows one day's calendar details and lets the user step a day back or forward, return to today,
 * or pick a date. The calendar field is the only record of the shown day: onCreate sets it from
 * the intent, each navigation action changes it and then calls loadData. loadData updates the
 * title, then requests that day through Mlog.defaultApi(). The callback passes the result to
 * setData only if calendar still shows the requested day, so quick paging never shows an older
 * answer over a newer day. Offline, loadData shows the retry panel and sends nothing.
 */
package com.zaldenex.kantian.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.PerpetualCalendarBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 黄历详情：extra "date_time"（yyyyMMdd），没有时为今天
 */
public class CalendarDetailsActivity extends AppCompatActivity {

    @BindView(R.id.back_image)
    ImageView back_image;
    @BindView(R.id.twelveGods)
    TextView twelveGods;
    @BindView(R.id.obsidian)
    TextView obsidian;
    @BindView(R.id.chong_sha)
    TextView chong_sha;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.elementDay)
    TextView elementDay;
    @BindView(R.id.elementMonth)
    TextView elementMonth;
    @BindView(R.id.elementYear)
    TextView elementYear;
    @BindView(R.id.foetus)
    TextView foetus;
    @BindView(R.id.pzTaboo)
    TextView pzTaboo;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.taboo)
    TextView taboo;
    @BindView(R.id.fitting)
    TextView fitting;
    @BindView(R.id.ganzhiYear)
    TextView ganzhiYear;
    @BindView(R.id.lunar_calendar)
    TextView lunar_calendar;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.solarTerm)
    TextView solarTerm;
    @BindView(R.id.festival_text)
    TextView festival_text;
    @BindView(R.id.today_butten)
    TextView today_butten;
    @BindView(R.id.calendar_lift)
    ImageView calendar_lift;
    @BindView(R.id.calendar_right)
    ImageView calendar_right;
    @BindView(R.id.time_dile)
    ImageView time_dile;
    @BindView(R.id.share_pictures)
    ImageView share_pictures;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    @BindView(R.id.click_retry)
    Button click_retry;
    @BindView(R.id.back_image_no)
    ImageView back_image_no;

    /**
     * Used to parse the extra, to build the request parameter and to compare days. Its eight
     * digits, year then month then day, therefore act as the day key throughout.
     */
    private final SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
    /**
     * Starts at the current moment; only the day part matters, since every comparison goes through
     * df.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_details);
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String dateTime = getIntent().getStringExtra("date_time");
        // A missing or empty extra keeps today. A string that df cannot parse is printed and also
        // leaves today.
        if (!TextUtils.isEmpty(dateTime)) {
            try {
                calendar.setTime(df.parse(dateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        loadData();
    }

    private void loadData() {
        if (!NetWorkUtils.isNetworkConnected(this)) {
            // Offline, only the error panel appears; the title and the previous day's values stay,
            // and click_retry runs loadData again.
            abnormal_network_connection.setVisibility(View.VISIBLE);
            return;
        }
        abnormal_network_connection.setVisibility(View.GONE);
        title_text.setText(new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime()));
        // The today button is hidden when the shown day's text equals today's. df.format accepts
        // the long millisecond value as a Number.
        today_butten.setVisibility(df.format(calendar.getTime()).equals(df.format(System.currentTimeMillis())) ? View.GONE : View.VISIBLE);
        // The callback captures this text and compares it with the calendar when the response
        // arrives.
        String date = df.format(calendar.getTime());
        Mlog.defaultApi().getPerpetualCalendarBean(date).enqueue(new Callback<PerpetualCalendarBean>() {
            @Override
            public void onResponse(Call<PerpetualCalendarBean> call, Response<PerpetualCalendarBean> response) {
                // Retrofit gives a null body for a non-success HTTP status, and the check below
                // drops that case.
                PerpetualCalendarBean bean = response.body();
                // 连续翻页时只显示当前日期的结果
                if (bean == null || bean.getStatus() != 0 || bean.getResult() == null
                        || !date.equals(df.format(calendar.getTime()))) {
                    // A dropped response leaves the previous day's values on screen, and a
                    // non-zero status gets no toast.
                    return;
                }
                setData(bean.getResult());
            }

            @Override
            public void onFailure(Call<PerpetualCalendarBean> call, Throwable t) {
                // Only transport failures arrive here, and the toast shows even if the user has
                // already moved to another day.
                ToastUtil.showCus(CalendarDetailsActivity.this, "网络连接异常，请检查网络设置");
            }
        });
    }

    private void setData(PerpetualCalendarBean.ResultBean r) {
        lunar_calendar.setText(r.getLunar());
        // Joins the three ganzhi parts with their 年, 月 and 日 suffixes and puts the zodiac in
        // brackets after them.
        ganzhiYear.setText(r.getGanzhiYear() + "年 " + r.getGanzhiMonth() + "月 " + r.getGanzhiDay() + "日 【属" + r.getZodiac() + "】");
        fitting.setText(words(r.getFitting()));
        taboo.setText(words(r.getTaboo()));
        twelveGods.setText(r.getTwelveGods());
        obsidian.setText(r.getObsidian());
        chong_sha.setText(r.getChong() + " " + r.getSha());
        star.setText(r.getStar());
        elementYear.setText(r.getElementYear());
        elementMonth.setText(r.getElementMonth());
        elementDay.setText(r.getElementDay());
        foetus.setText(r.getFoetus());
        pzTaboo.setText(r.getPzTaboo());
        constellation.setText(r.getConstellation());
        // On a day without its own solar term, shows the next one and the days until it; a next
        // term X with 5 days gives "X 还有5天".
        solarTerm.setText(TextUtils.isEmpty(r.getSolarTerm()) ? r.getNextSt() + " 还有" + r.getNextstDays() + "天" : r.getSolarTerm());
        List<String> festivals = r.getFestivals();
        // Festivals are joined with spaces; a null or empty list hides the line, so no stale text
        // from a previous day stays visible.
        if (festivals != null && !festivals.isEmpty()) {
            festival_text.setVisibility(View.VISIBLE);
            festival_text.setText(TextUtils.join(" ", festivals));
        } else {
            festival_text.setVisibility(View.GONE);
        }
    }

    //逗号分隔转为空格分隔，空时为"无"
    private String words(String s) {
        // For example "a,b,c" becomes "a b c".
        return TextUtils.isEmpty(s) ? "无" : s.replace(",", " ");
    }

    @OnClick({R.id.back_image, R.id.today_butten, R.id.calendar_lift, R.id.calendar_right, R.id.time_dile, R.id.share_pictures, R.id.click_retry, R.id.back_image_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.back_image_no:
                finish();
                break;
            case R.id.today_butten:
                // Resets to the current moment, including the time of day; loadData then hides the
                // today button again.
                calendar.setTimeInMillis(System.currentTimeMillis());
                loadData();
                break;
            case R.id.calendar_lift:
                // Calendar.add carries over month and year, so stepping back from the first of a
                // month lands on the previous month's last day.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                loadData();
                break;
            case R.id.calendar_right:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                loadData();
                break;
            case R.id.time_dile:
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    // The picker's month counts from 0 like Calendar's, so it passes straight
                    // through; the time of day is kept.
                    calendar.set(year, month, day);
                    loadData();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.share_pictures:
                Constants.showDialogScrollView(this, linearLayout);
                break;
            case R.id.click_retry:
                loadData();
                break;
        }
    }
}
