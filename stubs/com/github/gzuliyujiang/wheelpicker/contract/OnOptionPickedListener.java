// Stand-in for AndroidPicker's OnOptionPickedListener callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
