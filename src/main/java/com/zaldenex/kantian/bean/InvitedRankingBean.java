/*
 * Holds a name, a head image URL and pull as a boxed Integer. Because pull is an object, it reads
 * null rather than 0 until set, so callers unboxing it must check for null first.
 */
package com.zaldenex.kantian.bean;

public class InvitedRankingBean {

    private String name;
    private String headImgUrl;
    private Integer pull;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public Integer getPull() {
        return pull;
    }

    public void setPull(Integer pull) {
        this.pull = pull;
    }

}
