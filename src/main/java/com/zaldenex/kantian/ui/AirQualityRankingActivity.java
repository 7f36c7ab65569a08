/*
 * Builds the ranking screen from a Gson-parsed bean. Two summary cards come first: the city whose
 * orderList entry is 0, and the current city found through its 1-based rank. The same bean then
 * goes to a RecyclerView adapter. A header button flips the sort direction kept in type and
 * rebinds the whole list. Area codes are turned into names by scanning the city code list held by
 * DataObserver.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AqiRankingAdapter;
import com.zaldenex.kantian.bean.AirQualityRankingBean;
import com.zaldenex.kantian.bean.CityCodeBean;
import com.zaldenex.kantian.databinding.ActivityAirQualityRankingBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

import java.util.List;

/**
 * 全国空气质量排名，数据由空气质量页以 "json" 传入
 */
public class AirQualityRankingActivity extends AppCompatActivity {

    private ActivityAirQualityRankingBinding binding;
    private AqiRankingAdapter adapter;
    //"0" 由好到差，"1" 由差到好
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAirQualityRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.titleLayout.setTitle("全国空气质量排名");
        binding.titleLayout.setBackListener(v -> finish());

        // Gson also returns null for a missing extra, so that case takes the same early exit as
        // the "null" text.
        AirQualityRankingBean bean = new Gson().fromJson(getIntent().getStringExtra("json"), AirQualityRankingBean.class);
        // 排名请求还没返回时传来的是 "null"
        if (bean == null || bean.getResult() == null || bean.getResult().getAreacodeList() == null) {
            // Hiding the summary and returning here means no adapter is set, so the list stays
            // empty.
            binding.LinearLayout.setVisibility(View.GONE);
            return;
        }
        AirQualityRankingBean.ResultBean result = bean.getResult();
        // The list index holding the value 0 picks the best city's areacode and aqi; for orderList
        // [2, 0, 1] that is index 1. If 0 is absent, indexOf gives -1 and the card keeps its
        // layout text.
        int best = result.getOrderList().indexOf(0);
        if (best >= 0) {
            binding.bestCity.setText(cityName(result.getAreacodeList().get(best)));
            binding.bestCityAqi.setText(String.valueOf(result.getAqiList().get(best)));
        }
        // cityRank counts from 1 and orderList values from 0, hence the minus one; a rank of 3
        // looks for the value 2.
        int mine = result.getOrderList().indexOf(result.getCityRank() - 1);
        // The rank line is set even when no matching entry exists; only the AQI value depends on
        // mine.
        binding.myCity.setText("第" + result.getCityRank() + "名 " + DataObserver.INSTANCE.getCurrentCity().getCityName());
        if (mine >= 0) {
            binding.myCityAqi.setText(String.valueOf(result.getAqiList().get(mine)));
        }

        // The adapter gets the full bean and the current city's code; the sort direction reaches
        // it later through setItem.
        adapter = new AqiRankingAdapter(this, bean, DataObserver.INSTANCE.getCurrentCity().getCity());
        binding.aqiRankingListview.setLayoutManager(new LinearLayoutManager(this));
        binding.aqiRankingListview.setAdapter(adapter);
        binding.searchTop.setOnClickListener(v -> {
            // Each tap toggles between "0" and "1" and turns the arrow by 180 degrees for "1".
            // notifyDataSetChanged then redraws every row, because no finer change is reported.
            type = "0".equals(type) ? "1" : "0";
            binding.searchTop.setRotation("0".equals(type) ? 0 : 180);
            adapter.setItem(type);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Linear scan over the shared list; when no city_code matches, the raw areacode is shown
     * instead of a name.
     */
    private String cityName(String areacode) {
        List<CityCodeBean> list = DataObserver.INSTANCE.getCity_code_list();
        for (CityCodeBean c : list) {
            if (c.getCity_code().equals(areacode)) {
                return c.getDistrict_county();
            }
        }
        return areacode;
    }
}
