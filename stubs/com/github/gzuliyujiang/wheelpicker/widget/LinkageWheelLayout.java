// Stand-in for AndroidPicker's linked wheels: three wheels side by side, each refilled from the one before it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView, secondWheelView, thirdWheelView;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;
    private float indicatorSize, textSize, selectedTextSize;
    private int itemSpace, indicatorColor, textColor, selectedTextColor, visibleItemCount = 5;
    private boolean cyclic, atmospheric, indicator = true, curtain, curved;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = add(context);
        secondWheelView = add(context);
        thirdWheelView = add(context);
        firstWheelView.setOnValueChangedListener((p, o, n) -> refill(1));
        secondWheelView.setOnValueChangedListener((p, o, n) -> refill(2));
        thirdWheelView.setOnValueChangedListener((p, o, n) -> selected());
    }

    private WheelView add(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstWheelView.setData(provider.provideFirstData());
        refill(1);
    }

    /** Selects the given values (null keeps the first item) and refills the wheels after them. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) return;
        int i = provider.findFirstIndex(first);
        firstWheelView.setDefaultPosition(i);
        secondWheelView.setData(provider.linkageSecondData(i));
        int j = provider.findSecondIndex(i, second);
        secondWheelView.setDefaultPosition(j);
        thirdWheelView.setData(provider.linkageThirdData(i, j));
        thirdWheelView.setDefaultPosition(provider.findThirdIndex(i, j, third));
        selected();
    }

    private void refill(int from) {
        if (provider == null) return;
        int i = Math.max(0, firstWheelView.getCurrentPosition());
        if (from <= 1) secondWheelView.setData(provider.linkageSecondData(i));
        thirdWheelView.setData(provider.linkageThirdData(i, Math.max(0, secondWheelView.getCurrentPosition())));
        selected();
    }

    private void selected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(),
                    thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) { onLinkageSelectedListener = listener; }

    public OnLinkageSelectedListener getOnLinkageSelectedListener() { return onLinkageSelectedListener; }

    public WheelView getFirstWheelView() { return firstWheelView; }
    public WheelView getSecondWheelView() { return secondWheelView; }
    public WheelView getThirdWheelView() { return thirdWheelView; }

    private void eachWheel(java.util.function.Consumer<WheelView> action) {
        action.accept(firstWheelView);
        action.accept(secondWheelView);
        action.accept(thirdWheelView);
    }

    public void setCyclicEnabled(boolean cyclic) { this.cyclic = cyclic; eachWheel(w -> w.setWrapSelectorWheel(cyclic)); }
    /**
     * This and the other setters below that only store a field never reach the wheels, while
     * AndroidPicker's layout applies them to all three wheels.
     */
    public void setVisibleItemCount(int count) { visibleItemCount = count; }
    public void setAtmosphericEnabled(boolean enabled) { atmospheric = enabled; }
    public void setIndicatorEnabled(boolean enabled) { indicator = enabled; }
    public float getIndicatorSize() { return indicatorSize; }
    public void setIndicatorSize(float size) { indicatorSize = size; eachWheel(w -> w.setSelectionDividerHeight((int) size)); }
    public int getIndicatorColor() { return indicatorColor; }
    public void setIndicatorColor(int color) { indicatorColor = color; }
    public int getItemSpace() { return itemSpace; }
    public void setItemSpace(int space) { itemSpace = space; }
    public void setTextColor(int color) { textColor = color; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
    public float getSelectedTextSize() { return selectedTextSize; }
    /**
     * NumberPicker's text size and color cover every row, so these two restyle unselected items
     * too; AndroidPicker's versions change only the selected item.
     */
    public void setSelectedTextSize(float size) { selectedTextSize = size; eachWheel(w -> w.setTextSize(size)); }
    public void setSelectedTextColor(int color) { selectedTextColor = color; eachWheel(w -> w.setTextColor(color)); }
    public void setCurtainEnabled(boolean enabled) { curtain = enabled; }
    public void setCurvedEnabled(boolean enabled) { curved = enabled; }
}
