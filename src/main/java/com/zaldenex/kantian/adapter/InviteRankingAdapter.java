/*
 * Binds invitation-ranking rows through BaseQuickAdapter's convert callback: avatar, name and
 * invite count come from the bean, and the rank comes from the row's layout position. The first
 * three rows show a rank image, later rows a zero-padded number, and the last row hides its
 * separator line.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.InvitedRankingBean;
import com.zaldenex.kantian.util.GlideUtils;

import java.util.List;

// 排名榜
public class InviteRankingAdapter extends BaseQuickAdapter<InvitedRankingBean, BaseViewHolder> {

    public InviteRankingAdapter(List<InvitedRankingBean> data) {
        super(R.layout.item_invite_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedRankingBean item) {
        // 头像
        GlideUtils.loadHeadImage(helper.getView(R.id.iv_head), item.getHeadImgUrl(), true);
        // 排名图片
        helper.setImageResource(R.id.iv_order, getOrderImg(helper.getLayoutPosition()));
        //名字
        helper.setText(R.id.tv_name, item.getName());
        // 排名数字
        helper.setText(R.id.tv_order_num, String.format("%02d", helper.getLayoutPosition() + 1));
        // 排名图片还是数字
        boolean isTop3 = helper.getLayoutPosition() < 3;
        // Example: layout position 2 is third place and shows its image; position 4 hides the
        // image and shows "05".
        helper.setVisible(R.id.iv_order, isTop3);
        helper.setVisible(R.id.tv_order_num, !isTop3);
        if (!isTop3) {
            // Number rows get a transparent background behind the rank label.
            helper.setBackgroundColor(R.id.tv_order_num, Color.TRANSPARENT);
        }
        // 邀请人
        helper.setText(R.id.tv_num, String.valueOf(item.getPull()));
        // 间隔线的显示
        helper.setGone(R.id.space_line, helper.getLayoutPosition() == getData().size() - 1);
    }

    /**
     * Positions 0, 1 and 2 map to the three rank images; any other position gets the empty
     * drawable, which is hidden for those rows anyway.
     */
    private int getOrderImg(int position) {
        if (position == 0) {
            return R.drawable.invite_top10_1;
        } else if (position == 1) {
            return R.drawable.invite_top10_2;
        } else if (position == 2) {
            return R.drawable.invite_top10_3;
        }
        return R.drawable.empty;
    }
}
