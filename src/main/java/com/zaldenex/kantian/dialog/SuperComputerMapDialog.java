/*
 * Bottom-sheet dialog for picking a weather map layer and a data source ("ec", "gfs" or "current")
 * for the layer currently selected in WeatherLayerModel. onCreate inflates the sheet and uses the
 * selected layer's id and details to decide which source rows show. It also wires two linked
 * vertical lists: tapping a category scrolls the layer list to that group, and scrolling the layer
 * list moves the category highlight. A horizontal list of recently used layers comes from
 * comma-separated ids stored under KEY_HISTORY in MMKV. Source taps only repaint tiles and report
 * the mode through OnModeChangeListener, and the owner calls setMode or updateMode after a new
 * layer is chosen so the same rules run again.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.SuperComputerMapItemAdapter;
import com.zaldenex.kantian.adapter.SuperComputerMapTypeAdapter;
import com.zaldenex.kantian.adapter.SuperMapNearlyCountAdapter;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.bean.SuperLayerDialogBean;
import com.zaldenex.kantian.model.WeatherLayerModel;
import com.zaldenex.kantian.util.DateUtils;

import java.util.List;

public class SuperComputerMapDialog extends Dialog {
    RelativeLayout relatCurrentClick;
    RelativeLayout relatEcmwfState;
    RelativeLayout relatEcmwfClick;
    RelativeLayout relatGfsState;
    RelativeLayout relatNearlyUser;

    RecyclerView recyleMapTypeItem;
    RecyclerView recyleMapType;
    RecyclerView recycleNearlyUser;

    LinearLayout relatEcmwfGfs;
    /**
     * Compared against "ec", "gfs" and "current". The constructor overwrites this default, and a
     * layer with id 25 forces "gfs".
     */
    private String mMode = "ec";
    /**
     * Timestamp text in yyyyMMddHHmmss form, parsed by setModeTime; an empty value counts as time
     * 0.
     */
    private String dataUpdateTime = "";
    TextView tvCurrentUpdateTime;
    TextView tvEcmwfUpdateTime;
    TextView tvGfsUpdateTime;

    /**
     * True when at least one detail of the selected layer enables that source; a mode's tile is
     * highlighted on open or refresh only if its flag is set.
     */
    boolean isEcEnable = false;
    boolean isGfsEnable = false;

    SuperComputerMapItemAdapter superComputerMapItemAdapter;
    /**
     * Set by a category tap so the scroll it starts does not move the category highlight on every
     * frame. Cleared when the user drags the layer list or when updateTypePositon scrolls it.
     */
    boolean isTypeClickScroll = false;
    /**
     * Nothing is inflated here; every view and adapter exists only after onCreate, which runs when
     * the dialog is first shown.
     */
    public SuperComputerMapDialog(Context context, String dataUpdateTime, String mode, boolean isVipUser, OnModeChangeListener onModeChangeListener) {
        super(context, R.style.BottomDialog);
        this.onModeChangeListener = onModeChangeListener;
        this.isVipUser = isVipUser;
        this.mMode = mode;
        this.dataUpdateTime = dataUpdateTime;
    }

    OnModeChangeListener onModeChangeListener;
    boolean isVipUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        //设置Dialog显示位置
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            // Clears the decor view's padding so the MATCH_PARENT width reaches both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            setCanceledOnTouchOutside(true);
        }

        setContentView(R.layout.dialog_bottom_super_computer_map);

        relatEcmwfState = findViewById(R.id.relat_ecmwf_state);
        relatEcmwfClick = findViewById(R.id.relat_ecmwf_click);
        View viewClick = findViewById(R.id.view_click);
        relatGfsState = findViewById(R.id.relat_gfs_state);
        RelativeLayout relatGfsClick = findViewById(R.id.relat_gfs_click);
        relatEcmwfGfs = findViewById(R.id.relat_ecmwf_gfs);

        tvEcmwfUpdateTime = findViewById(R.id.tv_ecmwf_update_time);
        tvGfsUpdateTime = findViewById(R.id.tv_gfs_update_time);

        relatNearlyUser = findViewById(R.id.relat_nearly_user);
        relatCurrentClick = findViewById(R.id.relat_current_click);
        tvCurrentUpdateTime = findViewById(R.id.tv_current_update_time);

        // getSuperSelectedItem must return a layer here, and its details list decides which source
        // tiles can be highlighted.
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        // The flags start false here; setMode resets them for each newly selected layer.
        for (int i = 0; i < layerEntity.details.size(); i++) {
            if (layerEntity.details.get(i).isEcEnable) {
                isEcEnable = true;
            }
            if (layerEntity.details.get(i).isGfsEnable) {
                isGfsEnable = true;
            }
        }

        // Ids 30, 31 and 32 show the current row in place of the ec/gfs group. INVISIBLE, unlike
        // GONE, keeps the hidden part's space in the layout.
        if (layerEntity.id == 30||layerEntity.id == 31||layerEntity.id == 32) {
            relatCurrentClick.setVisibility(View.VISIBLE);
            relatEcmwfGfs.setVisibility(View.INVISIBLE);
        } else {
            relatCurrentClick.setVisibility(View.INVISIBLE);
            relatEcmwfGfs.setVisibility(View.VISIBLE);
        }

        // Id 25 hides the ec tile and forces gfs over the mode passed in. This runs before
        // setModeTime, so the time text goes to the gfs label.
        if (layerEntity.id == 25) {
            relatEcmwfClick.setVisibility(View.GONE);
            mMode = "gfs";
        } else {
            relatEcmwfClick.setVisibility(View.VISIBLE);
        }

        // Comes after the id checks so the label written matches a possibly forced mode.
        setModeTime(dataUpdateTime);

        // If the mode's source is not enabled, the tile stays grey and neither time label's
        // visibility changes. For example, mode "ec" with only gfs enabled leaves both tiles grey.
        if ("ec".equals(mMode) && isEcEnable) {
            tvEcmwfUpdateTime.setVisibility(View.VISIBLE);
            tvGfsUpdateTime.setVisibility(View.GONE);
            relatEcmwfState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
        } else {
            relatEcmwfState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
        }
        if ("gfs".equals(mMode) && isGfsEnable) {
            tvEcmwfUpdateTime.setVisibility(View.GONE);
            tvGfsUpdateTime.setVisibility(View.VISIBLE);
            relatGfsState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
        } else {
            relatGfsState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
        }

        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The current row only records and reports the mode; it repaints nothing and does not
        // refresh the time text.
        relatCurrentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMode = "current";
                if (onModeChangeListener != null) {
                    onModeChangeListener.onModeChange(mMode);
                }
            }
        });

        // The tile is highlighted without checking isEcEnable, and the mode is then reported; the
        // time label keeps its earlier text because setModeTime is not called.
        relatEcmwfClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relatEcmwfState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
                relatGfsState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
                mMode = "ec";

                tvEcmwfUpdateTime.setVisibility(View.VISIBLE);
                tvGfsUpdateTime.setVisibility(View.GONE);

                if (onModeChangeListener != null) {
                    onModeChangeListener.onModeChange(mMode);
                }
            }
        });

        relatGfsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relatGfsState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
                relatEcmwfState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
                mMode = "gfs";
                tvEcmwfUpdateTime.setVisibility(View.GONE);
                tvGfsUpdateTime.setVisibility(View.VISIBLE);

                if (onModeChangeListener != null) {
                    onModeChangeListener.onModeChange(mMode);
                }
            }
        });

        recyleMapType = findViewById(R.id.recyle_map_type);
        recyleMapTypeItem = findViewById(R.id.recyle_map_item);
        // Both adapters are built from the same getSuperLayers list, and the handlers below treat
        // a position in one list as the same position in the other.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyleMapType.setLayoutManager(linearLayoutManager);
        SuperComputerMapTypeAdapter superComputerMapTypeAdapter = new SuperComputerMapTypeAdapter(WeatherLayerModel.getInstance().getSuperLayers());
        recyleMapType.setAdapter(superComputerMapTypeAdapter);

        LinearLayoutManager itemLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyleMapTypeItem.setLayoutManager(itemLinearLayoutManager);
        // The item adapter receives the selected layer's id to mark and the VIP flag; setMode and
        // buyVipSuccessUpdate update these later.
        superComputerMapItemAdapter = new SuperComputerMapItemAdapter(WeatherLayerModel.getInstance().getSuperLayers(), WeatherLayerModel.getInstance().getSuperSelectedItem().id, isVipUser);
        recyleMapTypeItem.setAdapter(superComputerMapItemAdapter);

        superComputerMapTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Snapping to start puts the chosen section at the top; the tapped position stays
                // selected until the user drags the item list.
                isTypeClickScroll = true;
                smoothScrollToPosition(recyleMapTypeItem, position);
                superComputerMapTypeAdapter.setSelectPostion(position);
            }
        });
        recyleMapTypeItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A user drag hands the highlight back to scroll-following.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isTypeClickScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skipped during a tap-started scroll, so the highlight stays on the tapped
                // category instead of stepping through each group passed.
                if (isTypeClickScroll) {
                    return;
                }
                // Example: if group 3 is the top visible item, category 3 becomes selected.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                superComputerMapTypeAdapter.setSelectPostion(firstVisibleItemPosition);
                if(firstVisibleItemPosition == 0 && dy == 0){
                    superComputerMapTypeAdapter.setSelectPostion(firstVisibleItemPosition);
                }
            }
        });

        recycleNearlyUser = findViewById(R.id.recycle_nearly_user);
        // An empty or absent history hides the recent row; otherwise each comma-separated id is
        // looked up through getNearlyMap.
        String historyTemp = MMKV.defaultMMKV().getString("KEY_HISTORY", "");
        if (historyTemp != null && !historyTemp.isEmpty()) {
            relatNearlyUser.setVisibility(View.VISIBLE);
            String[] ids = historyTemp.split(",");
            List<SuperLayerDataBean.LayerEntity> list = WeatherLayerModel.getInstance().getNearlyMap(ids);
            SuperMapNearlyCountAdapter superMapNearlyCountAdapter = new SuperMapNearlyCountAdapter(list, isVipUser);
            LinearLayoutManager layoutManagerType = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            if (recycleNearlyUser != null) {
                recycleNearlyUser.setLayoutManager(layoutManagerType);
                recycleNearlyUser.setAdapter(superMapNearlyCountAdapter);
            }
        }else {
            relatNearlyUser.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the mode; labels and highlights follow it at the next setMode, updateMode or
     * onCreate.
     */
    public void setCurrentType(String currentType) {
        mMode = currentType;
    }

    public interface OnModeChangeListener {
        void onModeChange(String mode);
    }

    /**
     * Re-applies the onCreate rules for the currently selected layer with a new update time.
     * Before onCreate, the adapter is null and the view check returns early, so only
     * dataUpdateTime is stored.
     */
    public void setMode(String updateTime) {
        dataUpdateTime = updateTime;

        // Read first but used only at the end, after the tiles are repainted.
        String historyTemp = MMKV.defaultMMKV().getString("KEY_HISTORY", "");

        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if (superComputerMapItemAdapter != null) {
            superComputerMapItemAdapter.setCurrentID(layerEntity.id);
            superComputerMapItemAdapter.notifyDataSetChanged();
        }

        if (relatEcmwfGfs == null || relatCurrentClick == null) {
            return;
        }
        // mMode is not reset first, so an earlier layer can leave it set.
        isEcEnable = false;
        // Both flags are cleared because the new layer may support fewer sources than the previous
        // one.
        isGfsEnable = false;
        for (int i = 0; i < layerEntity.details.size(); i++) {
            if (layerEntity.details.get(i).isEcEnable) {
                isEcEnable = true;
            }
            if (layerEntity.details.get(i).isGfsEnable) {
                isGfsEnable = true;
            }
        }

        if (layerEntity.id == 30||layerEntity.id == 31||layerEntity.id == 32) {
            relatCurrentClick.setVisibility(View.VISIBLE);
            relatEcmwfGfs.setVisibility(View.INVISIBLE);
        } else {
            relatCurrentClick.setVisibility(View.INVISIBLE);
            relatEcmwfGfs.setVisibility(View.VISIBLE);
        }

        if (layerEntity.id == 25) {
            relatEcmwfClick.setVisibility(View.GONE);
            mMode = "gfs";
        } else {
            relatEcmwfClick.setVisibility(View.VISIBLE);
        }

        setModeTime(dataUpdateTime);

        if ("ec".equals(mMode) && isEcEnable) {
            tvEcmwfUpdateTime.setVisibility(View.VISIBLE);
            tvGfsUpdateTime.setVisibility(View.GONE);
            relatEcmwfState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
        } else {
            relatEcmwfState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
        }
        if ("gfs".equals(mMode) && isGfsEnable) {
            tvEcmwfUpdateTime.setVisibility(View.GONE);
            tvGfsUpdateTime.setVisibility(View.VISIBLE);
            relatGfsState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
        } else {
            relatGfsState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
        }

        // When the recent list is null, the row's visibility is left as it was.
        if (recycleNearlyUser == null) {
            return;
        }
        if (historyTemp != null && !historyTemp.isEmpty()) {
            relatNearlyUser.setVisibility(View.VISIBLE);
            String[] ids = historyTemp.split(",");
            List<SuperLayerDataBean.LayerEntity> list = WeatherLayerModel.getInstance().getNearlyMap(ids);
            SuperMapNearlyCountAdapter superMapNearlyCountAdapter = new SuperMapNearlyCountAdapter(list, isVipUser);
            LinearLayoutManager layoutManagerType = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            recycleNearlyUser.setLayoutManager(layoutManagerType);
            recycleNearlyUser.setAdapter(superMapNearlyCountAdapter);
        }else {
            relatNearlyUser.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is kept for adapters built later, such as the recent list in setMode; only the item
     * list is refreshed now, and before onCreate nothing is refreshed.
     */
    public void buyVipSuccessUpdate(boolean isVipUser){
        this.isVipUser = isVipUser;
        if (superComputerMapItemAdapter == null) {
            return;
        }
        superComputerMapItemAdapter.setVipState(isVipUser);
        superComputerMapItemAdapter.notifyDataSetChanged();
    }

    /** 选中新图层后按当前更新时间刷新 */
    public void updateMode() {
        setMode(dataUpdateTime);
    }

    /** 图层列表滚到含该图层 id 的分类，类型列表随滚动选中 */
    public void updateTypePositon(int id) {
        // Groups are searched in order and the list scrolls to the first one holding the id; with
        // no match nothing scrolls. Clearing isTypeClickScroll lets onScrolled move the category
        // highlight along.
        if (recyleMapTypeItem == null) {
            return;
        }
        List<SuperLayerDialogBean> layers = WeatherLayerModel.getInstance().getSuperLayers();
        for (int i = 0; i < layers.size(); i++) {
            for (SuperLayerDataBean.LayerEntity entity : layers.get(i).getLayerEntityList()) {
                if (entity.id == id) {
                    isTypeClickScroll = false;
                    smoothScrollToPosition(recyleMapTypeItem, i);
                    return;
                }
            }
        }
    }

    public void setModeTime(String time) {
        // An empty time gives 0, so deltaTime becomes the whole current epoch time in
        // milliseconds.
        long timeMillis = 0;
        if (TextUtils.isEmpty(time)) {
            timeMillis = 0;
        } else {
            timeMillis = TimeUtils.string2Millis(time, "yyyyMMddHHmmss");
        }
        long deltaTime = System.currentTimeMillis() - timeMillis;
        // At most one label is written, the one matching mMode; any other mode writes nothing.
        if ("gfs".equals(mMode)) {
            if (tvGfsUpdateTime != null) {
                tvGfsUpdateTime.setText(String.format("%s更新", DateUtils.formatDiffTime(deltaTime)));
            }
        }
        if ("ec".equals(mMode)) {
            if (tvEcmwfUpdateTime != null) {
                tvEcmwfUpdateTime.setText(String.format("%s更新", DateUtils.formatDiffTime(deltaTime)));
            }
        }
        if ("current".equals(mMode)) {
            if (tvCurrentUpdateTime != null) {
                tvCurrentUpdateTime.setText(String.format("%s更新", DateUtils.formatDiffTime(deltaTime)));
            }
        }
    }

    private void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager is ignored, and no scroll happens.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    // SNAP_TO_START aligns the target item with the list's top edge, so the chosen
                    // group begins at the top.
                    return SNAP_TO_START; // 或者SNAP_TO_END，视需求而定
                }
            };
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
