/*
 * Shows a menu beside an anchor view for one AI message and turns each of its three row taps into
 * an EventBus event. The constructor inflates the layout and builds the PopupWindow once. Each
 * show call rebinds the row listeners to the given message and index, measures the content and
 * places it below or above the anchor. A tapped row posts an AiMessageEventBean with that message,
 * the index and a type of 6, 7 or 8, then closes the menu.
 */
package com.zaldenex.kantian.ai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.AiMessageBean;
import com.zaldenex.kantian.ai.bean.AiMessageEventBean;
import com.zaldenex.kantian.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 展开更多图标对应的菜单
 */
public class MoreMenuPopup {
    
    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    
    public MoreMenuPopup(Context context) {
        this.context = context;
        initView();
    }
    
    private void initView() {
        // 加载Popup布局
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_ai_funtion_v2, null);
        
        // 创建PopupWindow
        popupWindow = new PopupWindow(contentView,
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
                true);
        
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being focusable and outside-touchable, together with the transparent background set
        // above, lets a tap outside the menu or the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }
    
    /**
     * 显示Popup，依附在指定view附近
     */
    public void show(View anchorView,AiMessageBean aiMessageBean,int index) {
        // A null message returns before any listener is bound or the menu is shown.
        if (aiMessageBean==null){
            return;
        }
        // 设置菜单项点击事件
        setupMenuClickListeners(aiMessageBean,index);
        
        // 计算位置
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the content's natural size before it is attached,
        // and both placement branches need that size.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int width = anchorView.getWidth();
        int height = anchorView.getHeight();
        
        // 计算X位置：在view的左侧
        int xOffset = -popupWidth + DensityUtil.INSTANCE.dpToPx(context,40);
        
        // 计算Y位置：先尝试显示在view的下方
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        
        // The menu drops down only if the anchor's bottom plus the menu height stays 20px above
        // the screen bottom. For example, y 1500, height 100 and a 400px menu on a 2400px screen
        // give 2000 <= 2380. xOffset then puts the menu's left edge popupWidth minus 40dp to the
        // left of the anchor's left edge.
        if (y + height + popupHeight <= screenHeight - 20) {
            popupWindow.showAsDropDown(anchorView, xOffset, 5);
        } else {
            // 如果下方空间不足，显示在view的上方
            // 靠屏幕右侧放置，左边距至少16dp
            int viewX = DensityUtil.INSTANCE.getScreenWidth(context) - popupWidth - DensityUtil.INSTANCE.dpToPx(context, 16);
            // Above the anchor the menu is right-aligned with a 16dp margin and clamped to start
            // at least 16dp in. For example, screen 1080, menu 300 and 16dp = 48px give 732, while
            // a 1000px menu gives 32, which is raised to 48.
            if (viewX<DensityUtil.INSTANCE.dpToPx(context, 16)) {
                viewX = DensityUtil.INSTANCE.dpToPx(context, 16);
            }
            // The y value puts the menu's bottom 5px above the anchor's top.
            popupWindow.showAtLocation(anchorView,Gravity.NO_GRAVITY, viewX, y - popupHeight - 5);
        }
    }
    
    /**
     * 设置菜单项的点击事件
     */
    private void setupMenuClickListeners(AiMessageBean aiMessageBean,int index) {
        // The rows' listeners are replaced on each show, so a tap reports the message and index
        // from the latest call.
        LinearLayout lin1 = contentView.findViewById(R.id.lin_1);
        LinearLayout lin2 = contentView.findViewById(R.id.lin_2);
        LinearLayout lin3 = contentView.findViewById(R.id.lin_3);
        
        // The rows differ only in the type posted: 6 here, 7 and 8 below. Each builds a fresh
        // event, posts it to the default EventBus, then dismisses.
        lin1.setOnClickListener(v -> {
            AiMessageEventBean aiMessageEventBean = new AiMessageEventBean();
            aiMessageEventBean.setAiMessageBean(aiMessageBean);
            aiMessageEventBean.setType(6);
            aiMessageEventBean.setIndex(index);
            EventBus.getDefault().post(aiMessageEventBean);
            dismiss();
        });
        
        lin2.setOnClickListener(v -> {
            AiMessageEventBean aiMessageEventBean = new AiMessageEventBean();
            aiMessageEventBean.setType(7);
            aiMessageEventBean.setAiMessageBean(aiMessageBean);
            aiMessageEventBean.setIndex(index);
            EventBus.getDefault().post(aiMessageEventBean);
            dismiss();
        });
        
        lin3.setOnClickListener(v ->{
            AiMessageEventBean aiMessageEventBean = new AiMessageEventBean();
            aiMessageEventBean.setAiMessageBean(aiMessageBean);
            aiMessageEventBean.setType(8);
            aiMessageEventBean.setIndex(index);
            EventBus.getDefault().post(aiMessageEventBean);
            dismiss();
        } );
    }
    
    /**
     * 关闭Popup
     */
    public void dismiss() {
        // Calling this while the menu is hidden does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    
    /**
     * 判断Popup是否显示
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
