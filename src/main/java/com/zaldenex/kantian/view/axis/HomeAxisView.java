/*
 * Draws the shared time axis: a play button on the left, the selected HH:mm label on the right,
 * and between them a bar with bold tick marks and a filled progress line ending in a thumb icon.
 * Geometry is measured once, on the first layout, and handed to HomeAxisController through
 * bindView or setList and then setViewParam. Touch events go to the controller, which sets the
 * offset and calls moveStep, setValue and updatePlayViewIcon, possibly from its timer thread. Each
 * of those posts its work to the UI thread.
 */
package com.zaldenex.kantian.view.axis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;

import java.util.ArrayList;

public class HomeAxisView extends RelativeLayout {
    private static final String TAG = "HomeAxisView";
    private Context mContext;

    /**
     * 进度条的 Y 坐标
     */
    private int mProViewY;
    /**
     * Stroke width in pixels of both bar lines, also the gap between the bar center and the bold
     * marks.
     */
    private static final float mMidLineWiPound = 7f;
    /**
     * Static, so every instance draws the same progress offset; the last value posted by moveStep
     * wins.
     */
    private static float mOffsetX;
    /**
     * 进度的 起始边距
     */
    private float mProMarginL, mProMarginR;
    private final Paint mPaint;
    /**
     * 最大的偏移量  减去动画  以及 时间占用的像素
     */
    private float mMaxOffset;
    private int mViewWidth;
    private int mViewHeight;
    private ImageView mPlayView;
    private TextView mTextView;
    private View.OnClickListener mIconClickListener;
    private ArrayList<HomeAxisController.AxisDataBean> mList;
    private float mTimeSpace;//兩刻度（時間）之間的像素值  此处取决于 HomeAxisController的mTimeUnit
    private float mStepPercent;//兩刻度（像素）之间的偏移量
    /**
     * 记录每个刻度 所表示的时间
     */
    private float mTimeUnit = 10f;

    public HomeAxisView(Context context) {
        this(context, null);
    }

