/*
 * Draws a twelve-month chart in a custom View: one rounded column per month, a month label under a
 * shared baseline, and one or more smoothed curves with gradient fills, with a ring marking the
 * selected month on each curve. Data comes from setData, or from random mock data when a layout
 * attribute asks for it. onMeasure sets the content height and the per-month slot width. onDraw
 * rebuilds the shared points array, whose x values are computed once per draw and whose y values
 * are rewritten for each curve, and the touch handlers later read those x values to hit-test.
 * Touch handling runs only when an item click listener is set; it stores the touched month as
 * currentMonth, redraws, reports the month index, and asks an enclosing ViewPager not to intercept
 * the gesture.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 提供月度的折线图和柱状图
 **/
public class WeatherChartView extends View {
    private static final int MONTHS = 12;
    private static final String TAG = "WeatherChartView";
    private final int startIndex = 2;// 第一个月在points中的下标
    private final int endIndex = 14;// 最后一个月之后的下标
    /**
     * Floor for a data-driven column height, so a zero or tiny value still shows a short bar; like
     * the other dp2px initializers it runs after the super constructor, when resources are
     * available.
     */
    private final int MIN_HEIGHT = dp2px(10);
    /**
     * One inner list per curve; setData only accepts inner lists that all have the same length,
     * and the first list's size becomes listSize.
     */
    private final List<List<Double>> mLineDataList = new ArrayList<>();
    /**
     * Only the first inner list is drawn as columns, but the column scale is taken from every
     * inner list.
     */
    private final List<List<Double>> mColumnarDataList = new ArrayList<>();
    /**
     * Month i sits at index i + 2, and two extra points sit off-screen at each end; the same Point
     * objects are reused for every curve in a draw.
     */
    private final Point[] points = new Point[16];
    /**
     * Five colors, picked cyclically by curve index.
     */
    private final int[] lineColors;
    /**
     * For each entry of lineColors, a pair with that color at startAlpha and at endAlpha; it must
     * be rebuilt whenever lineColors changes, which setLineColors does.
     */
    private final int[][] gradientColors;
    /**
     * Alpha on the 0 to 255 scale at the top of a curve's fill; it fades to endAlpha, fully
     * transparent, at the curve baseline.
     */
    private final int startAlpha = 76;
    private final int endAlpha = 0;
    /**
     * Scratch rectangles reused on every draw: rectF for column bounds, ovalF for the ring,
     * textRect for label bounds.
     */
    private final RectF rectF = new RectF();
    private final RectF ovalF = new RectF();
    private final Rect textRect = new Rect();
    // 是否显示文字
    private boolean showText = true;
    // 字体颜色
    private int textColor = 0xff79808a;
    // 字号 px
    private float textSize = dp2px(10);
    // 字体与顶部的距离
    private float textMarginTop = dp2px(10);
    // 折线图的颜色
    private int lineColor = 0xff9dd0ea;
    // 折线图的线宽
    private float lineWidth = dp2px(3);
    // 折线图的Y轴偏移量大小
    private float lineOffsetY = 0f;
    // 内圆的颜色
    private int pointFillColor = 0xfff7f7fa;
    // 外圆的半径
    private float pointRadius = dp2px(7);
    // 柱状图圆角
    private float columnarCorner = dp2px(14);
    // 柱状图距离底部的距离
    private float columnarPadding = dp2px(30);
    // 未选中柱状图的颜色
    private int columnarNormalColor = 0xfff2f3f7;
    // 选中柱状图的颜色
    private int columnarSelectColor = 0xff6191fd;
    // 柱状图阴影的模糊半径
    private float shadowCorner = dp2px(3);
    // 柱状图阴影的偏移量
    private float shadowWidth = dp2px(3);
    // 阴影的左上角的颜色
    private int shadowLTColor;
    // 阴影的右下角的颜色
    private int shadowRBColor;
    /**
     * Width of one month slot, set in onMeasure as content width / 12 with integer division, e.g.
     * 720 px wide with 24 px side padding gives 672 / 12 = 56.
     */
    private int itemWidth;
    /**
     * Measured view width and content height without vertical padding, both set in onMeasure.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    // 数据的长度
    private int listSize = 0;
    // 1:绘制满高度的柱子 2:按数据绘制柱状图
    private int columnarType = 1;
    // 柱状图宽度
    private float columnarWidth;
    private Paint columnarPaint;
    private Paint linePaint;
    private Paint lineBgPaint;
    private Paint pointPaint;
    private Paint textPaint;
    /**
     * Selected month, compared with zero-based loop indices 0..11; setCurrentMonth and setData
     * clamp it to that range.
     */
    private int currentMonth = DateUtils.getMonth(new Date());

