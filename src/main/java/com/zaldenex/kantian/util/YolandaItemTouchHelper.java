/*
 * Keeps its own reference to the callback passed in so it can be read back; setCallback changes
 * only this reference, not the callback the superclass uses.
 */
package com.zaldenex.kantian.util;

import androidx.recyclerview.widget.ItemTouchHelper;

public class YolandaItemTouchHelper  extends ItemTouchHelper {
    ItemTouchHelper.Callback mCallback;
    public YolandaItemTouchHelper(Callback callback) {
        super(callback);
        mCallback = callback;
    }

    /**
     * 获取设置的回调
     */
    public Callback getCallback() {
        return mCallback;
    }

    /**
     * 设置helper回调
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

}
