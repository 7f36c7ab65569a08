/*
 * Draws a horizontal color-scale bar for the currently selected weather layer, with two draggable
 * indicators that pick a value sub-range. The layer's min, max, tick list and color image are
 * loaded by init, or by initV2 when a layer is passed in. onDraw then maps values to x positions
 * through valuePX. Touch moves change indicatorLeftX or indicatorRightX, redraw, and post a
 * ValueRangeBean on EventBus. The preset-range setters move both indicators programmatically and
 * disable dragging until setValueRangeByMySelf is called. When the styled attribute turns
 * noIndicator on, only a thin bar with evenly spaced labels is drawn and touches are ignored.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.bean.ValueRangeBean;
import com.zaldenex.kantian.model.WeatherLayerModel;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ColorRangeProgressBar extends View {

    private Paint progressBgPaint;//进度背景画笔
    private Paint valueRemindPaint;//指示值文字画笔
    private Paint xRemarkPaint;//x坐标描述文字画笔

    /**
     * Defaults used only when no layer is selected; init and initV2 overwrite both from the layer
     * entity.
     */
    private double maxValue = 40;//当前最大值
    private double minValue = -40;//当前最小值


    private int xStart= DensityUtil.INSTANCE.dpToPx(getContext(),26);//坐标轴的x轴起点
    private int colorBgYStart= DensityUtil.INSTANCE.dpToPx(getContext(),20);//颜色条的y轴起点
    private int colorBgYEnd= DensityUtil.INSTANCE.dpToPx(getContext(),36);//颜色条的y轴终点

    private int indicatorYStart= DensityUtil.INSTANCE.dpToPx(getContext(),16);//图标的y轴起点

    /**
     * The left indicator starts 9dp left of the bar start, so that its centre sits over xStart.
     */
    private int indicatorLeftX=xStart-DensityUtil.INSTANCE.dpToPx(getContext(),9);//指示标记左
    private int indicatorRightX=0;//指示标记右
    /**
     * indicatorStartX keeps the left indicator's initial position and is the left drag limit;
     * indicatorEndX is the right drag limit and is set in init.
     */
    private int indicatorEndX=0,indicatorStartX=indicatorLeftX;//指示标记的整个x轴起始位置,整个x轴的终点位置


    private int tvYStart= DensityUtil.INSTANCE.dpToPx(getContext(),50);
    private int bgEndX=0;//颜色条的x轴终点
    private Paint mcBgPaint;

    /**
     * Pixels per value unit, recomputed at the start of every onDraw; it stays 0 until the first
     * draw, so the range setters need a prior draw to place indicators correctly.
     */
    float valuePX = 0;//每个值在屏幕上代表的位置

    /**
     * Tick values parsed from the layer's comma-separated valueScale string, in the order given.
     */
    List<Double> valueScaleList = new ArrayList<>();
    SuperLayerDataBean.LayerEntity layerEntity = null;

    /**
     * True while the user may drag the indicators; the preset-range setters clear it and
     * setValueRangeByMySelf restores it.
     */
    private boolean valueRangeByMySelf = true;
    private boolean noIndicator = false;//是否不显示指示器

    public ColorRangeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.chatRang, 0, 0);
        // Index 0 of the chatRang styleable selects the compact, indicator-free mode; it defaults
        // to false.
        noIndicator = typedArray.getBoolean(0, false);
        typedArray.recycle();

        init();
    }

    /**
     * 存储图片对象
     */
    Bitmap bitmap = null;
    /**
     * Builds paints, measures the indicator icon into wl and computes the screen-width-based ends,
     * then loads the selected layer from the WeatherLayerModel singleton. If no layer is selected
     * it returns with the ±40 defaults. If valueScale is null or empty it returns before the color
     * bitmap is loaded.
     */
    private void init(){
        progressBgPaint = new Paint();//进度背景画笔

        valueRemindPaint = new Paint();
        valueRemindPaint.setColor(Color.parseColor("#111111"));
        valueRemindPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(),14));

        xRemarkPaint = new Paint();
        xRemarkPaint.setColor(Color.parseColor("#B9B9B9"));
        xRemarkPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(),10));

        mcBgPaint = new Paint();
        mcBgPaint.setColor(Color.argb(122, 255, 255, 255));

        bitmapIndicatorLeft = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_color_range_indicator);
        wl = bitmapIndicatorLeft.getWidth();

        // Both ends come from the full screen width rather than the view width, so the layout
        // assumes the bar spans the screen minus these margins.
        indicatorEndX =DensityUtil.INSTANCE.getScreenWidth(getContext())- DensityUtil.INSTANCE.dpToPx(getContext(),33);
        bgEndX =DensityUtil.INSTANCE.getScreenWidth(getContext())- DensityUtil.INSTANCE.dpToPx(getContext(),26);
        // Centres the right indicator icon on the bar's right end.
        indicatorRightX=bgEndX-wl/2;
        layerEntity = WeatherLayerModel.getInstance().getSuperSelectedItem();
        if (layerEntity==null){
            return;
        }
        maxValue = layerEntity.maxValue;
        minValue = layerEntity.minValue;

        String s = layerEntity.valueScale;
        valueScaleList.clear();
        if (s==null||s.isEmpty()){
            return;
        }

        String[] split = s.split(",");
        for (String split3 : split) {
            // Any piece that is not a number makes parseDouble throw NumberFormatException, which
            // aborts initialization.
            valueScaleList.add(Double.parseDouble(split3));
        }

        Resources resources = getContext().getResources();
        // Resolves the layer's colorImg name to a mipmap resource id at runtime.
        int resourceId = resources.getIdentifier(layerEntity.colorImg, "mipmap", getContext().getPackageName());

        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);


    }
    /**
     * Same as init except that it reads the layerEntity field already set by the caller instead of
     * the singleton, so that field must be non-null.
     */
    private void initV2(){
        progressBgPaint = new Paint();//进度背景画笔

        valueRemindPaint = new Paint();
        valueRemindPaint.setColor(Color.parseColor("#111111"));
        valueRemindPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(),14));

        xRemarkPaint = new Paint();
        xRemarkPaint.setColor(Color.parseColor("#B9B9B9"));
        xRemarkPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(),10));

        mcBgPaint = new Paint();
        mcBgPaint.setColor(Color.argb(122, 255, 255, 255));

        bitmapIndicatorLeft = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_color_range_indicator);
        wl = bitmapIndicatorLeft.getWidth();

        indicatorEndX =DensityUtil.INSTANCE.getScreenWidth(getContext())- DensityUtil.INSTANCE.dpToPx(getContext(),33);
        bgEndX =DensityUtil.INSTANCE.getScreenWidth(getContext())- DensityUtil.INSTANCE.dpToPx(getContext(),26);
        indicatorRightX=bgEndX-wl/2;
        maxValue = layerEntity.maxValue;
        minValue = layerEntity.minValue;

        String s = layerEntity.valueScale;
        valueScaleList.clear();
        if (s==null||s.isEmpty()){
            return;
        }

        String[] split = s.split(",");
        for (String split3 : split) {
            valueScaleList.add(Double.parseDouble(split3));
        }

        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier(layerEntity.colorImg, "mipmap", getContext().getPackageName());

        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);


    }
    /**
     * Re-reads the selected layer and reloads the color bitmap unconditionally, which covers
     * init's early return on an empty scale. layerEntity is dereferenced here, so a layer must be
     * selected.
     */
    public void updateView(){
        init();
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier(layerEntity.colorImg, "mipmap", getContext().getPackageName());

        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        invalidate();
    }
    /**
     * Decodes the bitmap from the argument before assigning the field, then reruns setup with
     * initV2 and redraws.
     */
    public void updateViewByLayerEntity(SuperLayerDataBean.LayerEntity layerEntity){
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier(layerEntity.colorImg, "mipmap", getContext().getPackageName());

        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        this.layerEntity = layerEntity;
        initV2();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (layerEntity==null){
            return;
        }
        if (!noIndicator){

            // Integer pixel span divided by the value span; for example a 924px bar over -40..40
            // gives 924/80 = 11.55 px per unit.
            valuePX=(float) ((bgEndX-xStart)/(maxValue-minValue));//每个值在屏幕上代表的位置;

            /**
             * 绘制背景
             */
            RectF rectF = new RectF(xStart, colorBgYStart, bgEndX, colorBgYEnd);
            if (bitmap != null) {
                // Corner radius 24 is larger than the 16dp bar height at common densities, which
                // gives the bar fully rounded ends.
                drawRoundRectBitmap(canvas, bitmap, rectF, 24.0f);
            }
            //左灰色背景
            canvas.drawRoundRect(new RectF(xStart,colorBgYStart, indicatorLeftX + DensityUtil.INSTANCE.dpToPx(getContext(),7),colorBgYEnd),0,0,mcBgPaint);
            //右灰色背景
            canvas.drawRoundRect(new RectF(indicatorRightX+ DensityUtil.INSTANCE.dpToPx(getContext(),7),colorBgYStart,getWidth(),colorBgYEnd),0,0,mcBgPaint);
            canvas.drawBitmap(bitmapIndicatorLeft, indicatorLeftX,indicatorYStart,progressBgPaint);

            /**
             * 绘制左边指示条的值
             */
            float leftValue= (float) (minValue+(indicatorLeftX + wl / 2f - xStart)/valuePX);
            if (leftValue<minValue){
                leftValue=(float) minValue;
            }
            // The float is converted exactly and rounded half-up to an integer, or to one decimal
            // for layer ids 25 and 32; stripTrailingZeros then drops ".0", so 12.46 shows as "12"
            // or "12.5" and 3.0 shows as "3".
            BigDecimal big0 = new BigDecimal(leftValue);
            BigDecimal setScale = big0.setScale(0, RoundingMode.HALF_UP);
            if (layerEntity.id == 25 || layerEntity.id == 32) {
                setScale = big0.setScale(1, RoundingMode.HALF_UP);
            }
            String stringEx0 = setScale.stripTrailingZeros().toPlainString();
            float textWidth=valueRemindPaint.measureText(stringEx0);
            // Label is centred 8dp right of the icon's left edge, with its baseline 10px above the
            // icons.
            canvas.drawText(stringEx0,indicatorLeftX + DensityUtil.INSTANCE.dpToPx(getContext(),8) -textWidth/2,indicatorYStart-10,valueRemindPaint);



            // The right icon is decoded from the same resource on every draw.
            Bitmap bitmapIndicatorRight = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_color_range_indicator);
            canvas.drawBitmap(bitmapIndicatorRight, indicatorRightX,indicatorYStart,progressBgPaint);

            /**
             * 绘制右边指示条的值
             */
            float rightValue= (float) (minValue+(indicatorRightX -indicatorStartX)/valuePX);;
            if (rightValue>maxValue){
                rightValue=(float) maxValue;
            }
            BigDecimal big = new BigDecimal(rightValue);
            BigDecimal setScale1 = big.setScale(0, RoundingMode.HALF_UP);

            if (layerEntity.id == 25 || layerEntity.id == 32) {
                setScale1 = big.setScale(1, RoundingMode.HALF_UP);
            }
            String stringEx = setScale1.stripTrailingZeros().toPlainString();

            float rightTextWidth=valueRemindPaint.measureText(stringEx);
            canvas.drawText(stringEx,indicatorRightX + DensityUtil.INSTANCE.dpToPx(getContext(),8) -rightTextWidth/2,indicatorYStart-10,valueRemindPaint);



            /**
             * 指示器绘制结束
             */
            for (int i = 0; i < valueScaleList.size(); i++) {
                Double scale = valueScaleList.get(i);
                BigDecimal bigScale = new BigDecimal(scale);
                BigDecimal scaleString0 = bigScale.setScale(0, RoundingMode.HALF_UP);
                if (layerEntity.id == 25 || layerEntity.id == 32) {
                    scaleString0 = bigScale.setScale(1, RoundingMode.HALF_UP);
                }
                String stringEx1 = scaleString0.stripTrailingZeros().toPlainString();

                float scaleWidth=xRemarkPaint.measureText(stringEx1);

                // Each tick label is centred at its value's x position, so ticks are placed
                // proportionally to their value.
                canvas.drawText(stringEx1, (float) ((scale-minValue)*valuePX+xStart-scaleWidth/2), tvYStart, xRemarkPaint);
            }
        }else{
            if (bitmap==null){
                return;
            }
            // Overwrites the xStart field with a 10dp inset; the value stays changed for any later
            // use of xStart.
            xStart= DensityUtil.INSTANCE.dpToPx(getContext(),10);
            valuePX= (float) (getWidth()/(maxValue-minValue));//每个值在屏幕上代表的位置;
            /**
             * 绘制背景
             */
            RectF rectF = new RectF(xStart, 0, getWidth()-xStart, DensityUtil.INSTANCE.dpToPx(getContext(),4));
            // Thin 4dp bar inset 10dp on both sides, with corner radius 4.
            drawRoundRectBitmap(canvas, bitmap, rectF, 4.0f);


            xRemarkPaint.setColor(Color.parseColor("#ffffff"));
            for (int i = 0; i < valueScaleList.size(); i++) {
                Double scale = valueScaleList.get(i);
                BigDecimal bigScale = new BigDecimal(scale);
                BigDecimal scaleString0 = bigScale.setScale(0, RoundingMode.HALF_UP);
                if (layerEntity.id == 25 || layerEntity.id == 32) {
                    scaleString0 = bigScale.setScale(1, RoundingMode.HALF_UP);
                }
                String stringEx1 = scaleString0.stripTrailingZeros().toPlainString();

                float scaleWidth=xRemarkPaint.measureText(stringEx1);
                // Labels are spread evenly by index across the inset width rather than by value;
                // the extra 10px shifts every label right.
                canvas.drawText(stringEx1, xStart+(float) (getWidth()-xStart*2)/(valueScaleList.size()-1)*i-scaleWidth/2+10, DensityUtil.INSTANCE.dpToPx(getContext(),16), xRemarkPaint);

            }
        }


    }
 /**
     * 左边指示条图
     */
    Bitmap bitmapIndicatorLeft = null;
    //指示标记的宽度
    int wl = 0;

    int moveDistance = 0;
    boolean isIndicatorTouchedLeft = false;
    boolean isIndicatorTouchedRight = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        float xPress = event.getX();
        float yPress = event.getY();
        // Both disabled states still return true, consuming the gesture so that parents do not
        // receive it.
        if (noIndicator){
            return true;
        }
        if (!valueRangeByMySelf){
            return true;
        }

        switch (action){
            case MotionEvent.ACTION_DOWN:
                moveDistance = indicatorLeftX;

                // The left indicator is tested first, so when the two hit areas overlap the left
                // indicator wins.
                if (isTouchLeftView(xPress,yPress)){
                    isIndicatorTouchedLeft = true;
                    return true;
                }else if (isTouchRightView(xPress,yPress)){
                    isIndicatorTouchedRight = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isIndicatorTouchedLeft) {
                    // Clamps the finger x between the left limit and the right indicator, so the
                    // left indicator can never pass it.
                    int i = Math.max(indicatorStartX, Math.min(indicatorRightX, (int) event.getX()));
                    indicatorLeftX = i;
                    invalidate();
                    moveIndicator();
                    return true;

                }else if (isIndicatorTouchedRight) {
                    // Mirrors the left case: bounded by the left indicator and by indicatorEndX.
                    int i = Math.max(indicatorLeftX, Math.min(indicatorEndX, (int) event.getX()));
                    indicatorRightX = i;
                    invalidate();
                    moveIndicator();

                    return true;
                }
                break;
                // Releasing or cancelling ends any drag; the event then falls through to the
                // default View handling.
                case MotionEvent.ACTION_UP:
                    isIndicatorTouchedLeft = false;
                    isIndicatorTouchedRight = false;
                    break;
            case MotionEvent.ACTION_CANCEL:
                    isIndicatorTouchedLeft = false;
                    isIndicatorTouchedRight = false;
                    break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * The hit area is 100dp wide, centred on the indicator's left edge, and extends 50dp down from
     * the icon top.
     */
    private boolean isTouchLeftView(float xPress,float yPress){
        int touchAreaLeft=indicatorLeftX-DensityUtil.INSTANCE.dpToPx(getContext(),50);
        int touchAreaRight=indicatorLeftX+DensityUtil.INSTANCE.dpToPx(getContext(),50);
        int touchAreaTop=indicatorYStart;
        int touchAreaBottom=indicatorYStart+DensityUtil.INSTANCE.dpToPx(getContext(),50);

        return xPress<touchAreaRight&&xPress>touchAreaLeft&&yPress>touchAreaTop&&yPress<touchAreaBottom;

    }
    private boolean isTouchRightView(float xPress,float yPress){
        int touchAreaLeft=indicatorRightX-DensityUtil.INSTANCE.dpToPx(getContext(),50);
        int touchAreaRight=indicatorRightX+DensityUtil.INSTANCE.dpToPx(getContext(),50);
        int touchAreaTop=indicatorYStart;
        int touchAreaBottom=indicatorYStart+DensityUtil.INSTANCE.dpToPx(getContext(),50);

        return xPress<touchAreaRight&&xPress>touchAreaLeft&&yPress>touchAreaTop&&yPress<touchAreaBottom;

    }

    /**
     * Clips to a rounded-rect path and stretches the whole bitmap into rectF. save and restore
     * keep the clip from affecting later drawing on the same canvas.
     */
    public static void drawRoundRectBitmap(Canvas canvas, Bitmap bitmap, RectF rectF, float rx) {
        Path path = new Path();
        path.addRoundRect(rectF, rx, rx, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, null, rectF, null);
        canvas.restore();
    }

    /**
     * 设置为高值域
     */
    public void setHighRange(){
        valueRangeByMySelf = false;
        // Places the left indicator at the layer's highValue and the right one at the range end,
        // using valuePX from the last draw.
        indicatorLeftX = indicatorStartX+(int)((layerEntity.highValue -minValue)*valuePX);
        indicatorRightX = indicatorStartX+(int)((maxValue-minValue)*valuePX);
        invalidate();
        // ValueRangeBean receives the upper bound first and the lower bound second, the same order
        // moveIndicator uses.
        EventBus.getDefault().post(new ValueRangeBean(maxValue,layerEntity.highValue));
    }

    /**
     * 设置为低值域
     */
    public void setLowRange(){
        valueRangeByMySelf = false;
        indicatorLeftX=indicatorStartX;
        // Left indicator at the start, right indicator at the layer's lowValue; this posts
        // lowValue as upper and minValue as lower.
        indicatorRightX = indicatorStartX+(int)((layerEntity.lowValue -minValue)*valuePX);
        invalidate();
        EventBus.getDefault().post(new ValueRangeBean(layerEntity.lowValue,minValue));
    }
    /**
     * Same as setHighRange but using the layer's highValue2 as the lower bound.
     */
    public void setLowRange2(){
        valueRangeByMySelf = false;
        indicatorLeftX = indicatorStartX+(int)((layerEntity.highValue2 -minValue)*valuePX);
        indicatorRightX = indicatorStartX+(int)((maxValue-minValue)*valuePX);
        invalidate();
        EventBus.getDefault().post(new ValueRangeBean(maxValue,layerEntity.highValue2));
    }
    /**
     * 恢复全值域
     */
    public void setValueRangeByMySelf(){
        // Re-enables dragging and resets both indicators to their full-range limits, posting
        // maxValue and minValue.
        valueRangeByMySelf = true;
        indicatorLeftX = indicatorStartX;
        indicatorRightX = indicatorEndX;
        EventBus.getDefault().post(new ValueRangeBean(maxValue,minValue));
        invalidate();
    }

    /**
     * Recomputes both values with the same formulas as onDraw but without clamping or rounding,
     * then posts them as (right, left), that is upper before lower.
     */
    private void moveIndicator(){
        float leftValue= (float) (minValue + (indicatorLeftX + (float)wl/2f - xStart)/valuePX);
        float rightValue= (float) (minValue+(indicatorRightX -indicatorStartX)/valuePX);
        LogUtil.INSTANCE.d(leftValue+"==============="+rightValue);
        EventBus.getDefault().post(new ValueRangeBean(rightValue,leftValue));
    }

}
