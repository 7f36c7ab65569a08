/*
 * Lists layer titles as tappable text. A tap on a free layer, or any tap by a VIP user, posts the
 * LayerEntity on the default EventBus and records its id in a history string in the default MMKV
 * store. Taps on VIP-only layers by a non-VIP user do nothing here. The history is a comma-joined
 * list of ids, most recent first, capped at four.
 */
package com.zaldenex.kantian.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuperMapNearlyCountAdapter extends BaseQuickAdapter<SuperLayerDataBean.LayerEntity, BaseViewHolder> {
     boolean isVipUser;

    public SuperMapNearlyCountAdapter(List<SuperLayerDataBean.LayerEntity> data, boolean isVipUser) {
        super(R.layout.item_super_map_nearly, data);
        this.isVipUser = isVipUser;
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperLayerDataBean.LayerEntity layerEntity) {
        TextView tvNearlyMap = holder.getView(R.id.tv_nearly_map);
        tvNearlyMap.setText(layerEntity.title);
        tvNearlyMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!layerEntity.needVip||isVipUser){
                    EventBus.getDefault().post(layerEntity);
                    // The id is turned into a string by concatenation before it is stored, since
                    // the history is kept as text.
                    addHistoryItem(layerEntity.id+"");
                }
            }
        });
    }

    public void addHistoryItem(String newItem) {
        // Create a new list and add the current items
        List<String> items = new ArrayList<>();
        // An existing equal entry is removed before the new one goes to the front, so a repeated
        // id moves to the top instead of appearing twice. With history "3,7,9,12", adding "9"
        // gives "9,3,7,12"; adding "5" gives five entries that are cut to "5,3,7,9".
        String historyItems = MMKV.defaultMMKV().getString("KEY_HISTORY", "");
        if (historyItems == null || historyItems.isEmpty()) {
            items.add(newItem);
        } else {
            String[] split = historyItems.split(",");
            items.addAll(Arrays.asList(split));
            items.remove(newItem);
            items.add(0, newItem);
        }

        // Limit the size of the list
        if (items.size() > 4) {
            items.remove(items.size() - 1);
        }

        // Join the list into a single string separated by commas
        String result = TextUtils.join(",", items);
        MMKV.defaultMMKV().putString("KEY_HISTORY", result).apply();
    }
}
