/*
 * Provides a full-size overlay layout that shows a floating bubble for the value at a tapped map
 * point. The bubble is inflated once and attached as a child only while a formatted value is
 * available. showPopWindow updates icon visibility from the location and the selected layer in
 * WeatherLayerModel, then positions the bubble and sets its text. updatePopWindow moves the bubble
 * above a screen point. Both positioning paths depend on the overlay size and offset measured in a
 * posted task after the first layout. closePopWindow sets a flag that keeps the bubble hidden
 * until the next showPopWindow.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class SuperMapPopView extends RelativeLayout {

    private static final String TAG = "SuperMapPopView";

    /**
     * mView is inflated without a parent and added or removed as this layout's only child.
     */
    private TextView mTvDesc;
    private ImageView mIvDetail;
    private ImageView mIvDisa;
    private View mView;
    private boolean isClosed = false;
    private View.OnClickListener mDetailClickListener;
    private View.OnClickListener mDisasterClickListener;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mPopOffsetY;

    private float mX = 0;
    private float mY = 0;

    private float mWeatherValue;

    public SuperMapPopView(Context context) {
        this(context, null);
    }

    public SuperMapPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperMapPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_map_pop, null);
        mTvDesc = mView.findViewById(R.id.tv_super_map_pop_dec);
        mIvDetail = mView.findViewById(R.id.iv_super_map_pop_detail);
        mIvDisa = mView.findViewById(R.id.iv_super_map_pop_disa);
        mView.findViewById(R.id.iv_btn_layer_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopWindow();
            }
        });

        //适配各种手机
        post(new Runnable() {
            @Override
            public void run() {
                mScreenWidth = getWidth();
                mScreenHeight = getHeight();
                mPopOffsetY = (int) (2150f / mScreenHeight * 150f + 0.5f);
            }
        });
    }

    /**
     * Expects "lon,lat". A null string gives {0, 0}, which lies outside the icon range below. A
     * string without a comma, or with non-numeric parts, throws.
     */
    private double[] formatLocation(String rete) {
        double[] loc = new double[2];
        double lon;
        double lat;
        if (rete == null) {
            return loc;
        }
        String[] arr = rete.split(",");

        lon = Double.parseDouble(arr[0]);
        lat = Double.parseDouble(arr[1]);
        loc[0] = lon;
        loc[1] = lat;
        return loc;
    }

    /**
     * refreshFlag drops the stored anchor. An anchor of exactly (0, 0) is treated as having none,
     * so the bubble is recentred. The child is removed and re-added only when updatePopValue
     * produced text; otherwise the bubble stays hidden.
     */
    public void showPopWindow(float value, String location, boolean refreshFlag) {
        isClosed = false;
        if (refreshFlag) {
            mX = 0;
            mY = 0;
        }
        updatePopWindowView(location);
        if (mX == 0 && mY == 0) {
            resetPosition();
        } else {
            updatePopWindow(mX, mY);
        }
        boolean isValue = updatePopValue(value);
        mIvDetail.setOnClickListener(mDetailClickListener);
        mIvDisa.setOnClickListener(mDisasterClickListener);
        removeAllViews();
        if(isValue){
            addView(mView);
        }
    }

    /**
     * With no selected layer, both icons keep their previous visibility.
     */
    public void updatePopWindowView(String location) {
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if(layerEntity == null){
            return;
        }
        double[] loc = formatLocation(location);
        double lon = loc[0];
        double lat = loc[1];
        //国内经纬度范围内才显示灾害点
        if (lon >= 72 && lon <= 135 && lat >= 15 && lat <= 54) {
            mIvDisa.setVisibility(View.VISIBLE);
        } else {
            mIvDisa.setVisibility(View.GONE);
        }
        if ((24 == layerEntity.id) || (10 == layerEntity.id)) {
            mIvDetail.setVisibility(View.GONE);
        } else {
            mIvDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bubble is centred horizontally, with its bottom sitting mPopOffsetY above the vertical
     * middle. For a height of 2000 the offset is 161; a 200 px bubble then gets a top margin of
     * 1000 - 161 - 200 = 639.
     */
    public void resetPosition() {
        mView.post(new Runnable() {
            @Override
            public void run() {
                int height = mView.getHeight();
                RelativeLayout.LayoutParams lp = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_HORIZONTAL);
                //重置位置为中心上方
                lp.topMargin = mScreenHeight / 2 - mPopOffsetY - height;
                mView.setLayoutParams(lp);
            }
        });
    }

    /**
     * Does nothing while no bubble is attached or when the point is unchanged. The layout runs in
     * a post so the bubble's measured size is current.
     */
    public void updatePopWindow(final float x, final float y) {
        if (getChildCount() < 1) {
            return;
        }
        if (mX == x && mY == y) {
            return;
        }
        mX = x;
        mY = y;
        mView.post(new Runnable() {
            @Override
            public void run() {
                int height = mView.getHeight();
                // The width only grows, so the horizontal centring stays steady when shorter text
                // shrinks the bubble.
                int width = Math.max(maxWidth, mView.getWidth());
                maxWidth = width;
                Log.i(TAG, "updatePopWindow x=" + x + "  y=" + y + "  width=" + width);
                // For x = 540 and width 300, this gives (int)(540 - 150 - 0.5) = 389. For y =
                // 1000, height 200 and offset 161, the top margin is (int)(638.5) = 638, so the
                // bubble sits above the point.
                int leftMargin = (int) (x - (width / 2) - 0.5f);
                int topMargin = (int) (y - 0.5f - height - mPopOffsetY);
                RelativeLayout.LayoutParams lp = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = leftMargin;
                lp.topMargin = topMargin;
                mView.setLayoutParams(lp);
            }
        });
    }
    /**
     * Holds the largest bubble width seen so far across updatePopWindow calls.
     */
    private int maxWidth = 0;

    public float getWeatherValue() {
        return mWeatherValue;
    }

    /**
     * The raw value is stored before the closed check, so getWeatherValue stays current even while
     * the bubble is hidden. Returns true only when text was set.
     */
    public boolean updatePopValue(float weatherValue) {
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if(layerEntity==null){
            return false;
        }
        mWeatherValue = weatherValue;
        if (isClosed) {
            return false;
        }
        // Values strictly between -0.5 and 0 become positive, so -0.3 is formatted as 0.3.
        if ((weatherValue < 0.0F) && (weatherValue > -0.5F)) {
            weatherValue = Math.abs(weatherValue);
        }

        String value = WeatherLayerModel.getWeatherValue(layerEntity.id, weatherValue);
        String unit = layerEntity.unit;
        String weatherLevel = WeatherLayerModel.getWeatherLevel(layerEntity.id, formatFloat(weatherValue));
        // For value "25" and unit "mm" the text is "25 mm". A non-empty level is appended after
        // two spaces, for example "25 mm  heavy".
        String str = value + " " + unit;
        if (weatherLevel.length() > 0) {
            str += "  " + weatherLevel;
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        //该方法默认是px，通过sp转
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sp2px(12));
        // The span covers the space and the unit, offsets 2 to 5 in "25 mm", and shows them at
        // 12sp. The value keeps the TextView's own size, and any level after the unit keeps it
        // too.
        spannableStringBuilder.setSpan(absoluteSizeSpan, value.length(), value.length() + unit.length() + 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvDesc.setText(spannableStringBuilder);
        return true;
    }

    public void clearPopValue() {
        mTvDesc.setText("");
    }

    /**
     * The flag makes updatePopValue return false until showPopWindow clears it. dismiss alone only
     * detaches the bubble.
     */
    public void closePopWindow() {
        isClosed = true;
        dismiss();
    }

    public void dismiss() {
        removeAllViews();
    }

    public boolean isClosed() {
        return isClosed;
    }

    public int dp2px(float dip) {
        //第一个参数表示这个数值是什么类型的。其中TypedValue.COMPLEX_UNIT_DIP 就是dip类型的数值。
        //第2个参数是需要输入的dip或是sp数值
        //第3个参数则是DisplayMetrics对象。
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
        int px = (int) applyDimension;
        return px;
    }

    private int sp2px(float sp) {
        //第一个参数表示这个数值是什么类型的。其中TypedValue.COMPLEX_UNIT_SP 就是sp类型的数值。
        //第2个参数是需要输入的dip或是sp数值
        //第3个参数则是DisplayMetrics对象。
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        // The cast truncates, so 12sp at a scale of 3.5 gives 42 px and a fractional result such
        // as 42.7 drops to 42.
        int px = (int) applyDimension;
        return px;
    }

    public void setOnDetailClickListener(OnClickListener detailClickListener) {
        this.mDetailClickListener = detailClickListener;
    }

    public void setOnDisasterClickListener(OnClickListener disasterClickListener) {
        this.mDisasterClickListener = disasterClickListener;
    }

    /**
     * Moves the value 0.05 away from zero before it is passed to getWeatherLevel: 1.234 gives
     * (123.4 + 5) / 100 = 1.284, -1.234 gives -1.284, and 0 stays 0.
     */
    private static float formatFloat(float f) {

        float result = 0f;
        if (f > 0) {
            result = (f * 100f) + 5;
        }
        if (f < 0) {
            result = (f * 100f) - 5;
        }
        result /= 100;
        return result;
    }
}
