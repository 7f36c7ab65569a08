/*
 * Shows an AI health risk assessment for one member and city as an expandable list, all taken from
 * the launching intent's extras. initView reads the extras, fills the city header, binds the list
 * with its first item expanded, and reveals an allergy test entry when any item's type code
 * matches an allergy. setListener wires the back button and that entry, which forwards the same
 * city and member to AllergyNewActivity.
 */
package com.zaldenex.kantian.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldenex.kantian.ai.AiAllergyWarnAdapter;
import com.zaldenex.kantian.ai.AllergyItem;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.databinding.ActivityAiAllergyWarnDetailBinding;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.LogUtil;

import java.util.List;

public class AiAllergyWarnDetailActivity extends BaseMvvmActivity<ChatViewModel, ActivityAiAllergyWarnDetailBinding> {
    /**
     * These defaults hold until initView reads the intent; memberId is replaced by the extra even
     * when that extra is absent, in which case it becomes null.
     */
    String location = "";
    String memberId = "";
    CityBean cityBean = null;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setFullScreen();
        // Both extras are Serializable; the assessment is used without a null check, so the caller
        // must always supply it, while cityBean is optional.
        HealthRiskAssessment healthRiskAssessment = (HealthRiskAssessment) getIntent().getSerializableExtra("healthRiskAssessment");
        cityBean = (CityBean) getIntent().getSerializableExtra("cityBean");
        if (cityBean != null) {
            location = cityBean.getLocation();

            ((ActivityAiAllergyWarnDetailBinding) mDatabind).tvAddress.setText(
                    WidgetHelper.INSTANCE.handleCityName(cityBean.getCityName()));
            // The location icon appears only for a city whose isLocation is true, and is hidden
            // otherwise.
            if (cityBean.isLocation()) {
                ((ActivityAiAllergyWarnDetailBinding) mDatabind).imgLocation.setVisibility(View.VISIBLE);
            } else {
                ((ActivityAiAllergyWarnDetailBinding) mDatabind).imgLocation.setVisibility(View.GONE);
            }
        }
        memberId = getIntent().getStringExtra("memberId");
        LogUtil.INSTANCE.d("------------------>" + location);
        LinearLayoutManager vManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ((ActivityAiAllergyWarnDetailBinding) mDatabind).recycler.setLayoutManager(vManager);
        // The item list must be non-empty: item 0 is expanded by default, and get(0) would throw
        // on an empty list.
        List<HealthRiskAssessment.Item> items = healthRiskAssessment.getItems();
        //第一个默认展开
        items.get(0).setExpand(true);
        AiAllergyWarnAdapter adapter = new AiAllergyWarnAdapter(memberId);
        ((ActivityAiAllergyWarnDetailBinding) mDatabind).recycler.setAdapter(adapter);
        adapter.setList(items);

        //存在对应过敏项时显示过敏测试入口
        for (HealthRiskAssessment.Item item : items) {
            // The entry appears once any item's type code names a known AllergyItem, and the loop
            // stops at the first match; with no match the container keeps the visibility set in
            // its layout.
            if (AllergyItem.fromName(item.getTypeCode()).isPresent()) {
                ((ActivityAiAllergyWarnDetailBinding) mDatabind).fragmentContainer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void setListener() {
        ((ActivityAiAllergyWarnDetailBinding) mDatabind).imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ActivityAiAllergyWarnDetailBinding) mDatabind).fragmentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same cityBean and memberId; either may be null if it was missing
                // from this activity's intent.
                Intent intent = new Intent(getContext(), AllergyNewActivity.class);
                intent.putExtra("cityBean", cityBean);
                intent.putExtra("memberId",memberId);
                LogUtil.INSTANCE.d("--------------------->memberId1="+memberId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setObserver() {

    }
}
