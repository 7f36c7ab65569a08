/*
 * Shows a list of health-related weather entries, each as a type label beside its value.
 */
package com.zaldenex.kantian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HealthWeatherBean;

import java.util.List;

public class HealthWeatherAdapter extends BaseQuickAdapter<HealthWeatherBean, BaseViewHolder> {

    public HealthWeatherAdapter(List<HealthWeatherBean> data) {
        super(R.layout.health_weather_item, data);
    }

    /**
     * Both texts come straight from the bean, with no formatting or null handling here.
     */
    @Override
    protected void convert(BaseViewHolder helper, HealthWeatherBean item) {
        helper.setText(R.id.tv_weather_type, item.getWeatherType());
        helper.setText(R.id.tv_weather_value, item.getWeatherValue());
    }
}
