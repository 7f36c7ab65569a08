/*
 * Bitmap helpers. One paints a source bitmap through a shader, clipped to a rounded rectangle with
 * its own radius at each corner. The other renders a View that is not on screen into a bitmap,
 * after measuring it no wider than the display.
 */
package com.zaldenex.kantian.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class ViewUtil {

    /** 四个角分别按给定半径裁圆角：左上、右上、右下、左下 */
    public static Bitmap getRoundBitmap(Bitmap source, float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // A new bitmap the size of the source, so pixels outside the rounded path stay transparent
        // and the source is not drawn on.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // addRoundRect takes x,y radius pairs clockwise from the top-left, so each corner value is
        // repeated to make a circular corner.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom},
                Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    /** 把未加入界面的 View 按包裹内容测量、布局后画成 Bitmap */
    public static Bitmap createBitmapByView(View view, Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Width may be anything up to the screen width. Height is unbounded, so the view takes
        // whatever its content needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Clamped to at least 1 pixel, because createBitmap throws for a zero size, which an empty
        // view measures to.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
