// Stand-in for AndroidPicker's OnOptionSelectedListener callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
