/*
 * Lists the dates behind one temperature or rainfall statistic, which arrive as JSON in the
 * intent. onCreate binds the views with ButterKnife, sets up the full-screen status bar, and then
 * runs intview. intview shows or hides the network-error layout, sets both titles from the titile
 * extra, and fills the RecyclerView with the parsed rows. The same titile value later picks the
 * page name reported in onResume and onPause. It must therefore be present: getStringExtra returns
 * null for a missing extra, and the code calls equals on it.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.TemperatureRainfallAdapter;
import com.zaldenex.kantian.bean.NintyWeatherDetailsBean;
import com.zaldenex.kantian.util.JsonUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class TemperatureRainfallDateActivity extends AppCompatActivity {
    @BindView(R.id.temperature_rainfall_listview)
    RecyclerView temperature_rainfall_listview;
    /**
     * Rows for the adapter, one map per date; replaced by the parsed JSON before the adapter is
     * created.
     */
    private ArrayList<Map<String, String>> redEnvelope = new ArrayList<>();
    private NintyWeatherDetailsBean nintyWeatherDetailsBean;
    private TemperatureRainfallAdapter temperatureRainfallAdapter;
    Gson gson = new Gson();
    @BindView(R.id.back_image)
    ImageView back_image;
    @BindView(R.id.back_image_no)
    ImageView back_image_no;
    @BindView(R.id.click_retry)
    Button click_retry;
    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    private String json = "";
    private String titile = "";
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.date_text)
    TextView date_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature_rainfall_date);
        // Binding must follow setContentView and come before intview, which uses the bound views.
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        intview();


    }

    @OnClick({R.id.back_image, R.id.click_retry, R.id.back_image_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish(); //返回
                break;
            case R.id.back_image_no:
                finish(); //返回
                break;
            // Retry only re-checks connectivity and switches the error layout; it does not reload
            // or re-parse the list.
            case R.id.click_retry:
                //点击重试
                boolean is = NetWorkUtils.isNetworkConnected(this);
                if (is) {
                    //有网络
                    abnormal_network_connection.setVisibility(View.GONE);
                } else {
                    //无网络
                    abnormal_network_connection.setVisibility(View.VISIBLE);
                    ToastUtil.showCus(TemperatureRainfallDateActivity.this, "网络连接异常，请检查网络设置");
                }
                break;
        }
    }

    private void intview() {
        //判断网络状态
        boolean is = NetWorkUtils.isNetworkConnected(this);
        if (is) {
            //有网络
            abnormal_network_connection.setVisibility(View.GONE);
        } else {
            //无网络
            abnormal_network_connection.setVisibility(View.VISIBLE);
        }

        json = getIntent().getStringExtra("json");
        titile = getIntent().getStringExtra("titile");
        // The four known titles get their own texts; any other value falls back to the rainfall
        // texts.
        if (titile.equals("高温日期")) {
            title_text.setText("高温具体日期");
            date_text.setText("高温日期");
        } else if (titile.equals("低温日期")) {
            title_text.setText("低温具体日期");
            date_text.setText("低温日期");
        } else if (titile.equals("降温日期")) {
            title_text.setText("降温具体日期");
            date_text.setText("降温日期");
        } else if (titile.equals("升温日期")) {
            title_text.setText("升温具体日期");
            date_text.setText("升温日期");
        } else {
            title_text.setText("降雨具体日期");
            date_text.setText("降雨日期");
        }
        // The TypeToken subclass keeps the generic ArrayList<Map<String, String>> type that
        // erasure would drop, so Gson builds a string map for each row.
        Type type = new TypeToken<ArrayList<Map<String, String>>>() {
        }.getType();
        redEnvelope = JsonUtils.Companion.fromJson(json, type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(TemperatureRainfallDateActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        temperature_rainfall_listview.setLayoutManager(layoutManager);
        temperatureRainfallAdapter = new TemperatureRainfallAdapter(TemperatureRainfallDateActivity.this, redEnvelope);
        temperature_rainfall_listview.setAdapter(temperatureRainfallAdapter);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the activity. Repeated events from a held key (repeat
        // count above 0) and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //统计时长开始
    @Override
    protected void onResume() {
        super.onResume();
        // Only the exact rainfall title is reported as the precipitation page; every other title,
        // including low-temperature, cooling and warming, is reported as the high-temperature
        // page. onPause uses the same test, so each page start gets a matching end.
        if (titile.equals("降雨日期")) {
            //友盟统计页面时长
            MobclickAgentUtil.PageStart(this, "page_precipitation_date");
        } else {
            MobclickAgentUtil.PageStart(this, "page_high_temperature_date");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (titile.equals("降雨日期")) {
            //友盟统计页面时长
            MobclickAgentUtil.PageEnd(this, "page_precipitation_date");
        } else {
            MobclickAgentUtil.PageEnd(this, "page_high_temperature_date");
        }
    }
}
