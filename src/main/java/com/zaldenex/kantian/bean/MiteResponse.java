/*
 * Holds one list of MiteData entries, null until set. The setter keeps the given list itself
 * rather than a copy.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 尘螨数据
 */
public class MiteResponse {

    private List<MiteData> datas;

    public List<MiteData> getDatas() {
        return datas;
    }

    public void setDatas(List<MiteData> datas) {
        this.datas = datas;
    }

}