    /**
     * Draws columns and labels month by month, then all curves on top, so the curves cover the
     * columns.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw, so the curve rings and column heights follow the latest data.
        listSize = getItemCount();
        int halfWidth = itemWidth / 2;
        // x of the first month's center, e.g. padding 24 and itemWidth 56 gives 52; each later
        // month adds itemWidth.
        int width = getPaddingStart() + halfWidth;// 第一个item居中
        // Columns stand on this line; the columnarPadding strip below it holds the month labels.
        int baseline = (int) (mHeight - columnarPadding);
        calculatePointX(width);
        canvas.save();
        // All later y values are relative to the content top, so the top padding is applied once
        // here.
        canvas.translate(0, getPaddingTop());
        for (int index = 0; index < MONTHS; index++) {
            drawColumnarChart(canvas, index, width, baseline);
            drawMonthText(canvas, index, width, baseline);
            width += itemWidth;
        }
        drawLineChart(canvas, baseline);
        canvas.restore();
    }

    // 首尾各两个点位于可见区域之外，用于补全曲线
    private void calculatePointX(int width) {
        // Example with itemWidth 56 and first center 52: months land at x 52, 108, 164 … in
        // indexes 2..13, all with y 0 until calculatePointY sets it.
        for (int index = 0; index < MONTHS; index++) {
            points[index + 2] = new Point(width, 0);
            width += itemWidth;
        }
        points[0] = new Point(-itemWidth, 0);
        points[1] = new Point(-itemWidth, 0);

        points[points.length - 2] = new Point(mWidth + itemWidth, 0);
        points[points.length - 1] = new Point(mWidth + itemWidth, 0);
    }

    /**
     * Maps each month value to a y: baseline - level * (value + fixValue), e.g. baseline 300,
     * level 2, value 10, fixValue 5 gives 300 - 30 = 270; missing months count as 0.
     */
    private void calculatePointY(List<Double> mLineDataList, int baseline, float level, double fixValue) {
        for (int index = 0; index < MONTHS; index++) {
            double atomicTemperature = getItem(mLineDataList, index) + fixValue;
            points[index + 2].y = (int) (baseline - level * atomicTemperature);
        }
        // The outermost hidden points sit exactly on the baseline, and the inner hidden points
        // drop half a slot below their neighbouring month, so the curve eases down off-screen and
        // its fill closes along the baseline.
        points[0].y = fixY(baseline, baseline);
        points[1].y = fixY(baseline, points[2].y);
        points[points.length - 2].y = fixY(baseline, points[points.length - 3].y);
        points[points.length - 1].y = fixY(baseline, baseline);
    }

    private int getX(int index) {
        return points[index + 2].x;
    }

    private int getY(int index) {
        return points[index + 2].y;
    }

    /**
     * Moves y down by half a slot and clamps it to 0..baseline, e.g. itemWidth 56, baseline 300: y
     * 270 gives 298, y 290 gives 318 and is clamped to 300.
     */
    private int fixY(int baseline, int temperatureY) {
        return Math.max(Math.min(temperatureY + itemWidth / 2, baseline), 0);
    }

    /**
     * Item count is the length of the first curve series, else the first column series, else 0.
     */
    private int getItemCount() {
        if (mLineDataList != null && !mLineDataList.isEmpty()) {
            return mLineDataList.get(0).size();
        } else if (mColumnarDataList != null && !mColumnarDataList.isEmpty()) {
            return mColumnarDataList.get(0).size();
        } else {
            return 0;
        }
    }

    //================== Start 柱状图 ==================\\

