/*
 * Horizontal scroll container that reports scroll start and stop and passes its scroll position to
 * an attached Air240HourView. Every scroll change calls onScrolling and restarts a 200 ms delayed
 * message, so onScrollStop fires only after scrolling has paused that long. Each draw passes the
 * current offset and the scroll range minus the width given to setToday24HourView to the hour
 * view.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.zaldenex.kantian.R;

import java.util.Calendar;

public class AirIndexHorizontalScrollView extends HorizontalScrollView {

    private Air240HourView today72HourView;
    private static final String TAG = "AirIndexHorizontalScrollView";
    private OnScrollStatusListener onScrollStatusListener;

    private Paint textPaint;

    public AirIndexHorizontalScrollView(Context context) {
        this(context, null);
    }

    public AirIndexHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirIndexHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       init();
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setTextSize(ConvertUtils.to(getContext(),18));
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrolling();
            // Dropping the pending message before posting a new one debounces the stop event:
            // continuous scrolling keeps pushing it 200 ms ahead.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(1, 200);
        }

    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (onScrollStatusListener!=null){
                    onScrollStatusListener.onScrollStop();
                }
            }
        }
    };
    public interface OnScrollStatusListener {
        void onScrolling();
        void onScrollStop();
    }



    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int scrollX = computeHorizontalScrollOffset();
        // Maximum scroll offset, e.g. a range of 3000 px with width 1000 gives 2000; width stays 0
        // unless the two-argument setter was used, and then this is the full range.
        int scrollXLength = computeHorizontalScrollRange() - width;

        if (today72HourView != null) {
            Calendar nowCel=Calendar.getInstance();
            int hour=nowCel.get(Calendar.HOUR_OF_DAY);
            if (scrollX == 0) {
                today72HourView.setScrollOffset(scrollX,scrollXLength);
            } else {
                today72HourView.setScrollOffset(scrollX,scrollXLength);
            }

        }
    }

    public int getOffset() {
        return computeHorizontalScrollOffset();
    }

    private int width = 0;
    public void setToday24HourView(Air240HourView today72HourView) {
        this.today72HourView = today72HourView;
    }

    public void setToday24HourView(Air240HourView today72HourView,int width) {
        this.today72HourView = today72HourView;
        this.width = width;
    }
}
