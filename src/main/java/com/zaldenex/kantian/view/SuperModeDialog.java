/*
 * Bottom-anchored dialog that lets the user pick between the ECMWF and GFS model modes and shows
 * how long ago the model data was updated. Callers store the mode, time string and enabled flags
 * before showing; onCreate builds the views from those stored values, and setMode and setTime also
 * update the views directly once they exist. Picking an enabled mode updates the title and
 * description and reports the new mode to the OnModeChangeListener, while picking a disabled one
 * only shows a toast.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DateUtils;

public class SuperModeDialog extends Dialog implements View.OnClickListener {


    public interface OnModeChangeListener{

        void onModeChange(String mode);

    }

    private Context mContext;

    private static final String TAG = "SuperModeDialog";

    /**
     * Selected mode name; any value other than "GFS", null included, gets the ECMWF description.
     */
    private String mMode;

    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvTime;
    private OnModeChangeListener mListener;
    /**
     * Raw time string kept so that each show can recompute the elapsed text.
     */
    private String lastTime;
    /**
     * Read once in initView to choose the initial selection, and again on every button click.
     */
    private boolean isEcEnable;
    private boolean isGfsEnable;


    public SuperModeDialog(Context context) {
        this(context, R.style.SuperRightDialogStyle);
    }

    public SuperModeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    public void show() {
        // Refreshes the elapsed text on each show; on the first show mTvTime is still null here,
        // so initView sets the text instead.
        setTime(lastTime);
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Bottom padding on the decor view, taken from a dimension resource.
        float v = mContext.getResources().getDimension(R.dimen.dimen_134dp);
        getWindow().getDecorView().setPadding(0,0,0, (int) v);

        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_mode_view);
        initView();
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.iv_btn_layer_close);
        imageView.setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_super_dialog_title);
        if (mMode !=null ){
            mTvTitle.setText(mMode);
        }

        mTvDesc = findViewById(R.id.tv_super_dialog_desc);
        if ("GFS".equals(mMode)){
            mTvDesc.setText(mContext.getResources().getString(R.string.super_weather_mode_gfs));
        } else {
            mTvDesc.setText(mContext.getResources().getString(R.string.super_weather_mode_ec));
        }
        mTvTime = findViewById(R.id.tv_update_time);

        TextView ecBtn = findViewById(R.id.rb_super_mode_ec);
        TextView gfsBtn = findViewById(R.id.rb_super_mode_gfs);

        // Preselects a button only when the stored mode matches and has data; otherwise both
        // buttons keep their layout state.
        if ("GFS".equals(mMode) && isGfsEnable) {
            gfsBtn.setSelected(true);
            ecBtn.setSelected(false);
        } else if ("ECMWF".equals(mMode) && isEcEnable) {
            ecBtn.setSelected(true);
            gfsBtn.setSelected(false);
        }

        ecBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting also calls setMode, which notifies the listener even when this mode
                // was already selected.
                if (isEcEnable){
                    ecBtn.setSelected(true);
                    gfsBtn.setSelected(false);
                    setMode("ECMWF");
                } else {
                    ToastUtil.showCus(mContext,"ECMWF 暂无数据,请耐心等待");
                }

            }
        });
        gfsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGfsEnable){
                    gfsBtn.setSelected(true);
                    ecBtn.setSelected(false);
                    setMode("GFS");
                } else {
                    ToastUtil.showCus(mContext,"GFS 暂无数据,请耐心等待");
                }
            }
        });

        setTime(lastTime);
    }


    /**
     * Before onCreate the views are null, so only the mode is stored and the listener is still
     * notified.
     */
    public void setMode(String strSub){
        mMode = strSub;
        if (mTvTitle != null){
            mTvTitle.setText(strSub);
        }
        if (mTvDesc !=null){
            String str = "";
            if ("GFS".equals(mMode)){
                str = mContext.getResources().getString(R.string.super_weather_mode_gfs);
            } else {
                str = mContext.getResources().getString(R.string.super_weather_mode_ec);
            }
            mTvDesc.setText(str);
        }
        if (mListener!=null){
            mListener.onModeChange(mMode);
        }
    }

    public void setTime(String strSub){
        lastTime = strSub;
        if (mTvTime == null){
            return;
        }
        // An empty time string leaves 0, so the difference becomes the whole time since the epoch.
        long lastTime = 0;
        if (!TextUtils.isEmpty(strSub)){
            // Expects a 14-digit string of year, month, day, hour, minute and second.
            lastTime = TimeUtils.string2Millis(strSub,"yyyyMMddHHmmss");
        }
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastTime;
        String timeStr = DateUtils.formatDiffTime(diff);

        mTvTime.setText("数值预报已更新 " + timeStr);
    }

    /**
     * Call before the first show for the initial selection to reflect these flags; later calls
     * only change how clicks behave.
     */
    public void setModeEnable(boolean ec, boolean gfs) {
        isEcEnable = ec;
        isGfsEnable = gfs;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_btn_layer_close){
            dismiss();
        }
    }

    public void setOnModeChangeListener(OnModeChangeListener listener){
        mListener = listener;
    }
}
