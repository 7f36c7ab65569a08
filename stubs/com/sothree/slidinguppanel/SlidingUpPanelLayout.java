// Stand-in for SlidingUpPanelLayout (the served 3.4.0 is built on the old support library): the first child fills
// the layout above the collapsed panel (all of it while the panel is hidden), the second is a panel at the bottom shown
// hidden, collapsed (panel height), anchored (half) or expanded over the first;
// dragging the panel's top moves it and it settles on the nearest state.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;
    private float anchorPoint = 0.5f;
    private int dragTop = -1;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes such as umanoPanelHeight and umanoAnchorPoint are not read here, unlike
        // the library, so the panel height starts at the library's 68 dp default.
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
    }

    public void addPanelSlideListener(PanelSlideListener listener) { listeners.add(listener); }

    public void removePanelSlideListener(PanelSlideListener listener) { listeners.remove(listener); }

    public int getPanelHeight() { return panelHeight; }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public void setAnchorPoint(float anchorPoint) {
        this.anchorPoint = anchorPoint;
        requestLayout();
    }

    public PanelState getPanelState() { return state; }

    public void setPanelState(PanelState newState) {
        // Null and DRAGGING are ignored silently here, where the library throws
        // IllegalArgumentException; the new state is also applied at once instead of being
        // animated.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) return;
        PanelState previous = state;
        state = newState;
        dragTop = -1;
        requestLayout();
        View panel = panel();
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.onPanelSlide(panel, slideOffset(visibleHeight(newState)));
            l.onPanelStateChanged(panel, previous, newState);
        }
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int maxHeight() {
        View panel = panel();
        return panel == null ? 0 : Math.min(panel.getMeasuredHeight(), getMeasuredHeight());
    }

    private int visibleHeight(PanelState s) {
        switch (s) {
            case HIDDEN: return 0;
            case EXPANDED: return maxHeight();
            case ANCHORED: return Math.max(panelHeight, Math.min(maxHeight(), (int) (getMeasuredHeight() * anchorPoint)));
            default: return Math.min(panelHeight, maxHeight());
        }
    }

    private float slideOffset(int visible) {
        int range = maxHeight() - panelHeight;
        return range <= 0 ? 0 : (visible - panelHeight) / (float) range;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int h = i == 0 ? MeasureSpec.makeMeasureSpec(state == PanelState.HIDDEN ? height : Math.max(0, height - panelHeight), MeasureSpec.EXACTLY)
                    : lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.min(lp.height, height), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) getChildAt(0).layout(0, 0, r - l, getChildAt(0).getMeasuredHeight());
        View panel = panel();
        if (panel != null) {
            int top = dragTop >= 0 ? dragTop : height - visibleHeight(state);
            panel.layout(0, top, r - l, top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View panel = panel();
        if (panel == null || state == PanelState.HIDDEN) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        // Only a strip at the top of the panel, panelHeight tall, starts a drag here; the library
        // drags from anywhere on its drag view, which is the whole panel unless another view is
        // set.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= panel.getTop() && downY <= panel.getTop() + panelHeight
                && Math.abs(e.getY() - downY) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View panel = panel();
        if (panel == null) return false;
        int height = getHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return downY >= panel.getTop();
            case MotionEvent.ACTION_MOVE:
                dragTop = Math.max(height - maxHeight(), Math.min(height - panelHeight, (int) e.getY()));
                panel.offsetTopAndBottom(dragTop - panel.getTop());
                for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelSlide(panel, slideOffset(height - dragTop));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragTop < 0) return false;
                int visible = height - dragTop;
                // Fling speed is ignored here and the panel settles on the closest height, whereas
                // the library also uses the release velocity to pick the direction.
                PanelState nearest = PanelState.COLLAPSED;
                for (PanelState s : new PanelState[]{PanelState.ANCHORED, PanelState.EXPANDED}) {
                    if (Math.abs(visibleHeight(s) - visible) < Math.abs(visibleHeight(nearest) - visible)) nearest = s;
                }
                dragTop = -1;
                if (nearest == state) requestLayout();
                else setPanelState(nearest);
                return true;
            default:
                return false;
        }
    }
}