    public HomeAxisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeAxisView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);

        //播放按钮
        mPlayView = new ImageView(mContext);
        // Fixed 60×60 pixel size; its measured width plus both margins becomes mProMarginL in
        // initData.
        RelativeLayout.LayoutParams playViewParam = new RelativeLayout.LayoutParams(60, 60);
        playViewParam.addRule(RelativeLayout.CENTER_VERTICAL);
        playViewParam.leftMargin =(int) mContext.getResources().getDimension(R.dimen.dimen_10dp);
        playViewParam.rightMargin =(int) mContext.getResources().getDimension(R.dimen.dimen_6dp);
        mPlayView.setLayoutParams(playViewParam);
        addView(mPlayView);
        //时间
        mTextView = new TextView(mContext);
        RelativeLayout.LayoutParams textViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewParam.addRule(RelativeLayout.CENTER_VERTICAL);
        textViewParam.addRule(RelativeLayout.ALIGN_PARENT_END);
        textViewParam.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dimen_16dp);
        textViewParam.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dimen_6dp);
        mTextView.setLayoutParams(textViewParam);
        mTextView.setTextColor(Color.parseColor("#365BE0"));
        mTextView.setTextSize(10);
        addView(mTextView);
    }

    //无法从 XML 传入参数 进来 需要宽度已经确定好
    private void initData() {
        // Runs once, on the first layout with a non-zero width; later layouts keep the first
        // measurements.
        if (mViewWidth != 0) return;
        mViewWidth = getWidth();
        mViewHeight = getHeight();
        Log.i(TAG, "initData , mViewWidth = " + mViewWidth);

        RelativeLayout.LayoutParams playViewParam = (LayoutParams) mPlayView.getLayoutParams();
        mProMarginL = playViewParam.leftMargin + mPlayView.getMeasuredWidth() + playViewParam.rightMargin;    //播放图标占用的空间
        RelativeLayout.LayoutParams textViewParam = (LayoutParams) mTextView.getLayoutParams();
        mProMarginR = textViewParam.leftMargin + textViewParam.rightMargin + mTextView.getPaint().measureText("00:00");//00:00 文本占用的空间
        // Width 1000 with mProMarginL 90 and mProMarginR 80 gives an 830 pixel bar.
        this.mMaxOffset = mViewWidth - mProMarginL - mProMarginR;
        this.mProViewY = mViewHeight / 2;

        //将时间轴数据 关联本View ，同时从Controller中 获取 时间轴数据
        mList = HomeAxisController.getInstance().bindView(this);
        if (mList != null) {
            // Ticks are evenly spaced: 13 ticks over 830 pixels sit 69.17 pixels apart, and 10
            // steps per tick make each playback step 6.92 pixels.
            mTimeSpace = (mMaxOffset / (mList.size() - 1));
            //时间单位  10分钟
            mStepPercent = mTimeSpace / mTimeUnit;
            HomeAxisController.getInstance().setViewParam(mMaxOffset, mProMarginL, mTimeSpace, mStepPercent, mTimeUnit);
        }
        updatePlayViewIcon(HomeAxisController.getInstance().isRunning());
    }


    /**
     * HomeAxisController 中 已动态设置 所需参数时 返回
     */
    public void setList(ArrayList<HomeAxisController.AxisDataBean> list) {
        // Keeps the first list; the controller refills that same object, so later data still shows
        // here.
        if (mList!=null) return;
        this.mList = list;
        mTimeSpace = (mMaxOffset / (mList.size()-1));
        mStepPercent = mTimeSpace / mTimeUnit;
        HomeAxisController.getInstance().setViewParam(mMaxOffset, mProMarginL, mTimeSpace, mStepPercent, mTimeUnit);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a list is known.
        if (mList == null) return;
        drawProBackground(canvas);
        drawRuleDeg(canvas);
        // Progress is drawn last so the filled line and thumb lie over the background bar and
        // marks.
        drawProgress(canvas);
    }


    /**
     * 滑动条
     */
    private void drawProBackground(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#FFD5DDFA"));
        mPaint.setStrokeWidth(mMidLineWiPound);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Background spans the whole bar, from mProMarginL to the width minus mProMarginR.
        canvas.drawLine(mProMarginL, mProViewY, mViewWidth - mProMarginR, mProViewY, mPaint);
    }

    //已经经过了的
    private void drawProgress(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#FF365BE0"));
        mPaint.setStrokeWidth(mMidLineWiPound);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        float endX = mProMarginL + mOffsetX;
        // Keeps the line length above zero when the offset is 0.
        endX += 0.1f;
        canvas.drawLine(mProMarginL, mProViewY, endX, mProViewY, mPaint);
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.hour_axis_pro_icon);
        // Thumb bitmap is centered on the end of the progress line.
        canvas.drawBitmap(decodeResource, endX - (decodeResource.getWidth() / 2f), mProViewY - (decodeResource.getHeight() / 2f), mPaint);
    }

    /**
     * 刻度
     */
    private void drawRuleDeg(Canvas canvas) {
        if (mList == null) return;

        for (int i = 0; i < mList.size(); i++) {
            // Tick i sits i × mTimeSpace from the bar start, the spacing the controller uses for
            // offsets.
            float currentX = mProMarginL + i * mTimeSpace;  //起始位置 is 0

            if (mList.get(i).isBold) {
                mPaint.setColor(Color.parseColor("#FF365BE0"));
                mPaint.setStrokeWidth(5f);
                // Only bold ticks get a mark: a 10 pixel line ending 7 pixels above the bar
                // center, 3.5 pixels above the top of the 7 pixel stroke.
                canvas.drawLine(currentX, mProViewY - mMidLineWiPound - 10, currentX, mProViewY - mMidLineWiPound, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move go to the controller while the parent is kept from intercepting,
                // so a drag inside a scrolling parent stays with this view.
                HomeAxisController.getInstance().onTouchEvent(event);
                getParent().requestDisallowInterceptTouchEvent(true);   // Prevent the ListView from intercepting
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);   //Parent ListView 获取事件
                HomeAxisController.getInstance().onTouchEvent(event);
                // Release is forwarded after giving the parent its events back; other actions such
                // as cancel take the default path and never reach the controller, so no snap
                // happens.
                return true;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }


    /**
     * 刷新页面
     */
    public void moveStep(float offsetX) {
        // Called from the controller's timer thread as well as the UI thread; post sets the offset
        // and redraws on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                HomeAxisView.mOffsetX = offsetX;
                invalidate();
            }
        });
    }

    public void setValue(String time, long time2) {
        post(new Runnable() {
            @Override
            public void run() {
                // Only the string form is shown; the controller passes HH:mm text.
                mTextView.setText(time);

            }
        });
    }

    public void updatePlayViewIcon(boolean isPlay) {
        post(new Runnable() {
            @Override
            public void run() {
                // Shows the stop icon while playing and the play icon otherwise.
                if (isPlay) {
                    mPlayView.setScaleType(ImageView.ScaleType.CENTER);
                    mPlayView.setImageResource(R.mipmap.stop_image_home);
                } else {
                    mPlayView.setScaleType(ImageView.ScaleType.CENTER);
                    mPlayView.setImageResource(R.mipmap.play_image);
                }
            }
        });
    }

    public void setOnPlayViewClickListener(OnClickListener listener) {
        mIconClickListener = listener;
        if (mPlayView != null) {
            // The listener is stored and attached to the play icon.
            mPlayView.setOnClickListener(listener);
        }
    }


//四舍五入取整
public static int Float2Int(float a) {
    // Rounds half away from zero by shifting one decimal: 2.5 gives (25 + 5) / 10 = 3, 2.46 gives
    // 29 / 10 = 2, -2.5 gives -30 / 10 = -3.
    if (a > 0) {
        return (int) (a * 10 + 5) / 10;
    } else if (a < 0) {
        return (int) (a * 10 - 5) / 10;
    } else
        return 0;
}
}
