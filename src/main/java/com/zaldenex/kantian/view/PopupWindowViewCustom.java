/*
 * A popup 277dp wide with wrap-content height and a transparent background. It takes focus and
 * closes on a touch outside it. showUp sets the text, measures again at the fixed width and places
 * the popup above the anchor at a fixed x. showUp2 centres the popup over the anchor using the
 * stored sizes.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DensityUtil;

public class PopupWindowViewCustom extends PopupWindow {

    private TextView contentTv;
    private View parentView;
    /**
     * Pixel height from the construction-time measure until showUp replaces it. showUp2 uses
     * whatever value is current.
     */
    private int popupHeight;
    private int popupWidth;

    public PopupWindowViewCustom(Context context) {
        super(context);
        initView(context);
        // Must come after initView, because it measures parentView, which initView inflates.
        setPopConfig();
    }

    private void initView(Context context) {
        parentView = View.inflate(context, R.layout.glow_popup_window, null);
        contentTv = parentView.findViewById(R.id.popupWidow_content_tv);

        setContentView(parentView);
    }

    private void setPopConfig() {
        // 设置宽
        setWidth(DensityUtil.INSTANCE.dpToPx(MyApplication.getContext(), 277));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置内容能否获取焦点
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // 设置pop外部区域是否可以点击
        setOutsideTouchable(true);

        // The layout is measured once, at construction, with no size limits. showUp measures it
        // again for its text at the popup's width and updates popupHeight; popupWidth is not updated.
        parentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = parentView.getMeasuredHeight();
        popupWidth = parentView.getMeasuredWidth();
    }

    /**
     * 显示在View之上
     *
     * @param anchor  anchor左上角为原点
     * @param content popupWindows展示的内容
     */
    public void showUp(View anchor, String content) {
        contentTv.setText(content);
        // Measuring at exactly the popup's width lets the text wrap as it will on screen, so a
        // longer content string that wraps to more lines gives a larger popupHeight.
        parentView.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        popupHeight = parentView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        setAnimationStyle(R.style.popupWindow_anim_style);
        // x is a fixed 49dp whatever the anchor's horizontal position. y puts the popup's bottom
        // 10dp below the anchor's top: an anchor top of 800px, popupHeight 200px and 10dp = 30px
        // at 3x density give y 630.
        showAtLocation(anchor, Gravity.NO_GRAVITY, DensityUtil.INSTANCE.dpToPx(MyApplication.getContext(), 49), location[1] - popupHeight + DensityUtil.INSTANCE.dpToPx(MyApplication.getContext(), 10));
    }

    public void showUp2(View anchor) {


        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the popup over the anchor with its bottom on the anchor's top. For example,
        // anchor left 100, anchor width 200 and popupWidth 300 give x 100 + 100 − 150 = 50.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
    }
}
