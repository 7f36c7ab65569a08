/*
 * Draws a horizontally scrollable tide chart. It has one slot per tide-series value, a
 * gradient-filled band and a blue curve through the slot points, hour or high/low-tide labels
 * along the bottom, and a marker with two bubbles (height in metres and time) at the scroll
 * position. initTideData must run before the first draw. It copies the series into mTideDataList,
 * splices high/low events into it, fixes the view size, and has transformTideData turn each value
 * into a point stored in listItems. onMeasure, onDraw and the scroll helpers all read that shared
 * state. setScrollOffset maps a host's scroll offset to an x coordinate, picks currentItemIndex
 * and redraws.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.HourItem;

import java.util.ArrayList;
import java.util.List;

public class FifteenDayWeatherTideViewTwo extends View {

    private static final int MSG_SHOW_RIVERS = 1;

    // 各个 item 的大小

    private int ITEM_SIZE = 24;
    /**
     * Added to the fixed pixel bottom (450) of each slot's windyBoxRect; that box only supplies x
     * positions for the bottom labels and the curve interpolation.
     */
    private final int bottomTextHeight = 0;
    /**
     * Both defaults are replaced in initTideData by 25dp and 15dp, so the layout math below always
     * uses those dimensions.
     */
    private int ITEM_WIDTH = 55;
    private int MARGIN_LEFT_ITEM = 50;
    /**
     * Vertical range used by calculateTempPoint before its final rescale: the lowest scaled value
     * maps to tempBaseBottom, the top of the range to tempBaseTop.
     */
    private int tempBaseTop;
    private int tempBaseBottom;
    private int mViewWidth;
    private int mHeight;
    private int mWidth;
    private int mViewHeight;
    private int maxScrollOffset = 1; // scrollOffset 取值范围: 0-maxScrollOffset
    private int scrollOffset = 0;
    /**
     * The only slot for which drawTideInfoPerHour draws the marker and bubbles; updated by
     * setScrollOffset.
     */
    private int currentItemIndex = 0;
    /**
     * Hold tide values after integer division by 7, and maxTemp also carries 5 units of headroom
     * added in transformTideData.
     */
    private int maxTemp = 0;
    private int minTemp = 0;

    /**
     * Bottom label per slot: "i点" for plain hours, replaced by "HH:mm" where a high/low event was
     * spliced in.
     */
    private final List<String> mTideDataListBottomTime = new ArrayList<>();
    private final List<String> mTideDataListFlagShowTime = new ArrayList<>();
    /**
     * Slot indexes of high/low events, appended in slot order as initTideData scans the series.
     */
    private final List<Integer> mHighLowTideIndex = new ArrayList<>();
    /**
     * 0 right after initTideData and 1 after the first onDraw; it decides whether path1 is rebuilt
     * and how slot 0's label is anchored.
     */
    private int init_num = 0;

    private Paint linePaint;
    private TextPaint textPaint,textPaint_bai,textPaint_lan,textPaint_top;
    private FifteenDayWeatherTideBean mTideBean;
    private final List<Integer> mTideDataList = new ArrayList<>();

    private final Context context;
    /**
     * One HourItem per slot carrying its curve point and label box, rebuilt by every
     * transformTideData call.
     */
    private List<HourItem> listItems;

    public FifteenDayWeatherTideViewTwo(Context context) {
        this(context, null);
    }

    public FifteenDayWeatherTideViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FifteenDayWeatherTideViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * Cached polyline for the tide curve, rebuilt only while init_num is 0.
     */
    Path path1=new Path();
    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);// 抗锯齿
        linePaint.setStyle(Paint.Style.STROKE); // 绘制空心圆或 空心矩形
        // drawTideCurve later overwrites this width with 4 px and sets the colour each draw;
        // onDraw resets the colour to black afterwards.
        linePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_3dp));
        textPaint = new TextPaint();
        textPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint_top = new TextPaint();
        textPaint_top.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_top.setColor(Color.parseColor("#6E7079"));
        textPaint_top.setAntiAlias(true);
        textPaint_bai = new TextPaint();
        textPaint_bai.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_bai.setColor(Color.WHITE);
        textPaint_bai.setAntiAlias(true);
        textPaint_lan = new TextPaint();
        textPaint_lan.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_lan.setColor(Color.parseColor("#4388FF"));
        textPaint_lan.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
    }

    public void initTideData(FifteenDayWeatherTideBean tideBean) {

        // A null bean leaves the previous data and geometry in place.
        if (tideBean == null) {
            return;
        }

        mTideBean = tideBean;
        mTideDataList.clear();
        mTideDataListBottomTime.clear();
        mHighLowTideIndex.clear();
        if (tideBean.getTideSeries() != null) {
            for (int i = 0; i < tideBean.getTideSeries().size(); i++) {
                mTideDataList.add(tideBean.getTideSeries().get(i));
                mTideDataListBottomTime.add(i + "点");
                if(i<10){
                    mTideDataListFlagShowTime.add("0"+i+":00");
                }else {
                    mTideDataListFlagShowTime.add(i+":00");
                }

                // Each high/low entry is a list of [time string, height, type]; characters 8-9 of
                // the time are the hour and 10-11 the minute. An event at hour h replaces slot
                // h+1, so hour 08 minute 35 puts its height and the label "08:35" into slot 9.
                for (int j = 0; j < tideBean.getHlSeries().size(); j++) {
                    String hlTime = tideBean.getHlSeries().get(j).get(0);
                    String hlHour = hlTime.substring(8, 10);
                    String hlMinute = hlTime.substring(10, 12);
                    int hlHourValue = Integer.parseInt(hlHour);
                    if (hlHourValue + 1 == i) {
                        mTideDataList.set(i, Integer.parseInt(tideBean.getHlSeries().get(j).get(1)));
                        mTideDataListBottomTime.set(i, hlHour + ":" + hlMinute);
                        mTideDataListFlagShowTime.set(i,  hlHour + ":" + hlMinute);
                        // Exactly i+1 values have been added at this point, so size()-1 equals i
                        // and records the current slot.
                        mHighLowTideIndex.add(mTideDataList.size() - 1);
                    }
                }
            }
        }
        init_num = 0;
        this.ITEM_WIDTH = (int) context.getResources().getDimension(R.dimen.dimen_25dp);
        this.MARGIN_LEFT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_15dp);
        int extraWidth = (int) context.getResources().getDimension(R.dimen.dimen_5dp);
        this.ITEM_SIZE = mTideDataList.size();
        // At density 1 with 25 slots: 15 + 5 + 25 * 25 = 645 px wide; onMeasure uses this instead
        // of the parent's spec.
        mWidth = MARGIN_LEFT_ITEM + extraWidth + ITEM_SIZE * ITEM_WIDTH;
        mHeight = (int) context.getResources().getDimension(R.dimen.dimen_350dp);

        // At density 1 these are 250 / 4 = 62 and 250 * 2 / 3 = 166 px.
        this.tempBaseTop = (int) context.getResources().getDimension(R.dimen.dimen_250dp) / 4;
        this.tempBaseBottom = (int) context.getResources().getDimension(R.dimen.dimen_250dp) * 2 / 3;
        transformTideData();
    }

    private void transformTideData() {
        if (mTideDataList == null) {
            return;
        }
        listItems = new ArrayList<>();

        //赋一个起始值，这样在依次比较的时候就不用担心最大值和最小值的问题了
        if (!mTideDataList.isEmpty()) {
            // Seeding from the first value lets the scan below keep a true max and min; an empty
            // list keeps the values from the previous load but then builds no points.
            maxTemp = mTideDataList.get(0)/7;
            minTemp = mTideDataList.get(0)/7;
        }
        //遍历，找出最大值和最小值
        for (int i = 0; i < mTideDataList.size(); i++) {
            maxTemp = mTideDataList.get(i)/7 > maxTemp ? mTideDataList.get(i)/7 : maxTemp;
            minTemp = mTideDataList.get(i)/7 < minTemp ? mTideDataList.get(i)/7 : minTemp;
        }

        // Headroom keeps the highest point below the top of the range and makes maxTemp - minTemp
        // at least 5, so calculateTempPoint never divides by zero even when every value is equal.
        maxTemp+=5;

        for (int i = 0; i < mTideDataList.size(); i++) {
            // Slots sit side by side from the left margin; slot i spans [MARGIN_LEFT_ITEM + i *
            // ITEM_WIDTH, that + ITEM_WIDTH - 1].
            int startX = MARGIN_LEFT_ITEM + i * ITEM_WIDTH;
            int endX = startX + ITEM_WIDTH - 1;
            Rect tempBoxRect = new Rect(startX, 430, endX, bottomTextHeight + 450);
            Rect rect = new Rect(startX, (int) context.getResources().getDimension(R.dimen.dimen_138dp), endX, (int) context.getResources().getDimension(R.dimen.dimen_128dp));
            PointF tempPoint = null;
            if (i < mTideDataList.size()) {
                //计算出该点在折线上的位置
                tempPoint = calculateTempPoint(startX, endX,  mTideDataList.get(i)/7);
            }
            HourItem tempItem = new HourItem();
            tempItem.windyBoxRect = tempBoxRect;
            tempItem.wher = rect;
            // Slot time is derived by DateUtils.addDateTide from the bean date with a zero time
            // part and the slot index.
            tempItem.time = DateUtils.addDateTide(mTideBean.getDate() + "000000", i);
            tempItem.tempPoint = tempPoint;
            listItems.add(tempItem);
        }
    }

    /**
     * Maps a scaled value linearly into [tempBaseTop, tempBaseBottom], then compresses it. At
     * density 1 with min 0, max 10 and value 5: pointY = 166 - 0.5 * 104 = 114, then (114 - 50) *
     * 2 / 3 + 15 = 42 + 15 = 57.
     */
    private PointF calculateTempPoint(int startX, int endX,int tidy) {
        double temp1 = tempBaseTop;
        double temp2 = tempBaseBottom;
        /*  这里的点是以屏幕（整个布局）左上角为原点，因此很多 Y 值都非常大，看起来点都在下方
         */
        double pointY = tempBaseBottom - (1.0 * (tidy - minTemp) / (maxTemp - minTemp)) * (temp2 - temp1);
        // x is the slot centre with integer division, e.g. (15 + 39) / 2 = 27 for slot 0 at
        // density 1.
        return new PointF((startX + endX) / 2, (int) (((int)pointY-(int)context.getResources().getDimension(R.dimen.dimen_50dp))*2/3)+(int) context.getResources().getDimension(R.dimen.dimen_15dp));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; before initTideData this gives a 0 x 0 view.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band is drawn first so the curve, labels and bubbles paint over it.
        drawTideShadowColor(canvas);
        drawTideCurve(canvas);
        for (int i = 0; i < listItems.size(); i++) {
            drawBottomTimePerHour(canvas, i);
            drawTideInfoPerHour(canvas, i);
        }
        linePaint.setColor(Color.BLACK);
        // Later redraws, for example on each scroll, reuse path1 instead of rebuilding it.
        init_num = 1;
    }

    /**
     * //绘制潮汐阴影区域
     */
    private void drawTideShadowColor(Canvas canvas) {
        canvas.save();
        // paint.reset() below restores the paint's defaults, so the fill uses default Paint
        // settings plus the shader.
        Paint paint = new Paint();
        CornerPathEffect mPathEffect = new CornerPathEffect(300);
        paint.setPathEffect(mPathEffect);
        Shader mShader;
        paint.reset();
        int next = 0;
        for (int i = 0; i < listItems.size(); i++) {
            // next is i + 1 except on the final iteration, where it stays at the last index, so
            // the last polygon collapses to a vertical line with no area.
            if (i < listItems.size() - 1) next = i + 1;
            // lick_y is the band's baseline; the gradient runs from translucent blue at y = 0 to
            // white at lick_y.
            float lick_y = context.getResources().getDimension(R.dimen.dimen_120dp);
            if(i<listItems.size()-1){
                mShader = new LinearGradient(0, 0, 0, lick_y,
                        new int[]{Color.parseColor("#334388FF"), Color.WHITE},
                        new float[]{0, 1}, Shader.TileMode.CLAMP);
                paint.setShader(mShader);
            }
            Path path = new Path();
            // Each pass outlines one trapezoid. For i = 2 it moves to (x2, lick_y), goes up to
            // point 2, across to point 3, then down to (x3, lick_y), and close() returns to the
            // start.
            for (int i1 = i; i1 <= next; i1++) {
                if(i1==0){
                    path.moveTo(listItems.get(i1).tempPoint.x, lick_y);//此点为多边形的起点
                    path.lineTo(listItems.get(i1) .tempPoint.x, listItems.get(i1).tempPoint.y);
                }else {
                    if (i1 == i) {
                        path.moveTo(listItems.get(i1).tempPoint.x, lick_y);//此点为多边形的起点
                    }
                    path.lineTo(listItems.get(i1) .tempPoint.x, listItems.get(i1).tempPoint.y);
                    if (i1 == next) {
                        if (i1 == listItems.size()-1) {
                            path.lineTo(listItems.get(i1) .tempPoint.x, listItems.get(i1).tempPoint.y);
                            path.lineTo(listItems.get(i1).tempPoint.x, lick_y);
                        }else {
                            path.lineTo(listItems.get(i1).tempPoint.x, lick_y);
                        }

                    }
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    /**
     * 绘制折线图
     * @param canvas
     */
    private void drawTideCurve(Canvas canvas) {
        // The large corner radius rounds every joint, so the straight segments between slot points
        // render as a smooth curve.
        linePaint.setColor(getResources().getColor(R.color.blue2));
        linePaint.setStrokeWidth(4);
        CornerPathEffect mPathEffect = new CornerPathEffect(300);
        linePaint.setPathEffect(mPathEffect);
        // path1 is built only on the first draw after a data load and reused on later redraws.
        if (init_num == 0) {
            path1.reset();
            if (!listItems.isEmpty()) path1.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);
            for (int i = 0; i < listItems.size(); i++) {
                if (i == listItems.size()-1) {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
                }else {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
                }
            }
        }
        canvas.drawPath(path1, linePaint);
    }

    /**
     * //绘制滑动线
     */
    private void drawTideInfoPerHour(Canvas canvas, int i) {
        // Called for every slot but draws only at the slot picked from the scroll position.
        if (currentItemIndex != i) return;

        // centerY is the curve's height interpolated at the scroll x, so the marker follows the
        // curve between slot points.
        int centerY = (int) getTempBarY();
        int tideInt = mTideDataList.get(i);
        RectF mTextSrcRect = new RectF(getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_8dp), centerY - (int) context.getResources().getDimension(R.dimen.dimen_5dp), getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_16dp), centerY + (int) context.getResources().getDimension(R.dimen.dimen_4dp));
        Bitmap bmpTop = BitmapUtils.getItemIcon(R.mipmap.nintydays_butten_image2, context);
        canvas.drawBitmap(bmpTop, null, mTextSrcRect, linePaint);

        // The value is in hundredths of a metre: 235 becomes "2.35m".
        String text = tideInt/100.0f + "m";
        Rect textBounds = new Rect();
        // The bubble width comes from the time label, not the height text; both bubbles use it.
        textPaint_top.getTextBounds(mTideDataListBottomTime.get(i), 0, (mTideDataListBottomTime.get(i)).length(), textBounds);
        int width = textBounds.width();
        Drawable left_port = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_port);
        // Upper bubble, 10dp to 32dp above the curve; the lower one mirrors it 10dp to 32dp below.
        left_port.setBounds(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_15dp), centerY- (int) context.getResources().getDimension(R.dimen.dimen_32dp), getScrollBarX() + width+ (int) context.getResources().getDimension(R.dimen.dimen_9dp), centerY - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
        left_port.draw(canvas);

        Drawable right_port = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_port);
        right_port.setBounds(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_15dp), centerY+ (int) context.getResources().getDimension(R.dimen.dimen_10dp), getScrollBarX() + width+ (int) context.getResources().getDimension(R.dimen.dimen_9dp), centerY + (int) context.getResources().getDimension(R.dimen.dimen_32dp));
        right_port.draw(canvas);

        Rect secondTextRect = new Rect(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_12dp) - width, centerY- (int) context.getResources().getDimension(R.dimen.dimen_32dp), getScrollBarX() + width, centerY - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
        Paint.FontMetricsInt fontMetrics = textPaint_top.getFontMetricsInt();
        // Centres the text vertically: the baseline sits half of (top + bottom) minus half of the
        // font's top + bottom metrics. The metrics come from textPaint_top, which has the same
        // 12dp size as textPaint_bai used to draw.
        int baseline = (secondTextRect.bottom + secondTextRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        textPaint_top.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, secondTextRect.centerX(),baseline, textPaint_bai);

        Rect thirdTextRect = new Rect(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_12dp) - width, centerY+ (int) context.getResources().getDimension(R.dimen.dimen_10dp), getScrollBarX() + width, centerY + (int) context.getResources().getDimension(R.dimen.dimen_32dp));
        Paint.FontMetricsInt fontMetrics_1 = textPaint_top.getFontMetricsInt();
        int baseline_1 = (thirdTextRect.bottom + thirdTextRect.top - fontMetrics_1.bottom - fontMetrics_1.top) / 2;
        textPaint_top.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mTideDataListBottomTime.get(i), thirdTextRect.centerX(),baseline_1, textPaint_bai);
    }

    /**
     * 绘制底部高低潮时刻
     */
    private void drawBottomTimePerHour(Canvas canvas, int i) {
        Rect tempBoxRect = listItems.get(i).windyBoxRect;
        // Zero-height box used only for the slot's left edge and centre x.
        Rect rect = new Rect(tempBoxRect.left, tempBoxRect.bottom, tempBoxRect.right, tempBoxRect.bottom);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint_lan.setTextAlign(Paint.Align.CENTER);
        // Pairs the j-th high/low entry with the j-th recorded slot; the pairing matches only when
        // the entries are in time order, because indexes are recorded in slot order.
        for (int j = 0; j < mTideBean.getHlSeries().size(); j++) {
            if(j<mHighLowTideIndex.size()){
                if(mHighLowTideIndex.get(j)==i){
                    if(mTideBean.getHlSeries().get(j).get(2).equals("L")){
                        canvas.drawText("低潮", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_105dp), textPaint_lan);
                    }else {
                        canvas.drawText("高潮", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_105dp), textPaint_lan);
                    }
                }
            }
        }
        // An event slot shows its "HH:mm" time and returns, so it never also gets an hourly label.
        for (int j = 0; j < mHighLowTideIndex.size(); j++) {
            if(mHighLowTideIndex.get(j)==i){
                canvas.drawText(mTideDataListBottomTime.get(mHighLowTideIndex.get(j)), rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_lan);
                return;
            }
        }
        // Plain hours are labelled only on even slots, and are skipped within one slot of any
        // event. With an event at slot 9, slots 8 and 10 stay blank.
        if(i%2==0){
            for (int j = 0; j < mHighLowTideIndex.size(); j++) {
                //防止底部字重叠
                if(mHighLowTideIndex.get(j)+1>=i&&i>=mHighLowTideIndex.get(j)-1){
                    return;
                }
            }
            if(i==0){
                // textPaint_top only switches to centre alignment inside drawTideInfoPerHour, so
                // on the first pass slot 0's label is anchored at the slot's left edge.
                if(init_num==0){
                    canvas.drawText(mTideDataListBottomTime.get(i), rect.left, (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_top);
                }else {
                    canvas.drawText(mTideDataListBottomTime.get(i), rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_top);
                }
            }else {
                canvas.drawText(mTideDataListBottomTime.get(i), rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_top);
            }
        }
    }

    /**
     * maxScrollOffset must not be zero, because getScrollBarX divides by it.
     */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;
        currentItemIndex = calculateItemIndex();
        invalidate();
    }

    /**
     * Returns the first slot whose boundary MARGIN_LEFT_ITEM - ITEM_WIDTH / 2 + (i + 1) *
     * ITEM_WIDTH lies past the scroll x. At density 1 with x = 315, the start is 15 - 12 = 3; 3 +
     * 25 * 13 = 328 > 315, so it returns slot 12. With no slots it returns -1.
     */
    private int calculateItemIndex() {
        int scrollBarX = getScrollBarX();
        //MARGIN_LEFT_ITEM是从数组第一个item的中间开始计算，所以需要减去ITEM_WIDTH/2
        int startLineH = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        //遍历数组，判断出触摸点是在哪个item当中的，如果是，返回其所在的position。
        for (int i = 0; i < ITEM_SIZE; i++) {
            startLineH += ITEM_WIDTH;
            if (scrollBarX < startLineH) {
                return i;
            }
        }
        //如果没有找到，就假设是最后一项
        return ITEM_SIZE - 1;
    }

    ///根据滑动的偏移计算出位置。用每个item的宽*(总个数-1)得出总长度，将当前offset除以最大偏移，得出比例，然后乘以总长度，加上起始位置(MARGIN_LEFT_ITEM),就是最终结果
    private int getScrollBarX() {
        // Integer math, evaluated left to right. With 25 slots, width 25, offset 50 of 100: 24 *
        // 25 * 50 / 100 + 15 = 315. Offset 0 gives the left margin, and the maximum offset gives
        // the last slot's left edge.
        return (ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset / maxScrollOffset + MARGIN_LEFT_ITEM;
    }

    //获取当前水平位置实际数值所在的Y轴上的坐标
    private float getTempBarY() {
        // Finds the slot whose box [MARGIN_LEFT_ITEM + i * W, +W) holds the scroll x, then
        // interpolates toward the next point. At density 1 with x = 327, slot 12 starts at 315, so
        // y = y12 + 12 / 25 * (y13 - y12).
        int scrollBarX = getScrollBarX();
        int startLineH = MARGIN_LEFT_ITEM;
        PointF tempPoint = null;
        int i;
        for (i = 0; i < ITEM_SIZE; i++) {
            startLineH += ITEM_WIDTH;
            if (scrollBarX < startLineH) {
                tempPoint = listItems.get(i).tempPoint;
                break;
            }
        }
        i++;//找下一个点
        // On the last slot, or when x is past every slot, the last point's y is used with no
        // interpolation.
        if (i < ITEM_SIZE && tempPoint != null) {
            PointF nextPoint = listItems.get(i).tempPoint;
            Rect tempBoxRect = listItems.get(i - 1).windyBoxRect;
            return (int) (tempPoint.y + 1.0 * (scrollBarX - tempBoxRect.left) / ITEM_WIDTH * (nextPoint.y - tempPoint.y));
        } else {
            return listItems.get(ITEM_SIZE - 1).tempPoint.y;
        }
    }
}
