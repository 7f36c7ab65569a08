/*
 * Shows the detail screen for one fixed warning type code, using the place and level extras from
 * the intent. With no level, it shows a no-warning message and hides the description and guide
 * sections. Otherwise it takes the image and heading from WeatherInfoManagerUtil. It then scans
 * the cached defence-guide list in DataObserver for the first entry that matches both the type
 * code and the level, and fills the description and the guide list from that entry.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.DefenceGuideAdapter;
import com.zaldenex.kantian.bean.AlertDefenseGuideBean;
import com.zaldenex.kantian.databinding.ActivityWarningDetailsV2Binding;
import com.zaldenex.kantian.databinding.WarningDetailsAllV2Binding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

/**
 * 健康类预警（11B82）详情：extras "adress" 地名, "level" 预警等级英文色名
 */
public class WarningDetailsActivityV2 extends AppCompatActivity {

    private static final String TYPE_CODE = "11B82";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWarningDetailsV2Binding root = ActivityWarningDetailsV2Binding.inflate(getLayoutInflater());
        setContentView(root.getRoot());
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The included detail layout is bound from the root view's first child, so the activity
        // layout must keep that include at child index 0.
        WarningDetailsAllV2Binding binding = WarningDetailsAllV2Binding.bind(root.getRoot().getChildAt(0));

        String adress = getIntent().getStringExtra("adress");
        String level = getIntent().getStringExtra("level");
        // A missing or empty place falls back to a generic title; otherwise the place name is put
        // in front of the word for warning.
        binding.titleLayout.setTitle(TextUtils.isEmpty(adress) ? "预警详情" : adress + "预警");
        binding.titleLayout.setBackListener(v -> finish());
        binding.backImageNo.setOnClickListener(v -> finish());
        binding.abnormalNetworkConnection.setVisibility(View.GONE);
        if (TextUtils.isEmpty(level)) {
            // 健康气象页没有收到预警时不带 level
            binding.tvWarnMark.setText("当前暂无预警");
            binding.alertDescription.setVisibility(View.GONE);
            binding.llDefenseGuide.setVisibility(View.GONE);
            return;
        }
        int image = WeatherInfoManagerUtil.getWarningBigImage(level, TYPE_CODE);
        // A non-positive id means no drawable was found for this level and type, so the layout's
        // default image stays.
        if (image > 0) {
            binding.ivWarningImg.setImageResource(image);
        }
        binding.tvWarnMark.setText(WeatherInfoManagerUtil.getWarningText(TYPE_CODE) + WeatherInfoManagerUtil.getWarningColor(level) + "预警");

        String explain = null;
        String guide = null;
        // Only the first matching entry is used; if none matches, explain and guide stay null and
        // both sections end up hidden.
        for (AlertDefenseGuideBean bean : DataObserver.INSTANCE.getAlertDefenseGuide_List()) {
            if (TYPE_CODE.equals(bean.getTypeCode()) && level.equals(bean.getLevel())) {
                explain = bean.getExplaination();
                guide = bean.getDefense_guide();
                break;
            }
        }
        binding.alertDescription.setVisibility(TextUtils.isEmpty(explain) ? View.GONE : View.VISIBLE);
        binding.explainationText.setText(explain);
        // The guide text is split on semicolons into one row per item; an empty guide passes null
        // to the adapter instead of an array.
        DefenceGuideAdapter adapter = new DefenceGuideAdapter(this, TextUtils.isEmpty(guide) ? null : guide.split(";"));
        binding.listViewGuide.setAdapter(adapter);
        // The guide section is shown only when the adapter reports at least one row.
        binding.llDefenseGuide.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
