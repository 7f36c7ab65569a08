/*
 * Describes one mite entry by code, Chinese name and integer level, and is the element type of the
 * mite_info list in MiteData.
 */
package com.zaldenex.kantian.bean;

public class MiteInfo {  //单个螨情况信息
    private String mite_code; //螨code
    private String mite_name_zh; //螨中文名字
    /**
     * Reads 0 when the object was built with the no-arg constructor and the level was never set.
     */
    private int mite_level; //螨等级

    /**
     * Kept alongside the three-argument constructor; without it, declaring that one would remove
     * the default constructor.
     */
    public MiteInfo() {
    }

    public MiteInfo(String mite_code, String mite_name_zh, int mite_level) {
        this.mite_code = mite_code;
        this.mite_name_zh = mite_name_zh;
        this.mite_level = mite_level;
    }

    public String getMite_code() {
        return mite_code;
    }

    public void setMite_code(String mite_code) {
        this.mite_code = mite_code;
    }

    public String getMite_name_zh() {
        return mite_name_zh;
    }

    public void setMite_name_zh(String mite_name_zh) {
        this.mite_name_zh = mite_name_zh;
    }

    public int getMite_level() {
        return mite_level;
    }

    public void setMite_level(int mite_level) {
        this.mite_level = mite_level;
    }
}
