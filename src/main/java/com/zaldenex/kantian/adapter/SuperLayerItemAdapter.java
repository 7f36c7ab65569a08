/*
 * Fills a GridLayout by hand with layer tiles, without a RecyclerView. notifyDataChange clears the
 * layout and inflates one view per LayerEntity, placing item i at row i / columnCount and column i
 * % columnCount. Each view is tagged with its index and given its icon, title, selection, lock,
 * VIP and disabled markers. A click reads the index back from the tag and passes it to the
 * listener set by addOnItemClickListener. setSelectedItem only stores the item, so the markers
 * change on the next notifyDataChange.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.model.WeatherLayerModel;

import java.util.List;

public class SuperLayerItemAdapter {
    private static final String TAG = "SuperLayerItemAdapter";
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
    /**
     * Only one listener is held, and addOnItemClickListener replaces any earlier one.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private GridLayout mLayout;
    private List<SuperLayerDataBean.LayerEntity> mList;
    private SuperLayerDataBean.LayerEntity mSelectedItem;

    public SuperLayerItemAdapter(Context context, GridLayout layout, List<SuperLayerDataBean.LayerEntity> list) {
        this.mContext = context;
        this.mLayout = layout;
        this.mList = list;
    }

    public void setSelectedItem(SuperLayerDataBean.LayerEntity selectedItem) {
        mSelectedItem = selectedItem;
    }

    /**
     * Notes: 刷新数据
     */
    public void notifyDataChange() {
        mLayout.removeAllViews();
        // The loop bound divides by this, so the GridLayout needs a column count of at least 1.
        int columnCount = mLayout.getColumnCount();


        int index = 0;
        // The outer counter steps through grid rows. The bound size / columnCount + 1 covers a
        // partial last row: 5 items in 2 columns gives 3 passes placing indices 0-1, 2-3 and then
        // 4 before the break. When size is an exact multiple, the extra pass breaks at once.
        for (int itemColumn = 0; itemColumn < (mList.size() / columnCount + 1); itemColumn++) {
            for (int itemRow = 0; itemRow < columnCount; itemRow++) {
                if (index < mList.size()) {
                    View view = createView(itemColumn, itemRow);
                    view.setTag(index);
                    // A tile with no detail that has EC or GFS enabled is made non-clickable. This
                    // must come after createView, because setting the click listener there turns
                    // clickable back on.
                    boolean isEcEnable = false;
                    boolean isGfsEnable = false;
                    for (SuperLayerDataBean.LayerEntity.DetailEntity detailEntity : mList.get(index).details) {
                        if (detailEntity.isEcEnable) {
                            isEcEnable = true;
                        }
                        if (detailEntity.isGfsEnable) {
                            isGfsEnable = true;
                        }
                    }
                    if (!isEcEnable && !isGfsEnable) {
                        view.setClickable(false);
                    }
                    setData(view, index);

                    mLayout.addView(view);
                    index++;
                } else {
                    break;
                }
            }
        }
    }

    private View createView(int itemColumn, int itemRow) {
        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // GridLayout.LayoutParams are set below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_layer_item, null);

        // The row spec takes itemColumn and the column spec takes itemRow, matching the loop. A
        // weight of 1f on both spreads the tiles evenly. The 50 bottom margin is in pixels.
        GridLayout.Spec rowSpec = GridLayout.spec(itemColumn, 1f);
        GridLayout.Spec columnSpec = GridLayout.spec(itemRow, 1f);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        layoutParams.setGravity(Gravity.CENTER);

        layoutParams.bottomMargin = 50;

        view.setLayoutParams(layoutParams);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views without an Integer tag are ignored. Clicks are also dropped while no
                // listener is set.
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    final int pos = ((Integer) tag).intValue();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, pos);
                    }
                }
            }
        });
        return view;
    }

    private void setData(View view, int itemNumber) {
        ImageView ivLayerSelected = (ImageView) view.findViewById(R.id.iv_super_item_layer_selected);
        ImageView ivItemCheck = (ImageView) view.findViewById(R.id.iv_super_item_check);
        ImageView ivLayerLock = (ImageView) view.findViewById(R.id.iv_super_item_layer_lock);
        ImageView ivVip = (ImageView) view.findViewById(R.id.iv_super_item_vip);
        ImageView ivLayerIcon = (ImageView) view.findViewById(R.id.iv_super_item_layer_icon);
        TextView tvLayerTitle = (TextView) view.findViewById(R.id.tv_super_item_layer_title);
        ImageView ivItemDisable = (ImageView) view.findViewById(R.id.iv_super_item_disable);

        SuperLayerDataBean.LayerEntity item = mList.get(itemNumber);

        // Selection relies on LayerEntity.equals. A null mSelectedItem marks no tile as selected.
        ivLayerSelected.setVisibility(item.equals(mSelectedItem)
                ? View.VISIBLE : View.INVISIBLE);
        ivItemCheck.setVisibility(item.equals(mSelectedItem)
                ? View.VISIBLE : View.INVISIBLE);

        boolean isItemLock = WeatherLayerModel.isItemLock(item);
        ivLayerLock.setVisibility(isItemLock
                ? View.VISIBLE : View.INVISIBLE);
        // The VIP badge shows only when the item is not locked, so the lock and VIP icons never
        // appear together.
        ivVip.setVisibility(!isItemLock && item.needVip
                ? View.VISIBLE : View.INVISIBLE);

        boolean isEcEnable = false;
        boolean isGfsEnable = false;
        for (SuperLayerDataBean.LayerEntity.DetailEntity detailEntity : item.details) {
            if (detailEntity.isEcEnable) {
                isEcEnable = true;
            }
            if (detailEntity.isGfsEnable) {
                isGfsEnable = true;
            }
        }
        // && binds tighter than ||, so the tile is disabled when it is locked, or when no detail
        // enables EC or GFS. For example, a locked tile with EC enabled still shows as disabled.
        ivItemDisable.setVisibility(isItemLock || !isEcEnable && !isGfsEnable
                ? View.VISIBLE : View.INVISIBLE);

        tvLayerTitle.setText(item.title);
        // As with the other tiles, an unknown image name resolves to 0 and leaves the icon with no
        // background.
        ivLayerIcon.setBackgroundResource(mContext.getResources().getIdentifier(item.img, "mipmap",
                mContext.getPackageName()));

    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
