/*
 * Outer list of the layer dialog: each SuperLayerDialogBean becomes one section that holds a
 * nested RecyclerView. The section named "地图显示" gets a fixed 430 dp vertical list driven by
 * SuperComputerMapBottomChildAdapter over its switch beans. Every other section gets a two-column
 * grid of SuperComputerMapItemChildAdapter over its layer entities. The stored layer id and VIP
 * flag are copied into each grid adapter when it is created at bind time, so setCurrentID and
 * setVipState only reach sections bound after the call.
 */
package com.zaldenex.kantian.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDialogBean;
import com.zaldenex.kantian.util.DensityUtil;

import java.util.List;

public class SuperComputerMapItemAdapter extends BaseQuickAdapter<SuperLayerDialogBean, BaseViewHolder> {

     int mCurrentLayerId;
     boolean isVipUser;
    public SuperComputerMapItemAdapter(List<SuperLayerDialogBean> data,int id,boolean isVipUser) {
        super(R.layout.item_super_computer_map, data);
        this.mCurrentLayerId = id;
        this.isVipUser = isVipUser;
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperLayerDialogBean superLayerDialogBean) {
        RecyclerView recycleItem = holder.getView(R.id.recycle_item);
        // Both branches cast to RelativeLayout.LayoutParams, so recycle_item must sit directly
        // inside a RelativeLayout. A new layout manager and a new child adapter are created on
        // every bind.
        if (superLayerDialogBean.getLayerTypeName().equals("地图显示")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycleItem.getLayoutParams();
            layoutParams.height = DensityUtil.INSTANCE.dpToPx(getContext(), 430);
            SuperComputerMapBottomChildAdapter superComputerMapBottomChildAdapter = new SuperComputerMapBottomChildAdapter(superLayerDialogBean.getMapShowSwitchBeans());
            recycleItem.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
            recycleItem.setAdapter(superComputerMapBottomChildAdapter);
        }else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycleItem.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // With vertical scrolling turned off the grid never scrolls by itself. Its
            // WRAP_CONTENT rows scroll along with the outer list instead.
            recycleItem.setLayoutManager(new GridLayoutManager(getContext(),2,RecyclerView.VERTICAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            SuperComputerMapItemChildAdapter superComputerMapItemChildAdapter = new SuperComputerMapItemChildAdapter(superLayerDialogBean.getLayerEntityList(),mCurrentLayerId,isVipUser);
            recycleItem.setAdapter(superComputerMapItemChildAdapter);
        }
    }

    public void setCurrentID(Integer id) {
        this.mCurrentLayerId = id;
    }
    public void setVipState(boolean vipUser) {
        this.isVipUser = vipUser;
    }
}