    private void drawColumnarChart(Canvas canvas, int index, int x, int baseline) {
        // Type 1 draws a bar from the content top to the baseline in the normal color; type 2
        // scales the first column series; any other type gives a zero-height rectangle.
        float columnarHeight;
        if (columnarType == 1) {
            columnarHeight = baseline;
            columnarPaint.setColor(columnarNormalColor);
        } else if (columnarType == 2) {
            if (mColumnarDataList.isEmpty()) {
                return;
            }
            double maxColumnarValue = getMaxValue(mColumnarDataList);
            // The value span fills two thirds of mHeight, e.g. mHeight 400 and span 200 gives 400
            // / 300 ≈ 1.33 px per unit, so a value of 150 is 200 px tall; a span of 0 makes every
            // bar MIN_HEIGHT.
            float patio = maxColumnarValue > 0 ? (float) (mHeight / (maxColumnarValue * 1.5)) : 0f;
            double month = getItem(mColumnarDataList.get(0), index);
            // Months beyond the data length get height 0, then MIN_HEIGHT.
            float fixedHeight = index < listSize ? (float) (month * patio) : 0.0f;
            columnarHeight = Math.max(MIN_HEIGHT, fixedHeight);
            // Only the selected month uses the highlight color, and only in type 2.
            columnarPaint.setColor(currentMonth == index ? columnarSelectColor : columnarNormalColor);
        } else {
            columnarHeight = 0.0f;
        }
        // The bar is centered on x, columnarWidth wide, with its bottom on the baseline.
        rectF.set(x - columnarWidth / 2.0f, baseline - columnarHeight, x + columnarWidth / 2.0f, baseline);
        // 左上角阴影
        if (shadowWidth > 0 && shadowLTColor != 0) {
            // First pass with the shadow offset up and left; the final draw below paints the same
            // bar again.
            columnarPaint.setShadowLayer(shadowCorner, -shadowWidth, -shadowWidth, shadowLTColor);
            canvas.drawRoundRect(rectF, columnarCorner, columnarCorner, columnarPaint);
        }
        // 右下角阴影
        if (shadowWidth > 0 && shadowRBColor != 0) {
            // The shadow layer stays on the shared paint between draws, so when no bottom-right
            // color is set the final draw keeps whichever shadow was set last.
            columnarPaint.setShadowLayer(shadowCorner, shadowWidth, shadowWidth, shadowRBColor);
        }
        canvas.drawRoundRect(rectF, columnarCorner, columnarCorner, columnarPaint);
    }

