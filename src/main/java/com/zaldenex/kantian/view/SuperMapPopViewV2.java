/*
 * Shows a map popup that holds one inflated layout with the value, unit and level of the selected
 * weather layer plus an address, and keeps it placed above a screen point. showPopWindow fills the
 * texts through updatePopValue, wires the stored click listeners and attaches the layout only when
 * a layer is selected; updatePopWindow then moves it as the point moves. WeatherLayerModel's
 * selected layer supplies the id, unit and formatted text, and that id also picks the popup width
 * and which views are visible. The isClosed flag, set by the close button, blocks value updates
 * until the next showPopWindow call.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.model.WeatherLayerModel;
import com.zaldenex.kantian.util.DensityUtil;

public class SuperMapPopViewV2 extends RelativeLayout {

    private static final String TAG = "SuperMapPopView";
    /**
     * Id of the selected layer, copied on every location or value update; updatePopWindow reads it
     * to choose the popup width.
     */
    private int currentID = -1;
    private int mScreenWidth;
    private int mScreenHeight;


    private TextView mTvDesc;
    private TextView mIvDetail;
    private ImageView mIvDisa;
    private TextView mAdress;
    private TextView mAdressV2;
    /**
     * Set by closePopWindow and cleared by showPopWindow; while true, both value-update methods
     * return false without touching the views.
     */
    private boolean isClosed = false;


    private float mWeatherValue;


    private View.OnClickListener mDetailClickListener;
    private View.OnClickListener mDisasterClickListener;

    private View mView;
    /**
     * Pixel gap between the anchor point and the bottom of the popup; it stays 0 until the posted
     * runnable in initView has run.
     */
    private int mPopOffsetY;

    public SuperMapPopViewV2(Context context) {
        this(context,null);
    }

    public SuperMapPopViewV2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SuperMapPopViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        // Inflated without a parent, so the layout is not shown until showPopWindow adds it to
        // this view.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_map_pop_v2,null);
        mAdress = mView.findViewById(R.id.tv_pop_adress);
        mTvDesc = mView.findViewById(R.id.tv_super_map_pop_dec);
        mIvDetail = mView.findViewById(R.id.tv_super_map_pop_detail);
        mAdressV2 = mView.findViewById(R.id.tv_pop_adress_v2);
        mIvDisa = mView.findViewById(R.id.iv_super_map_pop_disa);
        View relatBtnLayerClose = mView.findViewById(R.id.relat_btn_layer_close);
        relatBtnLayerClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopWindow();
            }
        });

        // Posted so the size is read after this view has been laid out, since getHeight returns 0
        // before that.
        this.post(new Runnable() {
            @Override
            public void run() {
                mScreenHeight = getWidth();
                mScreenHeight = getHeight();
                // Scales 150 by 2150 over the view height and rounds: a height of 2150 gives 150,
                // and a height of 1075 gives 300.
                mPopOffsetY = (int) ((2150/(float)mScreenHeight)*150f+0.5f);
            }
        });
    }

    /**
     * Parses "a,b" into {a, b}; null gives {0, 0}, while a string without a comma or with
     * non-numeric parts throws.
     */
    private double[] formatLocation(String location){
        double[] loc = new double[]{0,0};
        if (location==null){
            return loc;
        }
        String[] split = location.split(",");
        double y = Double.parseDouble(split[0]);
        double x = Double.parseDouble(split[1]);
        loc[0] = y;
        loc[1] = x;
        return loc;
    }

    /**
     * @param location [y,x]
     */
    public void showPopWindow(float weatherValue, String location, boolean isClick, String address){
        // Reopening clears the flag so that updatePopValue below is not blocked.
        this.isClosed = false;
        // Zeroing the last anchor makes the next updatePopWindow call reposition even if it gets
        // the same coordinates as before.
        if (isClick){
            this.mX = 0.f;
            this.mY = 0.f;
        }
        updatePopWindowView(location);
        boolean willShow = updatePopValue(weatherValue,address);
        // Listeners are applied on each show, so listeners set after this call only take effect on
        // the next show.
        mIvDetail.setOnClickListener(mDetailClickListener);
        mIvDisa.setOnClickListener(mDisasterClickListener);
        // Detaching first keeps the layout from being added twice; with no selected layer the
        // popup is left empty.
        this.removeAllViews();
        if (willShow)
            this.addView(mView);
    }

    /**
     * Records the selected layer id and parses the location; returns early when no layer is
     * selected.
     */
    public void updatePopWindowView(String location){
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if (layerEntity == null) return;
        currentID = layerEntity.id;
        double[] loc = formatLocation(location);
        double x = loc[0],y = loc[1];
    }


    /**
     * Centers the popup horizontally with its bottom mPopOffsetY above the vertical middle, e.g.
     * mScreenHeight 2150, offset 150, popup height 200 gives a top margin of 1075 - 150 - 200 =
     * 725.
     */
    public void resetPosition(){
        mView.post(new Runnable() {
            @Override
            public void run() {
                int height = mView.getHeight();
                RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                rlLayoutParams.topMargin = mScreenHeight/2 - mPopOffsetY - height;
                mView.setLayoutParams(rlLayoutParams);
            }
        });
    }


    /**
     * Last anchor point passed to updatePopWindow, used to skip repeated calls with the same
     * point.
     */
    private float mX = 0;
    private float mY = 0;
    /**
     * Widest popup width seen so far; it only grows, so the horizontal centering uses the largest
     * width measured.
     */
    private int maxWidth = 0;

    public void updatePopWindow(float x, float y) {
        // Nothing to move while the layout is not attached.
        if (getChildCount()< 1){
            return;
        }
        if (mX == x && mY == y){
            return;
        }
        mX = x;
        mY = y;
        // Posted so the layout's width and height are measured before the margins are computed.
        mView.post(new Runnable() {
            @Override
            public void run() {
                int height = mView.getHeight();
                int newMax = Math.max(maxWidth,mView.getWidth());
                maxWidth = newMax;
                Log.i(TAG, "updatePopWindow x="+x+"  y="+y+"  width="+newMax);
                // Centers the popup on x, e.g. x = 540 and width 300 gives (int)(540 - 150 - 0.5)
                // = 389.
                int leftMargin = (int) (x-newMax/2-0.5f);
                // Puts the popup's bottom edge mPopOffsetY pixels above y.
                int topMargin = (int) (y-0.5f-height-mPopOffsetY);
                // Width in dp, widened to 230 for layer 33 and converted to pixels below.
                int width = 200;
                if (currentID == 33){
                    width = 230;
                }
                RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(DensityUtil.INSTANCE.dpToPx(getContext(),width), ViewGroup.LayoutParams.WRAP_CONTENT);
                rlLayoutParams.leftMargin = leftMargin;
                rlLayoutParams.topMargin = topMargin;
                mView.setLayoutParams(rlLayoutParams);
            }
        });
    }


    public float getWeatherValue(){
        return mWeatherValue;
    }

    /**
     * pop弹窗值更新
     */
    public boolean updatePopValue(float value, String address) {
        // Returns false without changing views when no layer is selected or the popup is closed,
        // and true once the texts and visibility are set.
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if (layerEntity == null) return false;
        currentID = layerEntity.id;
        // The raw value is stored before the closed check, so getWeatherValue returns the latest
        // value even while closed.
        mWeatherValue = value;
        if (this.isClosed)
            return false;

        // A value such as -0.3 is turned into 0.3; -0.5 and below stay negative.
        if (value  < 0 && value  > -0.5f){
            value  = Math.abs(value);
        }



        String text = WeatherLayerModel.getWeatherValue(layerEntity.id, value);
        // The length of the value text marks where the unit begins, for the span below.
        int valueLength = text.length();

        String unit = layerEntity.unit;
        Float formatValue = formatFloat(value);
        String weatherLevel = WeatherLayerModel.getWeatherLevel(layerEntity.id, formatValue);
        text += " "+unit;
        if (weatherLevel.length()>0){
            text += "  "+weatherLevel;
        }
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sp2px(12f));
            // Shrinks the space plus the unit to 12sp, e.g. "25" with unit "mm" gives "25 mm" and
            // a span over 2..5. The unit must not be null, since its length sets the span end.
            stringBuilder.setSpan(absoluteSizeSpan, valueLength, valueLength + unit.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDesc.setText(stringBuilder);
        }

        if (address!=null){
            mAdressV2.setText(address);
            mAdress.setText(address);
        }

        // The detail button is hidden for layers 24, 10, 34 and 28.
        if (24 == layerEntity.id || 10 == layerEntity.id || 34 == layerEntity.id || 28 == layerEntity.id) {
            mIvDetail.setVisibility(GONE);
        } else {
            mIvDetail.setVisibility(VISIBLE);
        }

        // Layer 28 shows only the second address view, without the value text.
        if (28 == layerEntity.id) {
            mTvDesc.setVisibility(GONE);
            mAdress.setVisibility(GONE);
            mAdressV2.setVisibility(VISIBLE);
        } else {
            mTvDesc.setVisibility(VISIBLE);
            mAdress.setVisibility(VISIBLE);
            mAdressV2.setVisibility(GONE);
        }
        return true;
    }
    /**
     * pop弹窗值更新V2
     */
    public boolean updatePopValueV2(float value, String address, int subLayerId) {
        // Works like updatePopValue, but for layer 35 the sub-layer id picks the unit and value
        // format.
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if (layerEntity == null) return false;
        currentID = layerEntity.id;
        String unit = layerEntity.unit;
        // Sub-layers 2, 3 and 4 take the units of layers 2, 4 and 3.
        if (layerEntity.id == 35){
            if (subLayerId == 2){
                unit = WeatherLayerModel.getInstance().getLayerEntityById(2).unit;
            } else if (subLayerId ==3){
                unit = WeatherLayerModel.getInstance().getLayerEntityById(4).unit;
            } else if (subLayerId ==4){
                unit = WeatherLayerModel.getInstance().getLayerEntityById(3).unit;
            } else {
                // Other sub-layers get an empty unit, so the span covers only the space.
                unit = "";
            }
        }
        mWeatherValue = value;
        if (this.isClosed)
            return false;
        if (value  < 0 && value  > -0.5f){
            value  = Math.abs(value);
        }
        // The mapped id formats the value, while the level lookup below still uses the selected
        // layer's id.
        int id = layerEntity.id ;
        if (layerEntity.id == 35){
            if (subLayerId == 2){
                id = 2;
            } else if (subLayerId ==3){
                id = 4;
            } else if (subLayerId ==4){
                id = 3;
            }
        }
        String text = WeatherLayerModel.getWeatherValue(id, value);
        int valueLength = text.length();


        Float formatValue = formatFloat(value);
        String weatherLevel = WeatherLayerModel.getWeatherLevel(layerEntity.id, formatValue);
        text += " "+unit;
        if (weatherLevel.length()>0){
            text += "  "+weatherLevel;
        }

        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sp2px(12f));
            stringBuilder.setSpan(absoluteSizeSpan, valueLength, valueLength + unit.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvDesc.setText(stringBuilder);
        }
        if (address!=null){
            mAdress.setText(address);
            mAdressV2.setText(address);
        }

        // Besides the layers hidden in updatePopValue, layer 35 also hides the detail button for
        // sub-layers 2, 3 and 4.
        if (24 == layerEntity.id || 10 == layerEntity.id
                || 34 == layerEntity.id|| (layerEntity.id == 35 && subLayerId ==4)
                ||(layerEntity.id == 35 && subLayerId ==3)
                ||(layerEntity.id == 35 && subLayerId ==2)
                || 28 == layerEntity.id) {
            mIvDetail.setVisibility(GONE);
        } else {
            mIvDetail.setVisibility(VISIBLE);
        }

        if (28 == layerEntity.id) {
            mTvDesc.setVisibility(GONE);
            mAdress.setVisibility(GONE);
            mAdressV2.setVisibility(VISIBLE);
        } else {
            mTvDesc.setVisibility(VISIBLE);
            mAdress.setVisibility(VISIBLE);
            mAdressV2.setVisibility(GONE);
        }
        return true;
    }

    /**
     * Moves the value 0.05 away from zero, e.g. 1.23 gives (123 + 5) / 100 = 1.28 and -1.23 gives
     * -1.28; zero returns 0.
     */
    private static float formatFloat(float value  ){
        float f =  0;
        if (value >0){
            f = (value * 100 + 5)/100;
        } else if (value <0){
            f = (value * 100 - 5)/100;
        }
        return f;
    }

    /**
     * Clears only the value text; the address views keep their text.
     */
    public void clearPopValue(){
        mTvDesc.setText("");
    }

    /**
     * Unlike dismiss, this also sets isClosed, so value updates stay blocked until showPopWindow
     * is called again.
     */
    public void closePopWindow(){
        isClosed = true;
        dismiss();
    }

    public void dismiss() {
        // Only detaches the layout; isClosed is left as it is, so later value updates still go
        // through.
        this.removeAllViews();
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public int dp2px(float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    /**
     * Converts scaled pixels to whole pixels with the current display metrics, dropping any
     * fraction.
     */
    private int sp2px( float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public void setOnDetailClickListener(OnClickListener detailClickListener) {
        this.mDetailClickListener = detailClickListener;
    }
    public void setOnDisasterClickListener(OnClickListener disasterClickListener) {
        this.mDisasterClickListener = disasterClickListener;
    }
}
