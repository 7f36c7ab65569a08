/*
 * Holds two unchecked ints, an icon position and an icon type, both set by the constructor and
 * changeable later through setters.
 */
package com.zaldenex.kantian.ui;

// 健康预报控件与页面通信 事件
public class HealthEventClick {
    //   图标位置
    private int position;
    //   图标类型
    private int mapType;

    public HealthEventClick(int position, int mapType) {
        this.position = position;
        this.mapType = mapType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
