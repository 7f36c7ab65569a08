/*
 * Adds equal horizontal spacing to each RecyclerView item, converting a dp amount to pixels for
 * each item. Left and right are both set, so adjacent items end up twice that amount apart.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2ItemDecoration extends RecyclerView.ItemDecoration {

    private final int itemSpaceDp;

    public ViewPager2ItemDecoration(int itemSpaceDp) {
        this.itemSpaceDp = itemSpaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left=outRect.right=dp2px(view.getContext(),itemSpaceDp);
    }

    private int dp2px(Context context,int dp){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dp*scale+0.5f);
    }
}
