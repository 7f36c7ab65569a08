/*
 * Feeds health risk assessment items into a banner carousel, one inflated page per item. The
 * banner library calls onCreateHolder to inflate a page and onBindView to fill it. The holder's
 * bind sets the level name, chooses which of two title views shows, and trims a leading clause
 * from some descriptions.
 */
package com.zaldenex.kantian.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment;
import com.zaldenex.kantian.util.LogUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ContentPagerAdapter extends BannerAdapter<HealthRiskAssessment.Item, ContentPagerAdapter.ViewHolder> {

    public ContentPagerAdapter(List<HealthRiskAssessment.Item> items) {
        super(items);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ai_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, HealthRiskAssessment.Item data, int position, int size) {
        holder.bind(data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAllergyStatus;
        TextView tvAllergyTitle;
        TextView tvAllergyTitle1;
        TextView tvAllergyWarnDetail;
        TextView tvAllergyDesc;

        ViewHolder(@NonNull View itemView) {

            super(itemView);
            tvAllergyStatus = itemView.findViewById(R.id.tv_allergy_status);
            tvAllergyTitle = itemView.findViewById(R.id.tv_allergy_title2);
            tvAllergyTitle1 = itemView.findViewById(R.id.tv_allergy_title1);
            tvAllergyWarnDetail = itemView.findViewById(R.id.tv_allergy_warn_detail);
            tvAllergyDesc = itemView.findViewById(R.id.tv_allergy_desc);
        }

        /**
         * Each bind sets visibility on both title views, so a reused page never keeps the previous
         * item's choice.
         */
        void bind(HealthRiskAssessment.Item data) {
            tvAllergyStatus.setText(data.getLevelName());

            // Only these three type codes show the item's own type name, in the first title view.
            // Any other code shows the second title view, whose text this code never sets, so it
            // comes from the layout.
            if ("stroke".equals(data.getTypeCode()) || "chd".equals(data.getTypeCode()) || "xc".equals(data.getTypeCode())) {
                tvAllergyTitle.setVisibility(View.GONE);
                tvAllergyTitle1.setVisibility(View.VISIBLE);
                tvAllergyTitle1.setText(data.getTypeName());
            } else {
                tvAllergyTitle.setVisibility(View.VISIBLE);
                tvAllergyTitle1.setVisibility(View.GONE);
            }

            String strDescription = data.getDescription();

            // A description that opens with 结合 loses everything up to and including its first
            // full-width comma, and the rest is trimmed: 结合近期天气，注意保暖 shows as 注意保暖.
            if (strDescription.startsWith("结合")){
                int index = strDescription.indexOf("，");

                LogUtil.INSTANCE.d("----------------->Description" + index);
                // Only the full-width comma is searched for, so an ASCII comma does not split the
                // text.
                if (index != -1){
                    String strDesc = strDescription.substring(index + 1).trim();
                    LogUtil.INSTANCE.d("----------------->Description" + strDesc);
                    tvAllergyDesc.setText(strDesc);
                }
            }else {
                tvAllergyDesc.setText(strDescription);
            }
        }
    }
}
