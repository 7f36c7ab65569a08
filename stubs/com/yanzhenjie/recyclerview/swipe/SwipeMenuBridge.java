// Stand-in for recyclerview-swipe's clicked-button report: which button, on which row.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Always reports the right side, since only right-side menus open here; the library also reports
 * taps on left-side menu buttons.
 */
public class SwipeMenuBridge {
    public static final int RIGHT_DIRECTION = -1;

    private final int position;
    private final int adapterPosition;
    private final SwipeMenuRecyclerView recyclerView;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int position, int adapterPosition) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    public int getDirection() { return RIGHT_DIRECTION; }
    public int getPosition() { return position; }
    public int getAdapterPosition() { return adapterPosition; }
    public void closeMenu() { recyclerView.smoothCloseMenu(); }
}
