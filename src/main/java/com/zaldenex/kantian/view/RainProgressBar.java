/*
 * Rounded progress bar drawn in two passes over one shared rectangle: the full-width track first,
 * then the fill with its right edge moved to the progress fraction. setProgress clamps the value
 * to 0..1 and redraws.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 降雨日数占比的圆角进度条，progress 为 0..1
 */
public class RainProgressBar extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress = 0f;

    public RainProgressBar(Context context) {
        this(context, null);
    }

    public RainProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E6EEF7"));
        paint.setColor(Color.parseColor("#4A90E2"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, bgPaint);
        if (progress > 0) {
            // The fill is never narrower than the view height, so a tiny nonzero progress still
            // shows a full round cap, e.g. width 200, height 10 and progress 0.02 gives 4, which
            // is raised to 10.
            rect.right = Math.max(getHeight(), getWidth() * progress);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
