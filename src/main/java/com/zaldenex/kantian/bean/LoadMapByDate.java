/*
 * Pairs a date string with an int load flag; loadState starts at 0, which its field comment reads
 * as not loaded, until setLoadState changes it.
 */
package com.zaldenex.kantian.bean;

/*
下载 mapdata的日期和加载状态
 */
public class LoadMapByDate {
    /**
     * A plain String, so no date format is checked here.
     */
    private String loadDate;  //下载日期
    private int loadState;  //0 未加載 1 已加載

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }
}
