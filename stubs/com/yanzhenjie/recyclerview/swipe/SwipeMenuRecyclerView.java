// Stand-in for recyclerview-swipe's list (the served 1.1.4 is built on the old support RecyclerView): swiping a row
// to the left (a finger moving sideways across it) opens its right-side menu buttons beside the row; a tap on one reports
// it. A long press opens nothing (it is the drag of a row's handle).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library slides the row aside to uncover its menu, but this stub floats the right-side
 * buttons in a popup over the row's end; the left-side menu is built but never shown, so a
 * rightward swipe opens nothing.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private PopupWindow openMenu;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            private boolean swiped;

            @Override
            public boolean onDown(MotionEvent e) {
                swiped = false;
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!swiped && e1 != null && e1.getX() - e2.getX() > Math.abs(e2.getY() - e1.getY())) swiped = openMenuAt(e1.getX(), e1.getY());
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) { menuCreator = creator; }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) { menuItemClickListener = listener; }

    /**
     * Dismisses the popup at once, with none of the library's closing scroll animation.
     */
    public void smoothCloseMenu() {
        if (openMenu != null) openMenu.dismiss();
        openMenu = null;
    }

    /** Opens the menu of the row under the point; returns whether the row has one. */
    public boolean openMenuAt(float x, float y) {
        View row = findChildViewUnder(x, y);
        if (row == null || menuCreator == null) return false;
        int adapterPosition = getChildAdapterPosition(row);
        SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
        menuCreator.onCreateMenu(left, right, getChildViewHolder(row).getItemViewType());
        if (!right.hasMenuItems()) return false;
        smoothCloseMenu();
        LinearLayout bar = new LinearLayout(getContext());
        for (int i = 0; i < right.getMenuItems().size(); i++) {
            SwipeMenuItem item = right.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setText(item.text);
            button.setTextSize(item.textSize);
            button.setTextColor(item.textColor);
            button.setBackgroundColor(item.backgroundColor);
            button.setGravity(Gravity.CENTER);
            int index = i;
            button.setOnClickListener(v -> {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(new SwipeMenuBridge(this, index, adapterPosition));
                }
            });
            bar.addView(button, new LinearLayout.LayoutParams(item.width, row.getHeight() > 0 ? row.getHeight() : item.height));
        }
        openMenu = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        openMenu.setBackgroundDrawable(new ColorDrawable(0));
        openMenu.setOutsideTouchable(true);
        openMenu.showAsDropDown(row, 0, -row.getHeight(), Gravity.END);
        return true;
    }
}
