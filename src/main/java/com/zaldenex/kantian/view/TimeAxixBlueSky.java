/*
 * Custom View that sets up drawing tools for a time axis. init builds two 1dp line paints, one
 * light gray and one darker gray, plus a 12sp black text paint. onDraw passes straight to View's
 * default drawing and uses none of these paints.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zaldenex.kantian.util.DisplayUtils;

public class TimeAxixBlueSky extends View {





    private Paint paintLineShort;
    private Paint paintLineLong;
    private Paint paintText;
    public TimeAxixBlueSky(Context context) {
        super(context);
    }

    public TimeAxixBlueSky(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeAxixBlueSky(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimeAxixBlueSky(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Sizes the paints in display units so that strokes and text scale with screen density. It is
     * called from the constructors that receive an AttributeSet.
     */
    private void init(){
        paintLineShort=new Paint();
        paintLineShort.setColor(Color.parseColor("#CCCCCC"));
        paintLineShort.setStrokeWidth(DisplayUtils.dp2px(getContext(),1));
        paintLineLong=new Paint();
        paintLineLong.setColor(Color.parseColor("#666666"));
        paintLineLong.setStrokeWidth(DisplayUtils.dp2px(getContext(),1));
        paintText=new Paint();
        paintText.setTextSize(spToPx(getContext(),12));
        paintText.setColor(Color.parseColor("#000000"));
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    /**
     * Converts sp to pixels using the font-scaled density, then truncates: 12sp at a scaled
     * density of 2.75 gives 33.0, so 33 px, while a result such as 32.9 becomes 32.
     */
    private int spToPx(Context context,float sp){
        int px= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,sp,context.getResources().getDisplayMetrics());
        return px;
    }
}
