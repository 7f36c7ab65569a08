/*
 * Binds one layer tile in a section grid: an icon looked up by name among mipmap resources, a
 * title, a VIP badge, and a dimming overlay when the layer needs VIP and the user is not VIP. The
 * tile whose id matches WeatherLayerModel's selected item is highlighted. A click posts the
 * LayerEntity itself on the default EventBus when the tile is allowed, or an EventOpenVip
 * otherwise, and subscribers decide what happens next.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.EventOpenVip;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.model.WeatherLayerModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuperComputerMapItemChildAdapter extends BaseQuickAdapter<SuperLayerDataBean.LayerEntity, BaseViewHolder> {

     int mCurrentLayerId;
     boolean isVipUser;
    public SuperComputerMapItemChildAdapter(List<SuperLayerDataBean.LayerEntity> data,int id,boolean isVipUser) {
        super(R.layout.item_super_computer_map_child, data);
        this.mCurrentLayerId = id;
        this.isVipUser = isVipUser;
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperLayerDataBean.LayerEntity mapItem) {
        RelativeLayout relat_item = holder.getView(R.id.relat_item);
        ImageView img_map = holder.getView(R.id.img_map);
        TextView tv_map = holder.getView(R.id.tv_map);
        ImageView img_vip = holder.getView(R.id.img_vip);
        View view_bg = holder.getView(R.id.view_bg);

        // getIdentifier returns 0 when no mipmap has that name, and setBackgroundResource(0)
        // leaves the icon with no background.
        img_map.setBackgroundResource(getContext().getResources().getIdentifier(mapItem.img, "mipmap", getContext().getPackageName()));
        tv_map.setText(mapItem.title);
        if (mapItem.needVip){
            img_vip.setVisibility(View.VISIBLE);
        }else {
            img_vip.setVisibility(View.GONE);
        }
        if (mapItem.needVip&&!isVipUser){
            view_bg.setVisibility(View.VISIBLE);
            tv_map.setTextColor(Color.parseColor("#79808A"));
        }else {
            tv_map.setTextColor(Color.parseColor("#111111"));
            view_bg.setVisibility(View.GONE);
        }

        // The highlight runs after the VIP colouring, so a selected tile's text turns blue even
        // when the tile is dimmed.
        if (mapItem.id==WeatherLayerModel.getInstance().getSuperSelectedItem().id){
            relat_item.setBackgroundResource(R.drawable.solid_f2f7fc_8_bg);
            tv_map.setTextColor(Color.parseColor("#0080FF"));
        }else {
            relat_item.setBackground(null);
        }

        relat_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as the overlay. For example, needVip true with isVipUser
                // false posts EventOpenVip instead of the layer.
                if (!mapItem.needVip||isVipUser){
                    EventBus.getDefault().post(mapItem);
                }else {
                    EventBus.getDefault().post(new EventOpenVip());
                }
            }
        });
    }
}
