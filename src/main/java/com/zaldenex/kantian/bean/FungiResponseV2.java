/*
 * Wraps a list of FungiData entries under datas; the list is null until set.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 新版真菌数据
 */
public class FungiResponseV2 {

    private List<FungiData> datas;

    public List<FungiData> getDatas() {
        return datas;
    }

    public void setDatas(List<FungiData> datas) {
        this.datas = datas;
    }

}
