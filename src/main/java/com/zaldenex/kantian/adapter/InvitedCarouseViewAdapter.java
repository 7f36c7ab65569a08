/*
 * Feeds a scrolling marquee with invite messages: each item view is inflated without a parent and
 * bound to one bean, showing its avatar and a line built from the inviter name, invitee name and
 * granted days. getItem bounds-checks the position, so an out-of-range index leaves the view
 * untouched.
 */
package com.zaldenex.kantian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.InvitedCarouselV002Bean;
import com.zaldenex.kantian.util.GlideUtils;

import java.util.List;

// 轮播消息列表
public class InvitedCarouseViewAdapter extends XMarqueeViewAdapter<InvitedCarouselV002Bean> {

    private List<InvitedCarouselV002Bean> list;

    public InvitedCarouseViewAdapter(List<InvitedCarouselV002Bean> list) {
        super(list);
        this.list = list;
    }


    @Override
    public View onCreateView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invited_carouse_layout, null);
    }

    @Override
    public void onBindView(View parent, View itemView, int position) {
        InvitedCarouselV002Bean item = getItem(position);
        if (item == null) {
            return;
        }
        TextView tvMsg = itemView.findViewById(R.id.tv_msg);
        ImageView ivHead = itemView.findViewById(R.id.iv_head);
        // The format reads as "<name> successfully invited <ptName>, got <vip> days"; a null field
        // prints as "null".
        tvMsg.setText(String.format("%s成功邀请%s 获得%s天", item.getName(), item.getPtName(), item.getVip()));
        GlideUtils.loadHeadImage(ivHead, item.getHeadImgUrl(), false);
    }

    private InvitedCarouselV002Bean getItem(int position) {
        return (list == null || list.isEmpty() || position < 0 || position >= list.size())? null : list.get(position);
    }
}
