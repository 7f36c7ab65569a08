/*
 * Draws a vertical temperature axis with four labels for the extreme and average low and high
 * temperatures, and a thumb that marks the current temperature along the bar. setTemp drives it:
 * it stores the five readings and fills the labels. calculatePositionPercent then turns the
 * current temperature into a percent and also sets desc, showTag and tipGravity. setTemp next
 * moves the thumb, moves an optional outside view to the same spot and reports the result to a
 * listener. Colors and text size come from XML attributes or the setters, and applySkin applies
 * the colors again before every draw.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AbScreenUtils;

/**
 * 气温轴
 */

public class TempAxisView extends LinearLayout {
    /**
     * Optional view outside this layout that syncPosition moves to the same horizontal percent as
     * the thumb; while it is null, nothing outside is moved.
     */
    private View syncPositionView;

    private ConstraintLayout.LayoutParams getThumbParams() {
        return thumbParams;
    }

    private ConstraintLayout.LayoutParams thumbParams;
    private final View tempSeekbarThumb;
    private final View tvExtremeTemp4Value;
    private final TextView tvExtremeLowTemp;
    private final TextView tvExtremeHighTemp;
    private final TextView tvAverageLowTemp;
    private final TextView tvAverageHighTemp;
    private final TextView tvExtremeLowTempKey;
    private final TextView tvExtremeHighTempKey;
    private final TextView tvAverageLowTempKey;
    private final TextView tvAverageHighTempKey;
    private final View left;
    private final View right;
    private final Group gpThumb;
    /**
     * Last readings given to setTemp; calculatePositionPercent reads only these fields, so setTemp
     * assigns them before calling it.
     */
    private double realTemp = 0, extLow = 0, extHigh = 0, aveLow = 0, aveHigh = 0;
    /**
     * desc, percent, showTag and tipGravity hold the outcome of calculatePositionPercent, so
     * syncComplete can pass the text, tag flag and tip gravity on to the listener after
     * positioning.
     */
    private String desc = "";
    private double percent = 0;
    private boolean showTag = false;
    private int tipGravity = Gravity.CENTER;
    /**
     * Pixel size from XML; 0 means no attribute was given, and onMeasure then leaves the layout's
     * own label size alone.
     */
    private float tempTextSize = 0;
    private int keyMarginTop = 0;
    /**
     * A color of 0 counts as unset, and applySkin skips it, so fully transparent cannot be applied
     * through these three fields.
     */
    private int tempLayerColor = 0;
    private int tempKeyColor = 0;
    private int tempValueColor = 0;
    /**
     * Makes onMeasure push the custom text size to the labels only once, not on every measure
     * pass.
     */
    private boolean changedTextSize = false;

    public TempAxisView(Context context) {
        this(context, null);
    }

    public TempAxisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view itself, so each findViewById below finds a child of the inflated
        // layout.
        inflate(context, R.layout.public_temp_layout, this);

        setOrientation(LinearLayout.VERTICAL);

        tempSeekbarThumb = findViewById(R.id.temp_seekbar_thumb);
        tvExtremeTemp4Value = findViewById(R.id.extreme_temp_4value);
        tvExtremeLowTemp = findViewById(R.id.extreme_low_temp);
        tvExtremeHighTemp = findViewById(R.id.extreme_high_temp);
        tvAverageLowTemp = findViewById(R.id.average_low_temp);
        tvAverageHighTemp = findViewById(R.id.average_high_temp);
        tvExtremeLowTempKey = findViewById(R.id.extreme_low_temp_key);
        tvExtremeHighTempKey = findViewById(R.id.extreme_high_temp_key);
        tvAverageLowTempKey = findViewById(R.id.average_low_temp_key);
        tvAverageHighTempKey = findViewById(R.id.average_high_temp_key);
        left = findViewById(R.id.left);
        right = findViewById(R.id.right);
        gpThumb = findViewById(R.id.group_thumb);

        //读取属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TempAxisView);
        if (ta != null) {
            tempTextSize = ta.getDimension(3, 0);
            keyMarginTop = ta.getDimensionPixelSize(2, 0);
            tempLayerColor = ta.getColor(1, tempLayerColor);
            tempKeyColor = ta.getColor(0, tempKeyColor);
            tempValueColor = ta.getColor(4, tempValueColor);
            ta.recycle();
        }

        // Colors are applied once here so the first frame already has them; onDraw applies them
        // again later.
        applySkin();

