/*
 * Binds each HealthRiskAssessment.Item to an expandable warning card in a RecyclerView list.
 * convert reads the expand flag stored on the item to show or hide the allergy content block, and
 * tapping either the arrow or the expand label flips that flag and asks the adapter to rebind the
 * row, so the state lives in the data rather than in the views. The header image is chosen from
 * the item's type code and level. The suggestion and allergen lists each get their own nested
 * adapter, or are hidden when missing. The description gets an accent colour and bold on two
 * characters when a member id was supplied.
 */
package com.zaldenex.kantian.ai;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment;
import com.zaldenex.kantian.view.AutoDimensionImageView;

import java.text.MessageFormat;

public class AiAllergyWarnAdapter extends BaseQuickAdapter<HealthRiskAssessment.Item, BaseViewHolder> {

    /**
     * Only decides how the description is styled: null or empty gives plain text, anything else
     * adds the accent span.
     */
    private String memberId;

    public AiAllergyWarnAdapter(String memberId) {
        super(R.layout.layout_ai_allergy_warn);
        this.memberId = memberId;
    }


    @Override
    protected void convert(BaseViewHolder helper, HealthRiskAssessment.Item item) {

        // Looked up from the item in the adapter's data at bind time and captured by both click
        // listeners below, which refresh that index.
        final int position = getItemPosition(item);

        AutoDimensionImageView imgTopTitle = helper.getView(R.id.img_top_title);


        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tvExpand = helper.getView(R.id.tv_expand);

        ImageView imgArrow = helper.getView(R.id.img_arrow);

        // Both the arrow and the label flip the same flag; notifyItemChanged reruns convert for
        // this row, and the block below then applies the new state.
        imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
            }
        });

        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
            }
        });

        LinearLayout linAllergyContent = helper.getView(R.id.lin_allergy_content);


        // Collapsed uses GONE rather than INVISIBLE so the card shrinks to its header; the label
        // switches between "收起" when open and "展开" when closed.
        if (item.isExpand()) {
            imgArrow.setImageResource(R.mipmap.icon_arrow_up);
            tvExpand.setText("收起");
            linAllergyContent.setVisibility(View.VISIBLE);
        } else {
            imgArrow.setImageResource(R.mipmap.icon_arrow_down);
            tvExpand.setText("展开");
            linAllergyContent.setVisibility(View.GONE);
        }

        // These three type codes treat level 1 as the high-risk case and use the v2 images, while
        // every other code treats level 5 as high risk. For example, "chd" at level 5 gets
        // img_jy_find_v2, but another code at level 5 gets img_high_rist_warn.
        if("stroke".equals(item.getTypeCode()) || "chd".equals(item.getTypeCode()) || "xc".equals(item.getTypeCode())){

            if(item.getLevel() == 1){
                imgTopTitle.setImageResource(R.mipmap.img_high_rist_warn_v2);
            } else {
                imgTopTitle.setImageResource(R.mipmap.img_jy_find_v2);
            }

        } else {
            if (item.getLevel() == 5) {
                imgTopTitle.setImageResource(R.mipmap.img_high_rist_warn);
            } else {
                imgTopTitle.setImageResource(R.mipmap.img_jy_find);

            }
        }


        RecyclerView recyclerSuggest = helper.getView(R.id.recycler_suggest);
        LinearLayout linSuggest = helper.getView(R.id.lin_suggest);
        // Null and empty lists are treated alike: both the section header and the list are hidden.
        // Otherwise a new adapter and layout manager are created on every bind.
        if (item.getSuggestList() == null || item.getSuggestList().isEmpty()) {
            linSuggest.setVisibility(View.GONE);
            recyclerSuggest.setVisibility(View.GONE);
        } else {
            AllergySuggestAdapter suggestAdapter = new AllergySuggestAdapter(item.getSuggestList());
            recyclerSuggest.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerSuggest.setAdapter(suggestAdapter);
            linSuggest.setVisibility(View.VISIBLE);
            recyclerSuggest.setVisibility(View.VISIBLE);
        }

        LinearLayout linAllergy = helper.getView(R.id.lin_allergy);
        RecyclerView recyclerGmy = helper.getView(R.id.recycler_gmy);
        // Allergens are laid out horizontally. The same null-or-empty rule hides both the header
        // and the list.
        if (item.getAllergenList() == null || item.getAllergenList().isEmpty()) {
            linAllergy.setVisibility(View.GONE);
            recyclerGmy.setVisibility(View.GONE);
        } else {
            recyclerGmy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            AllergySouceAdapterV3 allergySouceAdapter = new AllergySouceAdapterV3(item.getAllergenList());
            recyclerGmy.setAdapter(allergySouceAdapter);
            linAllergy.setVisibility(View.VISIBLE);
            recyclerGmy.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(item.getTitle());
        tvTime.setText(MessageFormat.format("{0} 发布", item.getPublishTime()));

        // The spans cover indices 2 to 4 with the end excluded, which styles the third and fourth
        // characters. The description must therefore have at least four characters, or setSpan
        // throws.
        if (this.memberId != null && !this.memberId.isEmpty()) {
            SpannableString string = new SpannableString(item.getDescription());
            ForegroundColorSpan red = new ForegroundColorSpan(Color.parseColor("#FF4B66EB"));
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            string.setSpan(red, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(span, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(string);
        } else {
            tvDesc.setText(item.getDescription());
        }


    }
}
