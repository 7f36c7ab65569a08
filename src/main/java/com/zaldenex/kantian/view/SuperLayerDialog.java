/*
 * Builds a bottom-sheet dialog for choosing map layers. It has four toggles that report their
 * state through MapDriveStateCallback, and a grid of layer items driven by SuperLayerItemAdapter.
 * Callers set the checked flags, item list, selected item, callbacks and sort listener first.
 * initView reads them all in onCreate, which runs on the first show(). After creation, only
 * setLayerItemData and setSelectedItem still change what is displayed. Clicking a grid item moves
 * the highlight unless WeatherLayerModel reports the item as locked, and it notifies
 * LayerItemSelectedCallback in either case.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.SuperLayerItemAdapter;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.model.WeatherLayerModel;

import java.util.List;

/**
 * Fields set before show() are read once in initView; the check flags and the sort listener are
 * not reapplied afterwards.
 */
public class SuperLayerDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "SuperLayerDialog";

    private Context mContext;
    private CheckBox mCbMarker;
    private CheckBox mCbParticle;
    private CheckBox mCbInfo;
    private CheckBox mCbForecast;
    private ImageView mBtnClose;
    private MapDriveStateCallback mMapDriveCallback;
    private LayerItemSelectedCallback mSelectedCallback;
    private boolean isMapMarkerChecked = false;
    private boolean isMapParticleChecked = false;
    private boolean isMapInfoChecked = false;
    private boolean isMapForecastChecked = false;
    private SuperLayerItemAdapter mGridAdapter;
    private List<SuperLayerDataBean.LayerEntity> mLayerItemList;
    private ScrollView mScrollView;
    private SuperLayerDataBean.LayerEntity mSelectedItem;
    private View.OnClickListener mSortClickListener;
    private TextView mTvLoadMore;

    public SuperLayerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public SuperLayerDialog(@NonNull Context context) {
        this(context, R.style.SuperBottomDialogStyle);
    }

    /**
     * super.show() runs first so the window and decor view exist; the window is then pinned to the
     * bottom at full width. The decor padding is cleared so the content reaches both screen edges.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layer_view);
        initView();
    }

    public void setMapMarkerChecked(boolean mapMarkerChecked) {
        isMapMarkerChecked = mapMarkerChecked;
    }

    public void setMapParticleChecked(boolean mapParticleChecked) {
        isMapParticleChecked = mapParticleChecked;
    }

    public void setMapInfoChecked(boolean mapInfoChecked) {
        isMapInfoChecked = mapInfoChecked;
    }

    public void setMapForecastChecked(boolean mapForecastChecked) {
        isMapForecastChecked = mapForecastChecked;
    }

    /**
     * Each checkbox gets its initial state before its listener is attached, so restoring state
     * does not echo back through mMapDriveCallback.
     */
    private void initView() {
        mBtnClose = findViewById(R.id.iv_btn_layer_close);
        mBtnClose.setOnClickListener(this);

        mScrollView = findViewById(R.id.sv_layer_view);
        ViewGroup.LayoutParams params = mScrollView.getLayoutParams();
        // A null list falls to the else branch, so it gets the taller 475dp height, as does any
        // list of 9 or more items; 8 items would get 400dp.
        if (mLayerItemList != null && mLayerItemList.size() < 9) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.dimen_400dp);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.dimen_475dp);
        }

        mCbMarker = findViewById(R.id.cb_map_marker);
        mCbMarker.setChecked(isMapMarkerChecked);
        mCbMarker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mMapDriveCallback != null) {
                    mMapDriveCallback.onMarkerCheckState(isChecked);
                }
            }
        });

        mCbParticle = findViewById(R.id.cb_map_particle);
        mCbParticle.setChecked(isMapParticleChecked);
        mCbParticle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mMapDriveCallback != null) {
                    mMapDriveCallback.onParticleCheckState(isChecked);
                }
            }
        });

        mCbInfo = findViewById(R.id.cb_map_info);
        mCbInfo.setChecked(isMapInfoChecked);
        // The forecast toggle is only reachable while the info toggle is on. Turning info off
        // hides it without unchecking it or reporting a forecast change.
        mCbInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i(TAG, "isChecked = " + isChecked);
                if (isChecked){
                    mCbForecast.setVisibility(View.VISIBLE);
                }else{
                    mCbForecast.setVisibility(View.GONE);
                }
                if (mMapDriveCallback != null) {
                    mMapDriveCallback.onMapInfoCheckState(isChecked);
                }
            }
        });

        // The saved forecast state is restored only when info is checked; otherwise the box keeps
        // its layout default and stays hidden.
        mCbForecast = findViewById(R.id.cb_map_forecast);
        if (isMapInfoChecked){
            mCbForecast.setChecked(isMapForecastChecked);
            mCbForecast.setVisibility(View.VISIBLE);
        }else{
            mCbForecast.setVisibility(View.GONE);
        }
        mCbForecast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mMapDriveCallback != null) {
                    mMapDriveCallback.onForecastCheckState(isChecked);
                }
            }
        });

        // The same sort listener is shared by the sort label and the load-more label. When none
        // was set before creation, neither label is clickable.
        TextView mTvSort = findViewById(R.id.tv_layer_icon_sort);
        if (mSortClickListener != null) {
            mTvSort.setOnClickListener(mSortClickListener);
        }

        // The adapter draws straight into the GridLayout from the current list. A null list is
        // passed through as is.
        GridLayout mGridLayer = findViewById(R.id.gl_layer);
        mGridAdapter = new SuperLayerItemAdapter(mContext, mGridLayer, mLayerItemList);
        mGridAdapter.setSelectedItem(mSelectedItem);
        mGridAdapter.notifyDataChange();
        mGridAdapter.addOnItemClickListener(new SuperLayerItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (mLayerItemList == null) return;

                // A locked item keeps the previous highlight, but the selection callback below
                // still fires so the caller can react, for example by offering an unlock.
                if (!WeatherLayerModel.isItemLock(mLayerItemList.get(position))) {
                    // The loop only acts when i equals position, so its effect is the same as
                    // selecting the clicked entry directly.
                    for (int i = 0; i < mLayerItemList.size(); i++) {
                        SuperLayerDataBean.LayerEntity itemEntity = mLayerItemList.get(i);
                        if (i == position) {
                            mGridAdapter.setSelectedItem(itemEntity);
                        }
                    }
                    mGridAdapter.notifyDataChange();
                }
                if (mSelectedCallback != null) {
                    SuperLayerDataBean.LayerEntity itemEntity = mLayerItemList.get(position);
                    mSelectedCallback.onItemSelected(itemEntity, position);
                }
            }
        });

        mTvLoadMore = findViewById(R.id.tv_super_layer_more);
        // Load-more shows only for a non-null list with fewer than 5 items; 4 items show it, while
        // 5 items or a null list hide it.
        if (mLayerItemList!= null &&mLayerItemList.size() < 5) {
            mTvLoadMore.setVisibility(View.VISIBLE);
        } else {
            mTvLoadMore.setVisibility(View.GONE);
        }
        if(mSortClickListener!=null){
            mTvLoadMore.setOnClickListener(mSortClickListener);
        }
    }

    /**
     * A null list is ignored and keeps the previous one. Before creation the list is only stored
     * for initView; after creation the height and load-more rules from initView are reapplied and
     * the adapter is refreshed.
     */
    public void setLayerItemData(List<SuperLayerDataBean.LayerEntity> itemList) {
        if (itemList == null) return;
        this.mLayerItemList = itemList;
        if (mGridAdapter != null) {
            ViewGroup.LayoutParams params = mScrollView.getLayoutParams();
            if (itemList.size() < 9) {
                params.height = (int) mContext.getResources().getDimension(R.dimen.dimen_400dp);
            } else {
                params.height = (int) mContext.getResources().getDimension(R.dimen.dimen_475dp);
            }
            if (mLayerItemList!= null &&mLayerItemList.size() < 5) {
                mTvLoadMore.setVisibility(View.VISIBLE);
            } else {
                mTvLoadMore.setVisibility(View.GONE);
            }
            mGridAdapter.notifyDataChange();
        }
    }

    /**
     * Before creation the item is stored and applied when the adapter is built; after creation the
     * adapter is updated and redrawn at once.
     */
    public void setSelectedItem(SuperLayerDataBean.LayerEntity selectedItem) {
        this.mSelectedItem = selectedItem;
        if (mGridAdapter != null) {
            mGridAdapter.setSelectedItem(selectedItem);
            mGridAdapter.notifyDataChange();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_btn_layer_close) {
            dismiss();
        }
    }

    /**
     * Each method receives the new checked state of one toggle, and only for user-driven changes
     * after creation.
     */
    public interface MapDriveStateCallback {
        void onMarkerCheckState(boolean isChecked);

        void onParticleCheckState(boolean isChecked);

        void onMapInfoCheckState(boolean isChecked);

        void onForecastCheckState(boolean isChecked);
    }

    public void setOnMapInfoCheckStateCallback(MapDriveStateCallback callback) {
        this.mMapDriveCallback = callback;
    }

    public interface LayerItemSelectedCallback {
        void onItemSelected(SuperLayerDataBean.LayerEntity entity, int position);
    }

    public void setLayerItemSelectedCallback(LayerItemSelectedCallback callback) {
        this.mSelectedCallback = callback;
    }

    public void setSortViewClickListener(View.OnClickListener mSortClickListener) {
        this.mSortClickListener = mSortClickListener;
    }
}
