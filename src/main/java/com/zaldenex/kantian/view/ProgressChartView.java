/*
 * Draws an optional background bitmap and, over it, a ring arc filled with a sweep gradient around
 * the view's centre, ending in a small dot. Size and angle values come from styled attributes and
 * colours from attributes or setGradientColor. setData turns a max and a progress value into the
 * sweep angle. onMeasure stores the size that onDraw centres on, and the whole view is rotated 5
 * degrees.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zaldenex.kantian.R;

public class ProgressChartView extends View {
  private final static String TAG = "ProgressChartView";

  /**
   * Set in onMeasure and halved in onDraw to find the ring's centre.
   */
  private int mWidth = 0;
  private int mHeight = 0;

  //底图
  private Bitmap background;
  //开始角度
  private int startAngle;
  //动画运行角度
  private int sweepAngle;
  //渐变起始颜色
  private int startColor;
  //渐变结束颜色
  private int endColor;
  //圆环宽度
  private float ringWidth;
  //中心圆半径
  private float centerRadius;
  //画笔
  private Paint paint;

  /**
   * Reused on every draw to hold the arc's bounds.
   */
  private final RectF rectF = new RectF();


  public ProgressChartView(Context context) {
    this(context, null);
  }

  public ProgressChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ProgressChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray typedArray = context
        .obtainStyledAttributes(attrs, R.styleable.ProgressChartView);

    int bgId = 0;
    if (typedArray != null) {
      //读取自定义属性
      bgId = typedArray.getResourceId(0, bgId);
      ringWidth = typedArray.getDimension(3, ringWidth);
      centerRadius = typedArray.getDimension(1, centerRadius);
      startAngle = typedArray.getInteger(4, startAngle);
      sweepAngle = typedArray.getInteger(6, sweepAngle);
      startColor = typedArray.getColor(5, startColor);
      endColor = typedArray.getColor(2, endColor);

      //将typedArray对象回收
      typedArray.recycle();
    }

    // Without a background attribute, background stays null and onDraw skips the bitmap.
    if (bgId != 0) {
      //加载背景图
      background = BitmapFactory.decodeResource(getResources(), bgId);
    }

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setAntiAlias(true);

    paint.setTextSize(12);
    paint.setColor(startColor);
    // The arc is stroked along the rect's path, so the stroke spans ringWidth, half on each side
    // of the path.
    paint.setStrokeWidth(ringWidth);
    paint.setStyle(Paint.Style.STROKE);

    //线头变为圆形
    paint.setStrokeCap(Paint.Cap.ROUND);

    //顺时针旋转5度
    setRotation(5);
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    mWidth = MeasureSpec.getSize(widthMeasureSpec);
    mHeight = MeasureSpec.getSize(heightMeasureSpec);
    // A height of 0 falls back to the width, making the view square.
    mHeight = mHeight > 0 ? mHeight : mWidth;
    setMeasuredDimension(mWidth, mHeight);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int cx = mWidth >> 1;
    int cy = mHeight >> 1;

    canvas.save();
    if (background != null) {
      canvas.drawBitmap(background, 0, 0, paint);
    }

    //设置矩阵,渐变顺时针旋转90度
    Matrix matrix = new Matrix();
    // A SweepGradient starts at the positive x-axis. Rotating it 90 degrees about the centre, with
    // y pointing down, moves the start colour to the bottom of the ring.
    matrix.setRotate(90, cx, cy);
    //创建扫描渐变
    SweepGradient gradient = new SweepGradient(cx, cy,
        new int[]{startColor, endColor}, null);
    //设置矩阵
    gradient.setLocalMatrix(matrix);

    paint.setShader(gradient);
    // The rect sits centerRadius plus half of ringWidth from the centre, so the stroke's inner
    // edge lands on centerRadius. For example, cx 150, centerRadius 100 and ringWidth 20 give left
    // 40, and an inner edge 100 from the centre.
    float left = cx - centerRadius - ringWidth / 2;
    // Top and bottom are built from cy, so the ring is centred vertically on cy. For example, cy
    // 150, centerRadius 100 and ringWidth 20 give a rect from 40 to
    // 260.
    float top = cy - centerRadius - ringWidth / 2;

    float right = centerRadius + cx + ringWidth / 2;
    float bottom = centerRadius + cy + ringWidth / 2;

    rectF.set(
        left,
        top,
        right,
        bottom
    );
    // Drawn clockwise from startAngle. The round cap extends each end of the arc by half of
    // ringWidth.
    canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    // Clearing the shader makes the next shape draw in the plain paint colour.
    paint.setShader(null);

    paint.setColor(startColor);
    // The paint still strokes at width ringWidth, so this tiny circle shows as a dot about half of
    // ringWidth in radius. For example, ringWidth 20 gives radius 0.2 and a dot about 10.2 in
    // radius, placed at the bottom of the ring's middle line.
    canvas.drawCircle(cx, cy + centerRadius + ringWidth / 2, ringWidth / 100, paint);

    canvas.restore();
  }

  public void setData(float max, float process) {
    // A max of 0 gives an empty arc instead of one built from an infinite step.
    if (max == 0) {
      sweepAngle = 0;
    } else {
      // Degrees per unit of max. For example, max 10 and process 4 give 36 per unit and a sweep of
      // 144. The cast drops any fraction.
      float i = 360f / max;
      sweepAngle = (int) (process * i);

    }
    invalidate();
  }

  public void setGradientColor(int startColor, int endColor) {
    // The gradient is built from these values on each draw, and the end dot also uses startColor.
    this.startColor = startColor;
    this.endColor = endColor;
    invalidate();
  }

  @Override
  public void setBackgroundResource(int resId) {
    // Decodes into the bitmap that onDraw draws, replacing any image set by the attribute. super
    // is not called, so the View's own background does not change.
    background = BitmapFactory.decodeResource(getResources(), resId);
  }

  @Override
  public void setBackground(Drawable background) {
    // Passes straight to View and leaves the drawn bitmap as it is.
    super.setBackground(background);
  }

  /**
   * Converts with the display density and drops any fraction, so 10dp at density 2 gives 20.
   */
  public int dp2px(float dp) {
    return (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
  }
}