    /**
     * A null list counts as empty.
     */
    private int getItemCount(List<Double> data) {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Null lists and indexes past the end give 0, so a series shorter than twelve draws zeros for
     * the remaining months.
     */
    private double getItem(List<Double> data, int index) {
        int itemCount = getItemCount(data);
        if (itemCount > 0 && index < itemCount && data != null) {
            return data.get(index);
        }
        return 0.0d;
    }

    /**
     * Returns the largest non-negative value plus the size of the most negative value, across
     * every series, e.g. {-5, 10, 20} gives 20 + 5 = 25; empty input gives 0.
     */
    private double getMaxValue(List<List<Double>> dataSets) {
        double temperature = 0.0d;
        double temperature2 = 0.0d;
        if (dataSets != null && dataSets.size() > 0) {
            for (List<Double> data : dataSets) {
                for (Double aDouble : data) {
                    if (aDouble < 0) {
                        temperature2 = Math.min(temperature2, aDouble);
                    } else {
                        temperature = Math.max(temperature, aDouble);
                    }
                }
            }
        }
        return temperature + Math.abs(temperature2);
    }

    //================== Start 折线图 ==================\\

    private double getFixValue(List<List<Double>> dataSets) {
        // Size of the most negative value across all series, or 0 when none is negative; adding it
        // to each value puts the lowest one on the baseline, e.g. -5 gives 5, so -5 maps to the
        // baseline.
        double temperature2 = 0.0d;
        if (dataSets != null && dataSets.size() > 0) {
            for (List<Double> data : dataSets) {
                for (Double aDouble : data) {
                    if (aDouble < 0) {
                        temperature2 = Math.min(temperature2, aDouble);
                    }
                }
            }
        }
        return Math.abs(temperature2);
    }

    /**
     * 以三次贝塞尔曲线连接各点，绘制折线图及其渐变背景
     */
    private void drawLineChart(Canvas canvas, int baseline) {
        // Curves can be shifted against the column baseline by lineOffsetY.
        int curveBaseline = (int) (baseline + lineOffsetY);
        int num = 0;
        double maxLineValue = getMaxValue(mLineDataList);
        // Same two-thirds scale as the columns, e.g. mHeight 450 and span 25 gives 12 px per unit,
        // so the top value sits 300 px above curveBaseline.
        float level = maxLineValue > 0 ? (float) (mHeight / (maxLineValue * 1.5)) : 0f;
        int widthHalf = itemWidth >> 1;
        float paddingLeft = (float) (getPaddingStart() + widthHalf);
        double fixValue = getFixValue(mLineDataList);
        Path path = new Path();
        // calculatePointX has just rebuilt the points with y 0, so num stays 0 here and the
        // gradient runs from the content top to curveBaseline.
        for (Point point : points) {
            num = Math.max(point.y, num);
        }
        for (int index = mLineDataList.size() - 1; index >= 0; index--) {// 倒序绘制，使第一条线位于最上层
            calculatePointY(mLineDataList.get(index), curveBaseline, level, fixValue);
            // Vertical gradient at a fixed x, from the startAlpha color at num to transparent at
            // curveBaseline; CLAMP holds the end colors beyond that range.
            LinearGradient linearGradient = new LinearGradient(paddingLeft, (float) num, paddingLeft, (float) curveBaseline, getGradientColor(index), null, Shader.TileMode.CLAMP);
            lineBgPaint.setShader(linearGradient);
            // startPoint and endPoint hold the two points before point; both begin at the first
            // hidden point.
            Point startPoint = points[0];
            Point endPoint = points[0];
            if (endPoint == null) {
                return;
            }
            path.reset();
            // The path begins at the leftmost hidden point on the baseline, so filling it closes
            // along the baseline back to here.
            path.moveTo((float) points[0].x, (float) points[0].y);
            int size = points.length;
            int nextIndex = -1;
            Point point = null;
            // Each middle segment is a cubic from endPoint to point, with control points endPoint
            // + 0.2 × (point − startPoint) and point − 0.2 × (halfPoint − endPoint), e.g. x values
            // 0, 56, 112, 168 give control x 78.4 and 89.6.
            for (int i = 0; i < size; i++) {
                if (nextIndex != i) {
                    point = points[i];
                }
                nextIndex = i + 1 < size ? i + 1 : i;
                Point halfPoint = points[nextIndex];
                float distanceX0 = (float) (point.x - startPoint.x) * 0.2f;// 0.2倍区块
                float distanceY0 = (float) (point.y - startPoint.y) * 0.2f;// 0.2倍区块
                float distanceX1 = (float) (halfPoint.x - endPoint.x) * 0.2f;// 0.2倍区块
                float distanceY1 = (float) (halfPoint.y - endPoint.y) * 0.2f;// 0.2倍区块

                if (i == 0) {
                    // The first and last steps are straight lines to the hidden points, which
                    // keeps the fill closed at both ends.
                    path.lineTo((float) points[1].x, (float) points[1].y);
                } else if (i == size - 1) {
                    path.lineTo((float) points[i].x, (float) points[i].y);
                } else {
                    path.cubicTo((float) (endPoint.x) + distanceX0, (float) (endPoint.y + distanceY0) * 1.0f, (float) (point.x) - distanceX1, (float) (point.y - distanceY1) * 1.0f, (float) point.x, (float) point.y * 1.0f);
                }
                startPoint = endPoint;
                endPoint = point;
                point = halfPoint;
            }

            // The field is overwritten with this curve's color so that the ring below uses the
            // same color.
            int lineColor = getLineColor(index);
            this.lineColor = lineColor;
            lineBgPaint.setColor(lineColor);
            // The fill is drawn before the stroke so the line stays on top of its own gradient.
            canvas.drawPath(path, lineBgPaint);
            linePaint.setColor(lineColor);
            canvas.drawPath(path, linePaint);

            // 绘制圆圈的连接点
            if (currentMonth < listSize) {
                // cx adds half a slot and the oval's left edge below subtracts it again, so the
                // ring is centered on the month point.
                float cx = (float) points[currentMonth + 2].x + itemWidth / 2.0f;
                float cy = (float) points[currentMonth + 2].y;

                // 外圆
                float halfCircleRadius = (pointRadius - lineWidth / 2.0f);
                // The ring's stroke radius is pointRadius - lineWidth / 2, e.g. 7 dp and 3 dp give
                // 5.5 dp, so the stroke covers 4 to 7 dp from the center.
                float lineCircleLeft = cx - halfCircleRadius - itemWidth / 2.0f;
                float lineCircleTop = cy - halfCircleRadius;
                ovalF.set(lineCircleLeft, lineCircleTop, lineCircleLeft + halfCircleRadius * 2.0f, lineCircleTop + halfCircleRadius * 2.0f);
                pointPaint.setColor(this.lineColor);
                pointPaint.setStyle(Paint.Style.STROKE);
                // Start 360 with sweep 360 draws a full circle.
                canvas.drawArc(ovalF, 360f, 360f, true, pointPaint);
                // 内圆
                float pointCircleRadius = (halfCircleRadius - lineWidth / 2.0f);
                // The inner radius equals the stroke's inner edge, e.g. 5.5 - 1.5 = 4 dp, so the
                // fill covers the curve inside the ring.
                float pointCircleLeft = cx - pointCircleRadius - itemWidth / 2.0f;
                float pointCircleTop = cy - pointCircleRadius;
                ovalF.set(pointCircleLeft, pointCircleTop, pointCircleLeft + pointCircleRadius * 2.0f, pointCircleTop + pointCircleRadius * 2.0f);
                pointPaint.setColor(pointFillColor);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawArc(ovalF, 360f, 360f, true, pointPaint);
            }
        }

    }


    /**
     * Takes no modulo, so index must be below lineColors.length.
     */
    private int getLineColor(int index, int alpha) {
        return ColorUtils.setAlphaComponent(lineColors[index], alpha);
    }

    /**
     * 按下标循环获取线颜色
     *
     * @param index 当前数据的下标
     */
    private int getLineColor(int index) {
        // Series index 5 wraps back to color 0.
        return lineColors[index % lineColors.length];
    }

    /**
     * Copies colors into slots from 0 up, rebuilding each gradient pair; null or empty input does
     * nothing, and colors beyond the five slots are ignored.
     */
    public void setLineColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        int length = lineColors.length;
        for (int index = 0; index < colors.length; index++) {
            if (index >= length) {
                return;
            }
            lineColors[index] = colors[index];
            gradientColors[index] = new int[]{getLineColor(index, startAlpha),
                    getLineColor(index, endAlpha)};
        }
    }

