/*
 * Holds one current-conditions snapshot: weather codes, temperatures, wind, humidity, UV,
 * visibility, pressure, precipitation totals over several spans, an update time, and three tip
 * lists. Every member is a plain field with a getter and a setter; nothing is derived or checked.
 * aqi alone has a non-zero starting value, so all other numbers read 0 when unset.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class RealtimeWeatherDetailBean {

    /**
     * getAqi returns -10000 until setAqi runs, so code that checks for an unset value must compare
     * with -10000, not 0.
     */
    private int aqi = -10000;//空气质量
    private String wp;        //	 天气现象代码
    private String wp2;       //	天气现象代码2
    /**
     * A double, while high and low are ints; comparing tem with them promotes the int side to
     * double, so 21.5 compared with a high of 21 counts as above it.
     */
    private double tem;       //	温度
    private int high;         //	最高温度
    private int low;          //	最低温度
    private double feelTem;   //	体感温度
    private String wsDesc;    //	风速描述
    private double ws;        //	风速
    private double gust;      //	阵风
    private String wdDesc;    //	风向描述
    /**
     * An int defaulting to 0, so a missing reading and a real 0 look the same.
     */
    private int rh;           //	相对湿度
    /**
     * A String, while uvLevel is an int; nothing here converts one into the other or keeps them
     * consistent.
     */
    private String uv;        //	紫外线指数
    private int uvLevel;      //	紫外线指数等级
    private int vis;          //	能见度
    private int prs;          //	气压
    /**
     * The five totals are set independently; nothing checks that a longer span is at least as
     * large as a shorter one.
     */
    private double pre_1h;    //1小时累计降水
    private double pre_3h;    //3小时累计降水
    private double pre_6h;    //6小时累计降水
    private double pre_12h;   //12小时累计降水
    private double pre_24h;   //24小时累计降水
    private String dataUpTime;  //实况天气更新时间
    /**
     * tipMsgs, tipTypes and tipFlags are separate lists with no enforced equal length, so reading
     * them by a shared index needs a bound check on each.
     */
    private List<String> tipMsgs; //提示信息
    private List<String> tipTypes; //提示信息类型
    private List<Integer> tipFlags; //提示信息标识
    /**
     * Getter and setter come first in the class, but the field is otherwise like the other
     * description strings.
     */
    private String gustDesc; //阵风描述


    public String getGustDesc() {
        return gustDesc;
    }

    public void setGustDesc(String gustDesc) {
        this.gustDesc = gustDesc;
    }

    public List<Integer> getTipFlags() {
        return tipFlags;
    }

    /**
     * Stores the caller's list reference without copying.
     */
    public void setTipFlags(List<Integer> tipFlags) {
        this.tipFlags = tipFlags;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getWp2() {
        return wp2;
    }

    public void setWp2(String wp2) {
        this.wp2 = wp2;
    }

    public double getTem() {
        return tem;
    }

    public void setTem(double tem) {
        this.tem = tem;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public double getFeelTem() {
        return feelTem;
    }

    public void setFeelTem(double feelTem) {
        this.feelTem = feelTem;
    }

    public String getWsDesc() {
        return wsDesc;
    }

    public void setWsDesc(String wsDesc) {
        this.wsDesc = wsDesc;
    }

    public double getWs() {
        return ws;
    }

    public void setWs(double ws) {
        this.ws = ws;
    }

    public double getGust() {
        return gust;
    }

    public void setGust(double gust) {
        this.gust = gust;
    }

    public String getWdDesc() {
        return wdDesc;
    }

    public void setWdDesc(String wdDesc) {
        this.wdDesc = wdDesc;
    }

    public int getRh() {
        return rh;
    }

    public void setRh(int rh) {
        this.rh = rh;
    }

    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public int getUvLevel() {
        return uvLevel;
    }

    public void setUvLevel(int uvLevel) {
        this.uvLevel = uvLevel;
    }

    public int getVis() {
        return vis;
    }

    public void setVis(int vis) {
        this.vis = vis;
    }

    public int getPrs() {
        return prs;
    }

    public void setPrs(int prs) {
        this.prs = prs;
    }

    public double getPre_1h() {
        return pre_1h;
    }

    public void setPre_1h(double pre_1h) {
        this.pre_1h = pre_1h;
    }

    public double getPre_3h() {
        return pre_3h;
    }

    public void setPre_3h(double pre_3h) {
        this.pre_3h = pre_3h;
    }

    public double getPre_6h() {
        return pre_6h;
    }

    public void setPre_6h(double pre_6h) {
        this.pre_6h = pre_6h;
    }

    public double getPre_12h() {
        return pre_12h;
    }

    public void setPre_12h(double pre_12h) {
        this.pre_12h = pre_12h;
    }

    public double getPre_24h() {
        return pre_24h;
    }

    public void setPre_24h(double pre_24h) {
        this.pre_24h = pre_24h;
    }

    public String getDataUpTime() {
        return dataUpTime;
    }

    /**
     * Stored as received; nothing parses it as a time.
     */
    public void setDataUpTime(String dataUpTime) {
        this.dataUpTime = dataUpTime;
    }

    public List<String> getTipMsgs() {
        return tipMsgs;
    }

    public void setTipMsgs(List<String> tipMsgs) {
        this.tipMsgs = tipMsgs;
    }

    public List<String> getTipTypes() {
        return tipTypes;
    }

    /**
     * Replaces only tipTypes; tipMsgs and tipFlags keep their old lists, so updating one of the
     * three can leave them out of step.
     */
    public void setTipTypes(List<String> tipTypes) {
        this.tipTypes = tipTypes;
    }
}
