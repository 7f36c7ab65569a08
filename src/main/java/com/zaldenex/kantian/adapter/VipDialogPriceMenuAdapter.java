/*
 * Shows VIP purchase options as cards, laid out with item_vip_price_menu. Each card shows a title,
 * current price, struck-through original price, a description and an optional badge, and is styled
 * as selected or unselected. setSelectedProduct must be called before the first bind, and after
 * changing it the caller must refresh the adapter, because the selection is read only inside
 * convert. Products with id 8 get a fixed title, and ids 5 and 8 hide the original price. Every
 * card except the last gets an 8dp right margin.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.ui.RoundedImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.MoneyUtils;

import java.util.List;

public class VipDialogPriceMenuAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * Must be non-null before any card binds, since convert calls getId on it. Selection is
     * matched by id, not by reference.
     */
    private ProductBean selectedProduct;

    public VipDialogPriceMenuAdapter(List<ProductBean> data) {
        super(R.layout.item_vip_price_menu, data);
    }

    // 设置选中的商品
    public void setSelectedProduct(ProductBean selectedProduct) {
        this.selectedProduct = selectedProduct;
    }
    @Override
    protected void convert(BaseViewHolder holder, ProductBean item) {
        // The base adapter finds the index from the item itself. If two equal items are in the
        // list, both resolve to the first one's index, and the margin rule below is applied by
        // that index.
        int position = getItemPosition(item);

        RelativeLayout relatAll = holder.getView(R.id.relat_all);
        // With three cards, positions 0 and 1 get an 8dp right margin and position 2 gets 0. Both
        // branches set the margin because recycled holders keep whatever margin they had before.
        // The cast requires the item root to be laid out directly by the RecyclerView.
        if (position != getData().size() - 1) {
            ((RecyclerView.LayoutParams) relatAll.getLayoutParams()).rightMargin = DensityUtil.INSTANCE.dpToPx(getContext(), 8);
        } else {
            ((RecyclerView.LayoutParams) relatAll.getLayoutParams()).rightMargin = 0;
        }

        RelativeLayout relatProduct = holder.getView(R.id.relat_product);
        TextView tvVipDesc = holder.getView(R.id.tv_vip_desc);
        TextView tvFlag = holder.getView(R.id.tv_flag);
        TextView vipPrice = holder.getView(R.id.vip_price);
        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        TextView tvPriceDesc = holder.getView(R.id.tv_price_desc);
        RoundedImageView imgBottom = holder.getView(R.id.img_bottom);

        if(item.getId()==8){
            tvVipDesc.setText("连续包月");
        } else {
            tvVipDesc.setText(item.getTitle());
        }
        vipPrice.setText(String.format("%s", MoneyUtils.format(item.getPrice())));

        tvOriginalPrice.setText(String.format("%s元", MoneyUtils.format(item.getOriginPrice())));
        // setPaintFlags replaces every flag with just these two: strike-through and anti-aliasing.
        tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        tvPriceDesc.setText(item.getSpurMsg());

        // Both branches set visibility so that a recycled card does not keep a hidden or shown
        // state from a different product.
        if(item.getId()==5||item.getId()==8){
            tvOriginalPrice.setVisibility(View.GONE);
        } else {
            tvOriginalPrice.setVisibility(View.VISIBLE);
        }

        // The badge is shown only for a non-empty badge string. Null and "" both hide it.
        if (StringUtils.isEmpty(item.getSpurUpBadge())) {
            tvFlag.setVisibility(View.GONE);
        } else {
            tvFlag.setVisibility(View.VISIBLE);
            tvFlag.setText(item.getSpurUpBadge());
        }

        // 设置选中状态
        if (selectedProduct.getId() == item.getId()) {
            // Text colours, the bottom image and the card background are all set in both branches,
            // so a recycled card never mixes selected and unselected styling.
            tvVipDesc.setTextColor(Color.parseColor("#4C2C00"));
            tvPriceDesc.setTextColor(Color.parseColor("#FFFCF7"));
            imgBottom.setImageResource(R.mipmap.img_vip_price_bottom_select);
            relatProduct.setBackgroundResource(R.drawable.solid_orange_round_corner8);
        } else {
            tvVipDesc.setTextColor(Color.parseColor("#1A1A1A"));
            tvPriceDesc.setTextColor(Color.parseColor("#7C5930"));
            imgBottom.setImageResource(R.mipmap.img_vip_price_bottom_unselect);
            relatProduct.setBackgroundResource(R.drawable.solid_fff5e6_round_corner8);
        }

        // Rounds only two corners of the bottom image by 8dp, and the other two stay square. It is
        // reapplied on every bind.
        imgBottom.setRadius(0, 0, DensityUtil.INSTANCE.dpToPx(getContext(), 8), DensityUtil.INSTANCE.dpToPx(getContext(), 8));
    }
}
