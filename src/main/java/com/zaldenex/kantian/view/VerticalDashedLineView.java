/*
 * View that draws a single 1dp vertical dashed line down the horizontal center of its bounds, from
 * top to bottom. init builds the paint once, in a very light gray with a 4dp-on, 4dp-off dash.
 * onDraw rebuilds one reused Path on each pass.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDashedLineView extends View {

    private Paint paint;
    private PathEffect effects;
    private Path path;

    public VerticalDashedLineView(Context context) {
        super(context);
        init();
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#eeeeee"));
        paint.setStrokeWidth(dpToPx(1));
        effects = new DashPathEffect(new float[]{dpToPx(4), dpToPx(4)}, 0);
        paint.setPathEffect(effects);
        path = new Path();
    }

    /**
     * Scales by display density without rounding: 4dp at density 2.75 gives 11.0 px.
     */
    private float dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getWidth() / 2 is integer division done before widening to float, so a 101px-wide view
        // puts the line at x = 50.
        float centerX = getWidth() / 2;
        // Resetting stops segments from earlier draws from piling up in the shared path.
        path.reset();
        path.moveTo(centerX, 0);
        path.lineTo(centerX, getHeight());
        canvas.drawPath(path, paint);
    }
}
