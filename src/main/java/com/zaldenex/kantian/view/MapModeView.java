/*
 * Shows one of two icons, for the 2D and 3D map modes, stacked in a FrameLayout, and swaps them
 * with a vertical slide when the mode changes. The constructor builds both icons in the 2D state.
 * changeMode records the new mode, slides the outgoing icon down and hides it, and at the same
 * time slides the incoming icon in from above. While the outgoing slide runs, the view does not
 * take clicks.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldenex.kantian.R;

public class MapModeView extends FrameLayout {

    public enum MapMode {
        MAP_2D, MAP_3D
    }

    private static final String TAG = "MapModeView";

    private Context mContext;

    private int radius;
    private Paint mPaint;
    private ImageView mIv2d;
    private ImageView mIv3d;

    private static final int ANIM_DURATION = 500;//按钮切换动画时间，单位毫秒

    /**
     * Set before the animation starts, so getCurrentMode reports the new mode at once.
     */
    private MapMode mCurrentMode;

    public MapModeView(Context app) {
        this(app, null);
    }


    public MapModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapModeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.TRANSPARENT);
        setWillNotDraw(false);

        //默认添加2D状态
        addView(MapMode.MAP_2D);
    }

    /**
     * 添加2D/3D按钮
     *
     * @param mapMode
     */
    private void addView(MapMode mapMode) {
        // Private overload taking a MapMode; it calls ViewGroup.addView(View) to attach each icon.
        // Both icons are always created here, and mapMode only decides which one starts visible; a
        // null mode leaves both visible.
        mIv2d = new ImageView(mContext);
        mIv2d.setImageResource(R.mipmap.icon_map_2d);
        addView(mIv2d);//添加 2D 按钮

        mIv3d = new ImageView(mContext);
        mIv3d.setImageResource(R.mipmap.icon_map_3d);
        addView(mIv3d);//添加 3D 按钮

        if (mapMode == MapMode.MAP_2D) {
            //显示 2D，隐藏 3D
            mIv2d.setVisibility(VISIBLE);
            mIv3d.setVisibility(GONE);
        } else if (mapMode == MapMode.MAP_3D) {
            //隐藏 2D，显示 3D
            mIv2d.setVisibility(GONE);
            mIv3d.setVisibility(VISIBLE);
        }

        // The new params copy the ones addView gave the 2D icon and add vertical centring. One
        // params object is shared by both icons.
        LayoutParams layoutParams = new LayoutParams(mIv2d.getLayoutParams());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        mIv2d.setLayoutParams(layoutParams);
        mIv3d.setLayoutParams(layoutParams);

        mCurrentMode = mapMode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getChildCount();
        radius = w / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public MapMode getCurrentMode() {
        return mCurrentMode;
    }

    /**
     * @param mapMode MapMode
     */
    public void changeMode(MapMode mapMode) {
        // The animation runs even if the mode is unchanged. For example, changeMode(MAP_2D) while
        // 2D already shows animates the hidden 3D icon out and slides the 2D icon in again.
        mCurrentMode = mapMode;
        if (mCurrentMode == MapMode.MAP_2D) {
            //切换到2d地图
            runAnimation(mIv3d, mIv2d);

        } else if (mCurrentMode == MapMode.MAP_3D) {
            //切换到3d地图
            runAnimation(mIv2d, mIv3d);
        }
    }

    //修改透明度
    public void changeAlph(float alpha) {
        // Only the 2D icon's alpha changes; the 3D icon keeps its own.
        mIv2d.setAlpha(alpha);
    }

    /**
     * 启动动画
     */
    private void runAnimation(ImageView visibilityIv, ImageView goneIv) {
        // The first argument, visibilityIv, is the icon that leaves. It moves 100 px down over 500
        // ms and is set GONE when the animation ends.
        TranslateAnimation goneAnim = new TranslateAnimation(0, 0, 0, 100);
        goneAnim.setDuration(ANIM_DURATION);
        goneAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                visibilityIv.setVisibility(GONE);
                // Taps are taken again only where a click listener was set, as before the slide.
                setClickable(hasOnClickListeners());
            }
        });
        visibilityIv.setAnimation(goneAnim);
        // The arriving icon is made visible before its animation so it is drawn while it slides
        // from 100 px above into place.
        goneIv.setVisibility(VISIBLE);   //先将切换后的按钮置为可见
        TranslateAnimation visibleAnim = new TranslateAnimation(0, 0, -100, 0);
        visibleAnim.setDuration(ANIM_DURATION);
        goneIv.setAnimation(visibleAnim);
    }
}
