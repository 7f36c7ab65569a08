/*
 * Holds one dated entry with a name and an int level; it implements Serializable, so it can be
 * written with Java object serialization, and its String and int fields are serializable too.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;

public class FlameCloudBean implements Serializable {

    private String dateTime;
    private String name;
    private int level;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
