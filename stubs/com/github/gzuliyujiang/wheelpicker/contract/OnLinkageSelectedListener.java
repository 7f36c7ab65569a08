// Stand-in for AndroidPicker's OnLinkageSelectedListener callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
