/*
 * Pairs an AI feature's display name with an integer type code. It is built either through the
 * two-argument constructor or through the empty constructor followed by the setters.
 */
package com.zaldenex.kantian.bean;

public class AiFunctionBean {
    /**AI功能名称*/
    private String aiFunName;
    /**AI功能类型*/
    private int aiFunType;

    public AiFunctionBean(String aiFunName, int aiFunType){
        this.aiFunName = aiFunName;
        this.aiFunType = aiFunType;
    }

    /**
     * Leaves the name null and the type 0 until the setters run.
     */
    public AiFunctionBean(){

    }

    public String getAiFunName() {
        return aiFunName;
    }

    public void setAiFunName(String aiFunName) {
        this.aiFunName = aiFunName;
    }

    public int getAiFunType() {
        return aiFunType;
    }

    public void setAiFunType(int aiFunType) {
        this.aiFunType = aiFunType;
    }
}
