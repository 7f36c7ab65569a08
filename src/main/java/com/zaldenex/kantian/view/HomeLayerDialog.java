/*
 * Shows a bottom dialog with layer entries from WeatherLayerModel in a grid, lets the user
 * highlight one, and reports it through LayerItemSelectedCallback when the confirm view is tapped.
 * onCreate runs on the first show; it loads the list and builds the grid through
 * SuperLayerItemAdapter. Taps store mSelectedIndex and move the adapter's highlight. The confirm
 * handler closes the dialog and then, if the index is valid, passes the entry and its index to the
 * callback. A static helper reads an asset file into a string.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.SuperLayerItemAdapter;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.model.WeatherLayerModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class HomeLayerDialog extends Dialog   implements View.OnClickListener{

    private static final String TAG = "HomeLayerDialog";

    private Context mContext;
    private ScrollView mScrollView;
    private SuperLayerItemAdapter mGridAdapter;
    private List<SuperLayerDataBean.LayerEntity> mDataList;
    /**
     * -1 means no entry has been tapped yet, so confirming at that point closes the dialog without
     * a callback.
     */
    private int  mSelectedIndex = -1;   //选中的index
    private ImageView mBtnClose;
    /**
     * Stored so that an item set before onCreate is still highlighted when initView builds the
     * grid.
     */
    private SuperLayerDataBean.LayerEntity mSelectedItem;
    private LayerItemSelectedCallback mSelectedCallback;

    public HomeLayerDialog(@NonNull Context context) {
        this(context, R.style.SuperBottomDialogStyle);
    }

    public HomeLayerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), which runs onCreate on the first show, so the bottom gravity,
        // full width and zero decor padding are applied each time the dialog appears.
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //去除dialog的背景间距
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.dialog_home_layer_view);
        mDataList = WeatherLayerModel.getInstance().getHomeLayerList();
        initView();
    }

    /**
     * Before onCreate the adapter is null, so the item is only stored and applied later in
     * initView; after that the grid is redrawn at once. mSelectedIndex is not changed here, so
     * only a tapped entry reaches the callback.
     */
    public void setSelectedItem(SuperLayerDataBean.LayerEntity item) {
        this.mSelectedItem = item;
        if(mGridAdapter!=null){
            mGridAdapter.setSelectedItem(this.mSelectedItem);
            mGridAdapter.notifyDataChange();
        }
    }


    private void initView() {
        mBtnClose = findViewById(R.id.iv_btn_layer_close);
        mBtnClose.setOnClickListener(this);
        mScrollView = findViewById(R.id.sv_home_layer_view);

        ViewGroup.LayoutParams params = mScrollView.getLayoutParams();
        // Fewer than 9 entries use the 400dp height; 9 or more, or a null list, use 475dp. For
        // example, 8 entries give 400dp and 12 give 475dp.
        if(mDataList != null && mDataList.size() < 9) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.dimen_400dp);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.dimen_475dp);
        }

        GridLayout gridLayout = findViewById(R.id.gl_home_layer);
        mGridAdapter = new SuperLayerItemAdapter(mContext, gridLayout, mDataList);
        // The pending highlight is set before the first notifyDataChange, so the grid is first
        // drawn with it in place.
        mGridAdapter.setSelectedItem(mSelectedItem);
        mGridAdapter.notifyDataChange();
        mGridAdapter.addOnItemClickListener(new SuperLayerItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                if(mDataList==null){
                    return;
                }
                // A tap only moves the highlight and records the index; the choice is reported
                // later, from the confirm view.
                mSelectedIndex = index;
                SuperLayerDataBean.LayerEntity item = mDataList.get(mSelectedIndex);
                mGridAdapter.setSelectedItem(item);
                mGridAdapter.notifyDataChange();
            }
        });


        findViewById(R.id.tv_home_layer_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the checks, so confirming always closes it, even when
                // nothing valid is selected.
                HomeLayerDialog.this.dismiss();
                if(mDataList==null){
                    return;
                }

                // Rejects the initial -1 and any index past the end of the list.
                if(mSelectedIndex < 0 || mSelectedIndex >= mDataList.size()) {
                    return;
                }

                SuperLayerDataBean.LayerEntity item = mDataList.get(mSelectedIndex);
                //回调选中的圈层数据
                if(mSelectedCallback != null) {
                    mSelectedCallback.onItemSelected(item, mSelectedIndex);
                }
            }

        });

    }

    /**
     * Handles only the close icon; the grid and the confirm view use their own listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_btn_layer_close){
            dismiss();
        }
    }

    public interface LayerItemSelectedCallback{
        public void onItemSelected(SuperLayerDataBean.LayerEntity item, int pos);
    }


    public void setLayerItemSelectedCallback(LayerItemSelectedCallback callback){
        this.mSelectedCallback = callback;
    }


    /**
     * Reads the whole asset at path and decodes it with the charset named by code. The buffer size
     * comes from available(). A read that returns 0 or -1 leaves the empty result. The stream is
     * closed in both branches, and an unknown charset name surfaces as an IOException.
     */
    public static String readJsonFile(Context context, String path,String code) throws IOException {
        String strJson = "";
        InputStream inputStream = context.getAssets().open(path);
        int size = inputStream.available();
        if (size >= 0) {
            try {
                byte[] buffer = new byte[size];
                int len = inputStream.read(buffer, 0, size);
                if (len > 0)
                    strJson = new String(buffer, code);
            } finally {
                inputStream.close();
            }
        } else
            inputStream.close();

        return strJson;

    }

}
