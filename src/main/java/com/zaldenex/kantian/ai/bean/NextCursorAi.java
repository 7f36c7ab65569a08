/*
 * Holds an int before_id and a before_time string, which are 0 and null until set.
 */
package com.zaldenex.kantian.ai.bean;

public class NextCursorAi {

    private int before_id;
    private String before_time;

    public String getBefore_time() {
        return before_time;
    }

    public void setBefore_time(String before_time) {
        this.before_time = before_time;
    }

    public int getBefore_id() {
        return before_id;
    }

    public void setBefore_id(int before_id) {
        this.before_id = before_id;
    }
}