        // The thumb group starts out visible until a caller passes false.
        setToday(true);
    }

    private void applySkin() {


        if (tempLayerColor != 0) {
            //初始化进度条外观
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    tempLayerColor, Color.TRANSPARENT, tempLayerColor
            });
            tempSeekbarThumb.setBackground(drawable);
            left.setBackgroundColor(tempLayerColor);
            right.setBackgroundColor(tempLayerColor);
        }
        if (tempValueColor != 0) {
            tvExtremeLowTemp.setTextColor(tempValueColor);
            tvAverageLowTemp.setTextColor(tempValueColor);
            tvAverageHighTemp.setTextColor(tempValueColor);
            tvExtremeHighTemp.setTextColor(tempValueColor);
        }
        if (tempKeyColor != 0) {
            tvExtremeLowTempKey.setTextColor(tempKeyColor);
            tvAverageLowTempKey.setTextColor(tempKeyColor);
            tvAverageHighTempKey.setTextColor(tempKeyColor);
            tvExtremeHighTempKey.setTextColor(tempKeyColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colors are applied again before each draw, so the children always show the current field
        // values whenever this view redraws.
        applySkin();
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text size is applied on the first measure pass that has a positive size; setTextSize
        // asks for a new layout, and the flag stops that from looping.
        if (!changedTextSize) {
            if (tempTextSize > 0) {
                changedTextSize = true;
                // 规范一些相应的尺寸
                tvExtremeLowTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempTextSize);
                tvExtremeHighTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempTextSize);
                tvAverageLowTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempTextSize);
                tvAverageHighTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tempTextSize);
            }
        }
        if (keyMarginTop != 0) {
            ((LinearLayout.LayoutParams) tvExtremeTemp4Value.getLayoutParams()).topMargin = keyMarginTop;
        }
    }

    @Override
    public final void setOrientation(int orientation) {
        // The argument is ignored, so the layout is always vertical, including when the
        // constructor calls this method.
        super.setOrientation(LinearLayout.VERTICAL);
    }

    public void setToday(boolean isToday) {
        if (gpThumb != null) {
            // INVISIBLE keeps the thumb's space in the layout, so the other children do not shift
            // when it is hidden.
            gpThumb.setVisibility(isToday ? VISIBLE : INVISIBLE);
        }
    }

    public void setTemp(double realTemp, double extLow, double extHigh, double aveLow, double aveHigh) {
        this.realTemp = realTemp;
        this.extLow = extLow;
        this.extHigh = extHigh;
        this.aveLow = aveLow;
        this.aveHigh = aveHigh;
        tvExtremeLowTemp.setText(formatTemp(extLow));
        tvExtremeHighTemp.setText(formatTemp(extHigh));
        tvAverageLowTemp.setText(formatTemp(aveLow));
        tvAverageHighTemp.setText(formatTemp(aveHigh));

        // This must run before syncComplete because it also sets desc, showTag and tipGravity,
        // which the listener receives.
        int positionPercent = calculatePositionPercent();

        // Positioning uses getWidth, so it only gives a useful result after this view has been
        // laid out.
        setThumbPosition(positionPercent);

        syncPosition(positionPercent);

        syncComplete(positionPercent);
    }

    private void syncComplete(double percent) {
        if (onSyncPositionListener != null) {
            onSyncPositionListener.onSync(this, percent, desc, showTag, tipGravity);
        }

    }

    private void setThumbPosition(int positionPercent) {
        if (tempSeekbarThumb == null) {
            return;
        }

        final int targetWidth = getWidth();
        // The thumb's left margin is kept at least 5dp from the left edge and at most 5dp short of
        // the right edge.
        final int minMargin = dp2px(5);
        final int thumbWidth = tempSeekbarThumb.getWidth();

        // Integer arithmetic that centres the thumb on the percent: width 1000, percent 50, thumb
        // 40 gives 500 - 20 = 480.
        int thumbMarginLeft = (targetWidth * positionPercent / 100) - thumbWidth / 2;

        if (thumbMarginLeft < minMargin) {
            thumbMarginLeft = minMargin;
        }

        if (thumbMarginLeft > targetWidth - minMargin) {
            thumbMarginLeft = targetWidth - minMargin;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tempSeekbarThumb.getLayoutParams();
        // If the thumb has no params yet, new match-parent/wrap-content ones are created so the
        // margin can still be set.
        if (params == null) {
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout
                    .LayoutParams.WRAP_CONTENT);
        }
        params.leftMargin = thumbMarginLeft;
        tempSeekbarThumb.setLayoutParams(params);
    }

    private void syncPosition(double positionPercent) {
        if (syncPositionView == null) {
            return;
        }

        ViewGroup.LayoutParams lp = syncPositionView.getLayoutParams();
        // Only margin-based params can be moved; any other kind is logged and the view is left
        // where it is.
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            Log.e("WGX", "不是MarginLayoutParams");
            return;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;


        final int targetWidth = getWidth();
        final int minMargin = dp2px(14);
        final int thumbWidth = syncPositionView.getWidth();

        // Up to 50% the view is anchored to the left and measured from the left edge; above 50% it
        // is anchored to the right and measured from the right edge.
        boolean isLeft = positionPercent <= 50;

        int margin;
        if (isLeft) {
            // Example: width 1000, percent 30, view width 100 gives 300 - 50 = 250 as the left
            // margin; at percent 70 the same sum on 30 gives a right margin of 250. Either margin
            // never goes below 14dp.
            margin = ((int) (targetWidth * positionPercent / 100)) - thumbWidth / 2;
            mlp.leftMargin = margin >= minMargin ? margin : minMargin;
            mlp.rightMargin = 0;
        } else {
            margin = ((int) (targetWidth * (100 - positionPercent) / 100)) - thumbWidth / 2;
            mlp.rightMargin = margin >= minMargin ? margin : minMargin;
            mlp.leftMargin = 0;
        }

        // The anchor edge is switched in whatever form the parent's params support: an alignment
        // rule, gravity, or constraints to the parent.
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            if (isLeft) {
                rlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
        } else if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            if (isLeft) {
                llp.gravity = Gravity.START;
            } else {
                llp.gravity = Gravity.END;
            }
        } else if (lp instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) lp;
            if (isLeft) {
                clp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                clp.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            } else {
                clp.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                clp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            }
        }
        // The edited params are set back so the parent lays the view out again with the new
        // margins.
        syncPositionView.setLayoutParams(lp);

    }

    /**
     * Maps the temperature onto fixed bands of the bar: below the extreme low 7, extreme low to
     * average low 14–38, the average range 38–62, average high to extreme high 62–86, above the
     * extreme high 93. Inside a band it interpolates linearly.
     */
    private int calculatePositionPercent() {
        double temp = realTemp;
        double poleMax = extHigh, poleMin = extLow, aveMax = aveHigh, aveMin = aveLow;
        // Past the extreme high, the position is fixed at 93 and showTag is set so the listener
        // can show the record-high text.
        if (temp > poleMax) {
            //极端值之上
            percent = 93;
            desc = "1991年以来同日最高记录";
            showTag = true;
            tipGravity = Gravity.START;
        } else if (poleMax >= temp && temp > aveMax) {
            //极端值与平均最高值之间
            percent = 62 + (24 * (temp - aveMax) / (poleMax - aveMax));
            desc = "高于历史平均最高温";
            showTag = false;
            tipGravity = Gravity.START;
        } else if (aveMax >= temp && temp >= aveMin) {
            //平均最高值与平均最低值之间
            percent = 38 + (24 * (temp - aveMin) / (aveMax - aveMin));
            desc = "";
            showTag = false;
            tipGravity = Gravity.CENTER;
        } else if (aveMin > temp && temp >= poleMin) {
            //平均最低与极端最低
            percent = 14 + (24 * (temp - poleMin) / (aveMin - poleMin));
            desc = "低于历史平均最低温";
            showTag = false;
            tipGravity = Gravity.END;
        } else if (poleMin > temp) {
            //极端最低之内
            percent = 7;
            desc = "1991年以来同日最低记录";
            showTag = true;
            tipGravity = Gravity.END;
        }
        // The cast truncates toward zero, so 49.8 becomes 49.
        return (int) percent;
    }

    private String formatTemp(double temp) {
        String d = WeatherInfoManagerUtil.getDoubleNumber(temp);
        // An empty or null result from the formatter is shown as "--" before the unit is added.
        if (TextUtils.isEmpty(d)) {
            d = "--";
        }
        return d + "°c";
    }

    public int dp2px(int dpValue) {
        return AbScreenUtils.dp2px(getContext(), dpValue);
    }

    public void setSyncPositionView(View syncPositionView) {
        this.syncPositionView = syncPositionView;
    }

    /**
     * The listener may be null here; syncComplete checks for null before calling it.
     */
    public void setSyncPositionView(View syncPositionView, OnSyncPositionListener listener) {
        this.syncPositionView = syncPositionView;
        this.onSyncPositionListener = listener;
    }

    /**
     * The default is a listener that does nothing, so callers that only set a sync view need not
     * supply one.
     */
    private OnSyncPositionListener onSyncPositionListener = OnSyncPositionListener.DEF;

    public void setTempKeyColor(int tempKeyColor) {
        this.tempKeyColor = tempKeyColor;
        applySkin();
    }

    public void setTempValueColor(int tempValueColor) {
        this.tempValueColor = tempValueColor;
        applySkin();
    }

    public void setTempLayerColor(int tempLayerColor) {
        this.tempLayerColor = tempLayerColor;
        applySkin();
    }

    /**
     * Callback fired at the end of every setTemp with the computed percent, the description, the
     * tag flag and the tip gravity.
     */
    public interface OnSyncPositionListener {
        OnSyncPositionListener DEF = (view, percent, desc, showTag, tipGravity) -> {

        };

        void onSync(TempAxisView view, double percent, String desc, boolean showTag, int tipGravity);
    }
}
