/*
 * One selectable typhoon forecast agency entry: a display name, a select flag, the
 * TyphoonForecastAgency value it stands for, and an index. The constructor sets all four at once,
 * and there is no no-argument constructor, so every instance starts fully populated. The setters
 * then let a caller flip select or change the other fields in place.
 */
package com.zaldenex.kantian.bean;

import com.zg.map.code.TyphoonForecastAgency;

/**
 * 台风预报机构，select 为是否显示
 */
public class TaifengMode {

    private String name;
    private boolean select;
    private TyphoonForecastAgency typhoonForecastAgency;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public TyphoonForecastAgency getTyphoonForecastAgency() {
        return typhoonForecastAgency;
    }

    public void setTyphoonForecastAgency(TyphoonForecastAgency typhoonForecastAgency) {
        this.typhoonForecastAgency = typhoonForecastAgency;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public TaifengMode(String name, boolean select, TyphoonForecastAgency typhoonForecastAgency, int index) {
        this.name = name;
        this.select = select;
        this.typhoonForecastAgency = typhoonForecastAgency;
        this.index = index;
    }
}