    /**
     * Wraps by index like getLineColor(int).
     */
    private int[] getGradientColor(int index) {
        return gradientColors[index % gradientColors.length];
    }

    //================== Start 其他 ==================\\

    /**
     * 绘制月份文字
     */
    private void drawMonthText(Canvas canvas, int index, float x, float yPoint) {
        // The label text is skipped when showText is false, but the strip below the baseline is
        // still kept.
        if (!showText) {
            return;
        }
        // Labels are one-based, so index 0 shows "1月".
        String text = (index + 1) + "月";
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        // The text is centered on x because textPaint uses center alignment, and its baseline sits
        // text height plus textMarginTop below the column baseline.
        canvas.drawText(text, x, yPoint + textRect.height() + textMarginTop, textPaint);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each attribute falls back to the current field value, so the defaults declared above
        // apply when it is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeatherChartView);
        if (typedArray != null) {
            // 模拟数据的条数
            int supportCount = typedArray.getInt(16, 0);

            showText = typedArray.getBoolean(21, showText);
            textColor = typedArray.getColor(22, textColor);
            textSize = typedArray.getDimension(24, textSize);
            textMarginTop = typedArray.getDimension(23, textMarginTop);

            lineWidth = typedArray.getDimension(13, lineWidth);
            lineColor = typedArray.getColor(7, lineColor);
            lineOffsetY = typedArray.getDimension(12, lineOffsetY);
            // Slot 0 of lineColors always takes the single lineColor attribute or its default.
            lineColors[0] = lineColor;
            lineColors[1] = typedArray.getColor(8, lineColors[1]);
            lineColors[2] = typedArray.getColor(9, lineColors[2]);
            lineColors[3] = typedArray.getColor(10, lineColors[3]);
            lineColors[4] = typedArray.getColor(11, lineColors[4]);
            pointRadius = typedArray.getDimension(15, pointRadius);
            pointFillColor = typedArray.getColor(14, pointFillColor);

            columnarType = typedArray.getInt(4, columnarType);
            columnarWidth = typedArray.getDimension(5, columnarWidth);
            columnarCorner = typedArray.getDimension(0, columnarCorner);
            columnarPadding = typedArray.getDimension(2, columnarPadding);
            columnarNormalColor = typedArray.getColor(1, columnarNormalColor);
            columnarSelectColor = typedArray.getColor(3, columnarSelectColor);
            shadowCorner = typedArray.getDimension(17, shadowCorner);
            shadowWidth = typedArray.getDimension(20, shadowWidth);
            // The month from the attribute is not clamped here, unlike in setCurrentMonth.
            if (typedArray.hasValue(6)) {
                currentMonth = typedArray.getInt(6, currentMonth);
            }
            if (typedArray.hasValue(18)) {
                shadowLTColor = typedArray.getColor(18, Color.TRANSPARENT);
            }
            if (typedArray.hasValue(19)) {
                shadowRBColor = typedArray.getColor(19, Color.TRANSPARENT);
            }

            // The array is recycled before mockData, which needs no more attributes.
            typedArray.recycle();

            // Mock data replaces both data lists with random series.
            if (supportCount > 0) {
                // 生成模拟数据
                mockData(supportCount);
            }
        }

        // Rebuilds the gradient pairs from colors the attributes may have changed; copying the
        // array into itself leaves the colors as they are.
        setLineColors(lineColors);

        columnarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnarPaint.setAntiAlias(true);
        columnarPaint.setColor(columnarNormalColor);
        columnarPaint.setStrokeWidth(lineWidth);
        columnarPaint.setStyle(Paint.Style.FILL);
        columnarPaint.setStrokeJoin(Paint.Join.ROUND);
        columnarPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        lineBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineBgPaint.setAntiAlias(true);
        lineBgPaint.setColor(lineColor);
        lineBgPaint.setStrokeWidth(lineWidth);
        lineBgPaint.setStyle(Paint.Style.FILL);
        lineBgPaint.setStrokeCap(Paint.Cap.ROUND);
        // A software layer keeps the shadow layers on the rounded bars effective when drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(lineColor);
        pointPaint.setStrokeWidth(lineWidth);
        pointPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);// 于x,y点为中点
    }

    /**
     * Every constructor ends in the four-argument one, so init runs once for each.
     */
    public WeatherChartView(Context context) {
        this(context, null);
    }

    public WeatherChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WeatherChartView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // lineColors and gradientColors must exist before init, which writes lineColors and calls
        // setLineColors on both.
        lineColors = new int[]{
                0xfff1c081,
                0xff6191fe,
                0xff9bcfea,
                0xff333333,
                0xff666666
        };
        // Default gradient pairs; init may rebuild them after reading the attributes.
        int[] firstGradientColor = new int[2];
        firstGradientColor[0] = getLineColor(0, startAlpha);
        firstGradientColor[1] = getLineColor(0, endAlpha);
        int[] secondGradientColor = new int[2];
        secondGradientColor[0] = getLineColor(1, startAlpha);
        secondGradientColor[1] = getLineColor(1, endAlpha);
        int[] thirdGradientColor = new int[2];
        thirdGradientColor[0] = getLineColor(2, startAlpha);
        thirdGradientColor[1] = getLineColor(2, endAlpha);
        int[] fourthGradientColor = new int[2];
        fourthGradientColor[0] = getLineColor(3, startAlpha);
        fourthGradientColor[1] = getLineColor(3, endAlpha);
        int[] fifthGradientColor = new int[2];
        fifthGradientColor[0] = getLineColor(4, startAlpha);
        fifthGradientColor[1] = getLineColor(4, endAlpha);
        gradientColors = new int[][]{
                firstGradientColor,
                secondGradientColor,
                thirdGradientColor,
                fourthGradientColor,
                fifthGradientColor
        };
        init(context, attrs);
    }

    /**
     * The measure mode is ignored and the given sizes are used directly.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A height of 0 falls back to 150 dp, or 135 dp without labels.
        int showTextDp = showText ? 150 : 135;// 不显示文字的话，高度就是135dp
        // Example: height 0, labels shown, density 2, padding 10 top and bottom: 300 - 20 = 280.
        mHeight = (height > 0 ? height : dp2px(showTextDp)) - getPaddingBottom() - getPaddingTop();

        // 根据控件宽度和月份总数算出每个item的占用宽度
        itemWidth = (mWidth - getPaddingStart() - getPaddingEnd()) / MONTHS;

        // The measured height is mHeight plus the padding, i.e. the given height or the default.
        setMeasuredDimension(mWidth, mHeight + getPaddingTop() + getPaddingBottom());
    }


    /**
     * Truncates toward zero, e.g. 10 dp at density 2.75 gives 27.5, which becomes 27.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    /**
     * The nearest ViewPager ancestor, looked up lazily; while none is found, the lookup repeats on
     * each call.
     */
    private ViewPager mParentViewPager;

    /**
     * Without a listener the default View handling applies; with one, every event is consumed so
     * this view keeps the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.onItemClickListener == null) {
            return super.onTouchEvent(event);
        }
        // Down selects a month and blocks the ViewPager, move reselects as the finger slides, and
        // up or cancel lets the ViewPager intercept again.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onClicked(event);
                requestDisallowInterceptTouchEvent(true);//不允许父View获取到事件
                return true;
            case MotionEvent.ACTION_MOVE:
                touchView(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private ViewPager getParentViewPager() {
        if (mParentViewPager == null) {
            mParentViewPager = getParentViewPager(getParent());
        }
        return mParentViewPager;
    }

    /**
     * Walks up the parent chain until it finds a ViewPager or reaches the top.
     */
    private ViewPager getParentViewPager(ViewParent viewParent) {
        if (viewParent != null) {
            if (viewParent instanceof ViewPager) {
                return (ViewPager) viewParent;
            } else {
                return getParentViewPager(viewParent.getParent());
            }
        } else {
            return null;
        }
    }

    /**
     * Does nothing when there is no ViewPager ancestor.
     */
    private void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParentViewPager() != null) {
            getParentViewPager().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Reads x values that onDraw stores in points, so it depends on at least one draw having
     * happened.
     */
    private void touchView(MotionEvent ev) {
        if (onItemClickListener == null) {
            return;
        }
        float x = ev.getX();
        for (int i = 0; i < MONTHS; i++) {
            float startX;
            float endX;
            // For months 0..8 the slot ends at the next month's center minus half a slot, and for
            // months 9..11 at their own center plus half a slot; with equal spacing both give
            // (center − w/2, center + w/2], e.g. 52 and 56 give (24, 80].
            if (i + startIndex < 11) {
                startX = points[i + startIndex].x - itemWidth / 2f;
                endX = points[i + startIndex + 1].x - itemWidth / 2f;
            } else {
                startX = points[i + startIndex].x - itemWidth / 2f;
                endX = points[i + startIndex].x + itemWidth / 2f;
            }
            // During a move only a change of month is reported, so sliding within the selected
            // month fires nothing.
            if (x <= startX || x > endX || currentMonth == i) {
                continue;
            }
            currentMonth = i;
            invalidate();
            // The listener receives a null parent, this view, the month index as position, and an
            // id of 0.
            onItemClickListener.onItemClick(null, this, i, 0);
            break;
        }
    }

    /**
     * Same hit test as touchView, but a press reports even the month already selected.
     */
    private void onClicked(MotionEvent ev) {
        if (onItemClickListener == null) {
            return;
        }
        float x = ev.getX();
        for (int i = 0; i < MONTHS; i++) {
            float startX;
            float endX;
            if (i + startIndex < 11) {
                startX = points[i + startIndex].x - itemWidth / 2f;
                endX = points[i + startIndex + 1].x - itemWidth / 2f;
            } else {
                startX = points[i + startIndex].x - itemWidth / 2f;
                endX = points[i + startIndex].x + itemWidth / 2f;
            }
            // An x outside every slot, such as the side padding, leaves the selection unchanged.
            if (x <= startX || x > endX) {
                continue;
            }
            currentMonth = i;
            invalidate();
            onItemClickListener.onItemClick(null, this, i, 0);
            break;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clamps to 0..11, e.g. -3 gives 0 and 15 gives 11; the ring still appears only when the month
     * is below the data length.
     */
    public void setCurrentMonth(int currentMonth) {
        if (currentMonth < 0) {
            currentMonth = 0;
        } else if (currentMonth > MONTHS - 1) {
            currentMonth = MONTHS - 1;
        }
        this.currentMonth = currentMonth;
        invalidate();
    }

    /**
     * Each list becomes one curve and no column data is set, so column type 2 draws nothing.
     */
    @SafeVarargs
    public final void setData(int currentMonth, List<Double>... monthDataList) {
        setData(currentMonth, Arrays.asList(monthDataList), null);
    }

    /**
     * 设置数据
     *
     * @param currentMonth     选中的月份下标
     * @param lineDataList     折线图数据
     * @param columnarDataList 柱状图数据
     */
    public void setData(int currentMonth,
                        List<List<Double>> lineDataList,
                        List<List<Double>> columnarDataList) {
        // On a length mismatch in either argument, the method logs and returns, keeping the
        // previous data and month.
        if (!equalsByChildSize(lineDataList)) {
            Log.e(TAG, "折线图数据列表内部的数据size不相同，请检查");
            return;
        }
        if (!equalsByChildSize(columnarDataList)) {
            Log.e(TAG, "柱状图数据列表内部的数据size不相同，请检查");
            return;
        }
        if (currentMonth < 0) {
            currentMonth = 0;
        } else if (currentMonth > MONTHS - 1) {
            currentMonth = MONTHS - 1;
        }
        this.currentMonth = currentMonth;

        // addAll copies references to the caller's inner lists, so later edits to those lists show
        // on the next draw.
        mLineDataList.clear();
        if (lineDataList != null && !lineDataList.isEmpty()) {
            mLineDataList.addAll(lineDataList);
        }

        mColumnarDataList.clear();
        if (columnarDataList != null && !columnarDataList.isEmpty()) {
            mColumnarDataList.addAll(columnarDataList);
        }
        // Layout is requested as well as a redraw.
        invalidate();
        requestLayout();
    }

    // 是否每个子序列的数据长度相同
    private boolean equalsByChildSize(List<List<Double>> data) {
        // Null or empty input passes, since 0 == 0 × 0.
        int columnCount = 0;
        int sum = 0;
        int rowCount = 0;
        // Returns false at the first inner list whose size differs from the first, e.g. [[1, 2],
        // [3]] fails on the second list.
        if (data != null && !data.isEmpty()) {
            rowCount = data.size();
            for (List<Double> row : data) {
                if (row.size() != data.get(0).size()) {
                    return false;
                }
                columnCount = row.size();
                sum += columnCount;
            }
        }
        return sum == columnCount * rowCount;
    }

    /**
     * Both data lists are replaced, and a count of zero or less leaves them unchanged.
     */
    private void mockData(int rows) {
        if (rows <= 0) {
            return;
        }
        // At most five curves, the number of entries in lineColors.
        rows = Math.min(5, rows);
        mLineDataList.clear();
        mColumnarDataList.clear();
        Random random = new Random();
        for (int i = 0; i < rows; i++) {
            List<Double> temperatures = new ArrayList<>();
            int number = 0;
            for (int j = 0; j < MONTHS; j++) {
                // Random walk: rises by 0..19 while below 50 and falls by 0..19 once at 50 or
                // more, so values stay within 0..68.
                if (number < 50) {
                    number += random.nextInt(20);
                } else {
                    number -= random.nextInt(20);
                }
                temperatures.add((double) number);
            }
            mLineDataList.add(temperatures);
        }
        List<Double> heights = new ArrayList<>();
        int number = 0;
        for (int i = 0; i < MONTHS; i++) {
            // Same walk for the columns with threshold 200 and step 0..79, so values stay within
            // 0..278.
            if (number < 200) {
                number += random.nextInt(80);
            } else {
                number -= random.nextInt(80);
            }
            heights.add((double) number);
        }
        mColumnarDataList.add(heights);
    }

    /**
     * Requests a layout pass, not just a redraw.
     */
    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
        requestLayout();
    }

    /**
     * The new color appears on the next draw, which invalidate schedules.
     */
    public void setColumnarNormalColor(int columnarNormalColor) {
        this.columnarNormalColor = columnarNormalColor;
        invalidate();
    }

    public void setColumnarSelectColor(int columnarSelectColor) {
        this.columnarSelectColor = columnarSelectColor;
        invalidate();
    }

}
