/*
 * Wraps a list of PollenData between start and end strings, alongside a separate size value.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 新版花粉数据
 */
public class PollenResponseV2 {
    private String start;      // 开始时间
    private String end;        // 结束时间
    /**
     * Set independently of datas; nothing keeps it equal to datas.size(), and it may be null.
     */
    private Integer size;      // 数据大小
    private List<PollenData> datas; // 花粉数据列表

    // 无参构造函数
    public PollenResponseV2() {}

    // 全参构造函数
    public PollenResponseV2(String start, String end, Integer size, List<PollenData> datas) {
        this.start = start;
        this.end = end;
        this.size = size;
        this.datas = datas;
    }

    // Getter 和 Setter 方法
    public String getStart() { return start; }
    public void setStart(String start) { this.start = start; }

    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }

    public Integer getSize() { return size; }
    public void setSize(Integer size) { this.size = size; }

    public List<PollenData> getDatas() { return datas; }
    public void setDatas(List<PollenData> datas) { this.datas = datas; }

    @Override
    public String toString() {
        // datas prints through List.toString, which in turn calls each PollenData's toString.
        return "Result{start='" + start + "', end='" + end + "', size=" + size + ", datas=" + datas + "}";
    }
}
