/*
 * Draws one rounded bar for each of 24 hours on a translucent white background clipped to rounded
 * corners. Each bar's level, 1 to 5, picks both its colour and which of five stacked bands it
 * fills, with level 5 on top. Thin vertical lines and bottom labels mark hours 0, 6, 12, 18 and
 * 23, digits on the left name the levels, and the selected hour's bar gets a white border. Sizes
 * are converted from dp once in the constructor, before the paints that use them are built. A tap
 * selects the nearest hour and calls the listener straight away, while setSelectedHour only
 * redraws and reports nothing.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zaldenex.kantian.util.DensityUtil;

import java.util.Calendar;

public class AllergyLineChartViewV2 extends View {
    private String[] timeLabels = {"00点","06点","12点","18点","23点"}; // 时间标签
    private int[] timeLabelsInt = {0,6,12,18,23}; // 时间标签对应小时
    private Paint viewBackgroundPaint; // 整个View背景
    private Paint rectPaint; // 统一柱形画笔（通过setColor动态改色）
    private Paint textPaintY,textPaint;
    private Paint selectBorderPaint; // 选中矩形边框
    private Paint scaleLinePaint; // 刻度竖线画笔
    private OnHourSelectedListener hourSelectedListener;
    private Integer[] dataPoints; // 24个数据点，对应24小时
    /**
     * Stays -1 until set. The constructor sets it to the current hour.
     */
    private int currentHour = -1; // 当前选中的小时
    // 尺寸变量
    private int columnWidth;
    private int yTextStartX;
    /**
     * Hour 0's bar centre sits this far from the left edge, and hour 23's sits
     * hour23CenterRightMargin from the right edge. The 23 gaps between them share the remaining
     * width equally.
     */
    private int hour0CenterLeftMargin;
    private int hour23CenterRightMargin;
    private int paddingTop;
    private int paddingBottom;
    private int verticalGap4dp;
    /**
     * Height of each level band and also of every bar, so a bar fills exactly one band.
     */
    private int singleLayerHeight;
    private int columnRadius;
    private int columnFixedHeight;
    /**
     * Used both as the border's stroke width and as the outset of the border rectangle around the
     * selected bar.
     */
    private float borderStrokeWidth;
    private float viewCornerRadius; // View整体圆角

    public AllergyLineChartViewV2(Context context) {
        this(context, null);
    }
    public AllergyLineChartViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AllergyLineChartViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initDpSize must run before initPaints, because initPaints reads borderStrokeWidth for
        // the border paint.
        initDpSize();
        initPaints();
        setCurrentTime();
        setupCornerRadius();
    }

    // 尺寸初始化：按功能分组
    private void initDpSize() {
        Context context = getContext();
        // 文字与边距尺寸
        yTextStartX = DensityUtil.INSTANCE.dpToPx(context, 9);
        hour0CenterLeftMargin = DensityUtil.INSTANCE.dpToPx(context, 28);
        hour23CenterRightMargin = DensityUtil.INSTANCE.dpToPx(context, 18);
        paddingTop = DensityUtil.INSTANCE.dpToPx(context, 13);
        paddingBottom = DensityUtil.INSTANCE.dpToPx(context, 13);
        // At 0dp, the scale lines run the full height of the bands.
        verticalGap4dp = DensityUtil.INSTANCE.dpToPx(context, 0);
        // 柱子与间隔尺寸
        singleLayerHeight = DensityUtil.INSTANCE.dpToPx(context, 20);
        columnRadius = DensityUtil.INSTANCE.dpToPx(context, 12);
        columnWidth = DensityUtil.INSTANCE.dpToPx(context, 8);
        columnFixedHeight = singleLayerHeight; // columnFixedHeight 等于 singleLayerHeight
        // 选中状态
        borderStrokeWidth = DensityUtil.INSTANCE.dpToPx(context, 2f);
        viewCornerRadius = DensityUtil.INSTANCE.dpToPx(context, 8f);
    }

    private void initPaints() {
        // 1. 整个View背景画笔
        viewBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        viewBackgroundPaint.setColor(Color.parseColor("#EBFFFFFF")); // 半透明白色背景
        viewBackgroundPaint.setStyle(Paint.Style.FILL); // 填充模式

        // 2. 柱形画笔（统一抗锯齿+填充模式，通过setColor动态改色）
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // ANTI_ALIAS：开启抗锯齿，避免边缘锯齿
        rectPaint.setStyle(Paint.Style.FILL);

        // 3. 选中边框画笔（描边模式+抗锯齿）
        selectBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectBorderPaint.setStyle(Paint.Style.STROKE); // 描边模式
        selectBorderPaint.setStrokeWidth(borderStrokeWidth); // 边框宽度
        selectBorderPaint.setColor(Color.WHITE);

        // 4. 底部时间文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12f));
        textPaint.setColor(Color.parseColor("#111111"));

        // 5.左侧数字画笔
        textPaintY = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintY.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12f));
        textPaintY.setColor(Color.parseColor("#999999"));
        textPaintY.setTextAlign(Paint.Align.CENTER);

        // 6.刻度竖线画笔（细实线）
        scaleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleLinePaint.setStyle(Paint.Style.STROKE); // 描边模式
        scaleLinePaint.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(), 1f)); // 1dp宽
        scaleLinePaint.setColor(Color.parseColor("#FFE1EBFF")); // 浅蓝色
    }

    private void setupCornerRadius() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                float radius = viewCornerRadius; // 圆角半径（使用类成员变量）
                // 设置圆角矩形轮廓
                outline.setRoundRect(0, 0, width, height, radius);
            }
        });
        setClipToOutline(true); // 自动裁剪以匹配轮廓
    }

    // 尺寸变化时重新设置轮廓（如动态调整View大小）
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Setting a provider again makes the view recompute its outline for the new size. This
        // provider builds the same rounded rectangle as the one from setupCornerRadius.
        if (w > 0 && h > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), viewCornerRadius);
                }
            });
        }
    }

    /**
     * Only stores and redraws, without notifying the listener and without checking the length.
     */
    public void setDataPoints(Integer[] dataPoints) {
        this.dataPoints = dataPoints;
        invalidate();
    }
    private void setCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int initialHour = calendar.get(Calendar.HOUR_OF_DAY);
        setSelectedHour(initialHour);
    }
    /**
     * Out-of-range hours are ignored. A valid hour redraws without calling the listener, so the
     * listener hears only taps.
     */
    public void setSelectedHour(int hour) {
        if (hour >= 0 && hour <= 23) {
            currentHour = hour;
            invalidate();
        }
    }
    public int getSelectedHour() {
        return currentHour;
    }
    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        this.hourSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // hourSpaceWidth is a float, as in onDraw, so taps map onto the drawn bar centres. For
            // example, with a 1080 px width and margins of 84 and 54 px, the spacing is 942 / 23 ≈
            // 40.96. A tap at x = 500 then gives round(416 / 40.96) = round(10.16) = 10.
            int width = getWidth();
            float allDrawWidth = width - hour23CenterRightMargin - hour0CenterLeftMargin;
            float hourSpaceWidth = allDrawWidth / 23;
            // Rounding picks the hour whose centre is nearest the tap, and taps up to half an
            // hour-width left of hour 0 still give 0.
            int touchHour = Math.round((event.getX() - hour0CenterLeftMargin) / hourSpaceWidth);
            // A tap more than half a spacing past hour 23 gives 24 or more and is dropped, but the
            // event is still consumed. A valid tap reports its hour even if that hour was already
            // selected.
            if(touchHour >= 0 && touchHour <= 23){
                setSelectedHour(touchHour);
                // 点击后立即触发外部回调
                if (hourSelectedListener != null) {
                    hourSelectedListener.onHourSelected(touchHour); // 传递选中的小时
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any length other than exactly 24 skips all drawing, including the background.
        if (dataPoints == null || dataPoints.length != 24) return;

        int width = getWidth();
        float allDrawWidth = width  - hour23CenterRightMargin - hour0CenterLeftMargin;
        float hourSpaceWidth = allDrawWidth / 23;
        // 各层级顶部坐标（5级在最上方）
        int level4Top = paddingTop + singleLayerHeight;
        int level3Top = level4Top + singleLayerHeight;
        int level2Top = level3Top + singleLayerHeight;
        int level1Top = level2Top + singleLayerHeight;
        int layersBottom = level1Top + singleLayerHeight;

        // ********************************************** 绘制背景 **********************************************
        // 1. 直接绘制背景，填充整个View
        canvas.drawRect(0, 0, width, getHeight(), viewBackgroundPaint);
        // 绘制纵轴刻度竖线
        int scaleLineStartY = paddingTop + verticalGap4dp;
        int scaleLineEndY = layersBottom - verticalGap4dp;
        // The scale lines use the same hour-centre formula as the bars, so each runs through the
        // centre of its labelled hour's bar. They are drawn first, so the bars cover them.
        for (int hourInt : timeLabelsInt) {
            float scaleLineX = hour0CenterLeftMargin + hourSpaceWidth * hourInt;
            canvas.drawLine(scaleLineX, scaleLineStartY, scaleLineX, scaleLineEndY, scaleLinePaint);
        }

        // ********************************************** 绘制左侧纵轴数字 **********************************************
        // 数字直接在对应层级中间（单层高度的一半 + 层级顶部偏移）
        canvas.drawText("5",yTextStartX, paddingTop + (singleLayerHeight / 2f+10), textPaintY); // 第1层中间
        // As on the line above, the +10 is raw pixels added to the band's middle to give the text
        // baseline.
        canvas.drawText("4",yTextStartX, level4Top + (singleLayerHeight / 2f+10), textPaintY);
        canvas.drawText("3",yTextStartX, level3Top + (singleLayerHeight / 2f+10), textPaintY);
        canvas.drawText("2",yTextStartX, level2Top + (singleLayerHeight / 2f+10), textPaintY);
        canvas.drawText("1",yTextStartX, level1Top + (singleLayerHeight / 2f+10), textPaintY);

        // ********************************************** 绘制横坐标文字（核心） **********************************************
        for (int timeInt : timeLabelsInt) {
            // getLabelByHour always finds a label here, since the loop walks the same hour list.
            // The label is centred on its hour by subtracting half its width.
            float textWidth = textPaint.measureText( getLabelByHour(timeInt)); // 文字精确宽度
            float left = timeInt * hourSpaceWidth + hour0CenterLeftMargin - textWidth / 2f;
            // The baseline sits paddingBottom/2 (integer division) above the bottom edge, and is
            // raised further by a third of the label's width.
            canvas.drawText(
                    getLabelByHour(timeInt), // 根据小时映射到时间标签
                    left,
                    getHeight() - paddingBottom/2 - textWidth*1f/3f,
                    textPaint
            );
        }

        // 5. 动态设置每根柱子颜色
        RectF rectF = new RectF();
        RectF rectF2 = new RectF();
        // All bars share one paint and two reused rects, so each iteration sets the colour and
        // bounds before drawing.
        for (int hour = 0; hour < 24; hour++) {
            int level = dataPoints[hour];//层级
            // 计算当前小时矩形在整体内的 X 坐标（居中对齐文字）
            float hourOffsetInAll = hour * hourSpaceWidth + hour0CenterLeftMargin;

            // 左右坐标
            float left = hourOffsetInAll - columnWidth / 2f;
            // Each bar is columnWidth wide and centred on its hour's x.
            float right = hourOffsetInAll + columnWidth / 2f;

            // Y轴坐标
            float top = 0;
            // 动态设置rectPaint颜色
            switch (level) {
                // Each level sets both the colour and the band top. Any other value draws a
                // transparent bar just below the bands at layersBottom, where a selection border
                // can still appear.
                case 1:rectPaint.setColor(Color.parseColor("#4DC452")); top = level1Top;break;
                case 2:rectPaint.setColor(Color.parseColor("#98E30A")); top = level2Top;break;
                case 3:rectPaint.setColor(Color.parseColor("#F2C418")); top = level3Top;break;
                case 4:rectPaint.setColor(Color.parseColor("#F58818")); top = level4Top;break;
                case 5:rectPaint.setColor(Color.parseColor("#F6511F")); top = paddingTop;break;
                default:rectPaint.setColor(Color.TRANSPARENT); top = layersBottom;break;
            }
            // Bars are one band tall, so a bar exactly fills its level's band.
            float bottom = top + singleLayerHeight;
            // 4. 绘制圆角矩形
            rectF.set(left, top, right, bottom);
            canvas.drawRoundRect(rectF, columnRadius, columnRadius, rectPaint);

            // 判断某一个是否被选中，选中需要进行描边
            if (hour == currentHour) {
                // The border rectangle grows by the stroke width on every side, and its corner
                // radius grows by the same amount, keeping it concentric with the bar. A stroke is
                // centred on its path, so the border's inner edge lies half a stroke outside the
                // bar.
                rectF2.set(rectF.left - borderStrokeWidth,rectF.top - borderStrokeWidth,rectF.right + borderStrokeWidth, rectF.bottom + borderStrokeWidth);
                canvas.drawRoundRect(rectF2, columnRadius + borderStrokeWidth, columnRadius + borderStrokeWidth, selectBorderPaint);
            }
        }
    }

    // 辅助方法：根据小时获取对应的时间标签（如0 → 00点）
    private String getLabelByHour(int hour) {
        // Linear search over the five label hours. An hour with no label gives an empty string.
        for (int i = 0; i < timeLabelsInt.length; i++) {
            if (timeLabelsInt[i] == hour) {
                return timeLabels[i];
            }
        }
        return ""; // 无匹配返回空
    }

    // 辅助方法：获取当前小时的格式化时间（如09:00）
    private String getCurrentHourTime(int selectedHour) {
        // Zero-pads hours below 10, so 9 gives "09:00".
        return selectedHour < 10 ? "0" + selectedHour + ":00" : selectedHour + ":00";
    }

    // 回调接口
    public interface OnHourSelectedListener {
        /**
         * Called from onTouchEvent for each tap on a valid hour, and not from setSelectedHour or
         * onDraw.
         */
        void onHourSelected(int hour);
    }
}
