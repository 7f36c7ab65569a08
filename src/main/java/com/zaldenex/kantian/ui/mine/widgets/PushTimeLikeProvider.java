package com.zaldenex.kantian.ui.mine.widgets;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies a two-level wheel of hour then minute. The third level is empty and hidden.
 */
public class PushTimeLikeProvider implements LinkageProvider {
    private Boolean isMorning = false;

    public PushTimeLikeProvider(Boolean isMorning) {
        this.isMorning = isMorning;
    }

    /**
     * 提供第一级数据
     */
    @Override
    public List<String> provideFirstData() {
        // The flag is unboxed here, so a null passed to the constructor throws
        // NullPointerException.
        if (isMorning) {
            // Morning offers hours 6 to 12 and evening offers 17 to 22. Both lists are fixed-size.
            return Arrays.asList("6", "7", "8", "9", "10", "11", "12");
        } else {
            return Arrays.asList("17", "18", "19", "20", "21", "22");
        }
    }

    /**
     * 提供第二级数据
     *
     * @param index 当前选中的第一级数据位置
     * @return 第二级数据
     */
    @Override
    public List<String> linkageSecondData(int index) {
        // Every hour gets the same half-hour steps, so the index is ignored. For example, evening
        // times run 17:00 to 22:30.
        return Arrays.asList("00", "30");
    }

    /**
     * 提供第三级数据
     *
     * @param firstIndex  当前选中的第一级数据位置
     * @param secondIndex 当前选中的第二级数据位置
     * @return 第三级数据
     */
    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<>();
    }

    /**
     * 查找第首次显示时第一级数据的默认选中位置
     *
     * @param firstItem 第一级数据
     * @return 默认选中位置
     */
    @Override
    public int findFirstIndex(Object firstItem) {
        // Always preselects the first entry (6 or 17), whatever item is passed.
        return 0;
    }

    /**
     * 查找第首次显示时第二级数据的默认选中位置
     *
     * @param firstIndex 当前选中的第一级数据位置
     * @param secondItem 第二级数据
     * @return 默认选中位置
     */
    @Override
    public int findSecondIndex(int firstIndex, Object secondItem) {
        return 0;
    }

    /**
     * 查找第首次显示时第三级数据的默认选中位置
     *
     * @param firstIndex  当前选中的第一级数据位置
     * @param secondIndex 当前选中的第二级数据位置
     * @param thirdItem   第三级数据
     * @return 默认选中位置
     */
    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdItem) {
        return 0;
    }

    /**
     * 是否显示第一级
     *
     * @return true：显示
     */
    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    /**
     * 是否显示第三级
     *
     * @return true：显示
     */
    @Override
    public boolean thirdLevelVisible() {
        return false;
    }
}
