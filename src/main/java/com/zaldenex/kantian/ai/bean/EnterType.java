/*
 * Holds an entry type plus an optional forecast time and location.
 */
package com.zaldenex.kantian.ai.bean;

// 来源的入口类型
public class EnterType {
    // 入口类型
    private int type;
    // 预报时间
    private String fc_time;
    // 所打开的地址
    private ResolverLocationBean location;

    public ResolverLocationBean getLocation() {
        return location;
    }

    public void setLocation(ResolverLocationBean location) {
        this.location = location;
    }

    /**
     * The one-argument constructor leaves fc_time and location null; use the three-argument
     * constructor or the setters to supply them.
     */
    public EnterType(int type) {
        this.type = type;
    }

    /**
     * The time arrives as fctime and is stored in fc_time without parsing.
     */
    public EnterType(int type,String fctime,ResolverLocationBean location) {
        this.type = type;
        this.fc_time = fctime;
        this.location = location;
    }

    public String getFc_time() {
        return fc_time;
    }

    public void setFc_time(String fc_time) {
        this.fc_time = fc_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
