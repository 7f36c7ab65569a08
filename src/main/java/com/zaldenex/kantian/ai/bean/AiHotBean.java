package com.zaldenex.kantian.ai.bean;

/**
 * Pairs a description string with an int type; its only constructor takes both values, so there is
 * no empty instance.
 */
public class AiHotBean {

    private String hotDesc;
    private int type;

    public String getHotDesc() {
        return hotDesc;
    }

    public void setHotDesc(String hotDesc) {
        this.hotDesc = hotDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AiHotBean(String hotDesc, int type) {
        this.hotDesc = hotDesc;
        this.type = type;
    }
}
