/*
 * Binds the switch rows of the map-display section: each row shows a description and a switch, and
 * whether it shows depends on its id, the layer selected in WeatherLayerModel and a cached marker
 * flag. Toggling a switch writes the new state into the bean, posts that bean on the default
 * EventBus and schedules a rebind of the row. Toggling the id-3 row also rebinds every id-4 row,
 * because id-4 visibility reads id 3's open state from this adapter's data. Hidden rows are set to
 * GONE and to height 0, and shown rows get 44 dp.
 */
package com.zaldenex.kantian.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.MapShowSwitchBean;
import com.zaldenex.kantian.model.WeatherLayerModel;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.mmkv.AppCache;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuperComputerMapBottomChildAdapter extends BaseQuickAdapter<MapShowSwitchBean, BaseViewHolder> {

    public SuperComputerMapBottomChildAdapter(List<MapShowSwitchBean> mapShowSwitchBeans) {
        super(R.layout.item_super_computer_map_bottom_child, mapShowSwitchBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapShowSwitchBean mapItem) {
        RelativeLayout relatItem = holder.getView(R.id.relat_item);
        TextView tvShowType = holder.getView(R.id.tv_map_show_type);
        SwitchCompat switchMap = holder.getView(R.id.switch_map);

        tvShowType.setText(mapItem.getMapShowDesc());

        // 处理不同ID的显示/隐藏
        if (mapItem.getId() == 4) {
            updateId4Visibility(relatItem, mapItem);
        } else {
            relatItem.setVisibility(View.VISIBLE);
            // Rows other than id 4 are reset to visible and 44 dp here because a recycled view can
            // still carry the zero height from an earlier bind.
            relatItem.getLayoutParams().height = DensityUtil.INSTANCE.dpToPx(getContext(), 44);
        }

        // This runs after the branch above, so for id 6 it overrides the visible state. Id 6 shows
        // only while the selected layer id is 35; for example, a selected id of 28 collapses it.
        if (WeatherLayerModel.getInstance().getSuperSelectedItem().id != 35 && mapItem.getId() == 6) {
            relatItem.setVisibility(View.GONE);
            relatItem.getLayoutParams().height = 0;
        }

        // 设置开关状态和监听
        int position = getItemPosition(mapItem);
        // The listener keeps the position found at bind time. It skips the refresh when the lookup
        // returned -1.
        setupSwitch(switchMap, mapItem, position);
    }

    /**
     * 更新ID为4的项目的可见性
     */
    private void updateId4Visibility(RelativeLayout relatItem, MapShowSwitchBean mapItem) {
        // An id-4 row shows only when all three checks pass: the id-3 switch is on, the selected
        // layer is neither 35 nor 28, and AppCache reports map markers checked. Any failed check
        // collapses it.
        if (!isId3Enabled()) {
            relatItem.setVisibility(View.GONE);
            relatItem.getLayoutParams().height = 0;
            return;
        }

        boolean isSpecialLayer = WeatherLayerModel.getInstance().getSuperSelectedItem().id == 35 ||
                WeatherLayerModel.getInstance().getSuperSelectedItem().id == 28;

        if (isSpecialLayer) {
            relatItem.setVisibility(View.GONE);
            relatItem.getLayoutParams().height = 0;
            return;
        }

        if (!AppCache.INSTANCE.isMapMarkerChecked()) {
            relatItem.setVisibility(View.GONE);
            relatItem.getLayoutParams().height = 0;
        } else {
            relatItem.setVisibility(View.VISIBLE);
            relatItem.getLayoutParams().height = DensityUtil.INSTANCE.dpToPx(getContext(), 44);
        }
    }

    /**
     * 设置开关控件
     */
    private void setupSwitch(SwitchCompat switchMap, MapShowSwitchBean mapItem, int position) {
        // 避免setChecked触发旧的监听器
        switchMap.setOnCheckedChangeListener(null);
        switchMap.setChecked(mapItem.isOpenState());

        // The listener keeps mapItem and position from this bind. The row refresh is posted to the
        // RecyclerView queue, so it runs after this callback returns rather than inside it.
        switchMap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mapItem.setOpenState(isChecked);
                EventBus.getDefault().post(mapItem);

                // ID为3的开关变化影响其他项目
                if (mapItem.getId() == 3) {
                    updateAllId4Items();
                }

                // 安全地刷新当前项目
                if (position != -1 && getRecyclerView() != null) {
                    getRecyclerView().post(() -> notifyItemChanged(position));
                }
            }
        });
    }

    /**
     * 检查ID为3的项目是否启用
     */
    private boolean isId3Enabled() {
        // Returns the state of the first id-3 bean found in the data. With no id-3 row, every id-4
        // row stays collapsed.
        for (MapShowSwitchBean bean : getData()) {
            if (bean.getId() == 3) {
                return bean.isOpenState();
            }
        }
        return false;
    }

    /**
     * 批量更新所有ID为4的项目
     */
    private void updateAllId4Items() {
        // Nothing happens while the adapter has no RecyclerView. Otherwise one posted pass rebinds
        // each id-4 index, so each of those rows re-reads id 3's new state in updateId4Visibility.
        if (getRecyclerView() == null) return;

        getRecyclerView().post(() -> {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getId() == 4) {
                    notifyItemChanged(i);
                }
            }
        });
    }

}
