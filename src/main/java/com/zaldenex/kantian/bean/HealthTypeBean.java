/*
 * Pairs an int type with a name string, both set by the only constructor and still changeable
 * through the setters, since neither field is final.
 */
package com.zaldenex.kantian.bean;

public class HealthTypeBean {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HealthTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
