/*
 * Adds spacing around RecyclerView items and can paint a background colour behind them. The Model
 * picks which items get offsets: NONE spaces every item, BEGINNING only the first, MIDDLE only
 * those between the first and last, and END only the last. The colour fill happens in onDraw,
 * which runs before the items are drawn, so it sits beneath them.
 */
package com.zaldenex.kantian.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private Model model = Model.NONE;
    private final int itemSpace;
    private final int lineSpace;
    /**
     * 0 means no fill. Only the first constructor sets it; the others leave it 0 until
     * setBackgroundColor is called.
     */
    private int backgroundColor;

    /**
     * This constructor leaves model at its default, NONE.
     */
    public LinearItemDecoration(int itemSpace, int lineSpace, int backgroundColor) {
        this.itemSpace = itemSpace;
        this.lineSpace = lineSpace;
        this.backgroundColor = backgroundColor;
    }

    public LinearItemDecoration(int itemSpace, int lineSpace, Model model) {
        this.itemSpace = itemSpace;
        this.lineSpace = lineSpace;
        this.model = model;
    }

    public LinearItemDecoration(int bothSpace) {
        this(bothSpace, bothSpace);
    }

    public LinearItemDecoration(int bothSpace, Model model) {
        this(bothSpace, bothSpace, model);
    }

    public LinearItemDecoration(int itemSpace, int lineSpace) {
        this(itemSpace, lineSpace, Model.NONE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // This is the number of items in the current layout pass, not just the attached child views.
        int count = state.getItemCount();
        // A null model, from a constructor or from setModel, falls back to NONE here, so the
        // switch never sees null.
        if (model == null) this.model = Model.NONE;
        switch (this.model) {
            case BEGINNING:
                if (position == 0) {
                    outRect.left = itemSpace;
                    outRect.top = lineSpace;
                }
                break;
            case MIDDLE:
                // With 5 items, positions 1, 2 and 3 match, and the first and last items get no
                // offset.
                if (position > 0 && position < (count - 1)) {
                    outRect.left = itemSpace;
                    outRect.top = lineSpace;
                }
                break;
            case END:
                if (position == (count - 1)) {
                    outRect.right = itemSpace;
                    outRect.bottom = lineSpace;
                }
                break;
            case NONE:
                outRect.left = itemSpace;
                outRect.right = itemSpace;
                outRect.bottom = lineSpace;
                // Only the first item gets top space, while every item gets bottom space. Two
                // neighbours therefore end up lineSpace apart, not twice that.
                if (position == 0) {
                    outRect.top = lineSpace;
                }
                break;
        }
    }

    public enum Model {
        NONE(0), BEGINNING(1), MIDDLE(2), END(3);

        Model(int value) {
            this.value = value;
        }

        int value;
    }

    public LinearItemDecoration setModel(Model model) {
        this.model = model;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Fills the whole canvas, not only the area under the items.
        if (backgroundColor != 0)
            c.drawColor(backgroundColor);
        super.onDraw(c, parent, state);
    }
}
