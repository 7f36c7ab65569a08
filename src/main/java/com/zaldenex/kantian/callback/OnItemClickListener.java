/*
 * Receives click and long-click events for an item, with its parent, view, data and position.
 */
package com.zaldenex.kantian.callback;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {


    void onItemClick(ViewGroup parent, View view, T item, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T item, int position);
}
