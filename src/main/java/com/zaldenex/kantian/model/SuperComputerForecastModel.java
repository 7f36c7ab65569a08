/*
 * Immutable holder for one forecast element entry. The constructor sets all five values once,
 * without validation, so any string may be null. Getters are the only access.
 */
package com.zaldenex.kantian.model;

/**
 * 超算预报要素：标识、是否会员、预览图名、标题、说明
 */
public class SuperComputerForecastModel {

    private final String identifier;
    private final boolean needVip;
    private final String postImage;
    private final String title;
    private final String desc;

    public SuperComputerForecastModel(String identifier, boolean needVip, String postImage, String title, String desc) {
        this.identifier = identifier;
        this.needVip = needVip;
        this.postImage = postImage;
        this.title = title;
        this.desc = desc;
    }

    public String getIdentifier() { return identifier; }
    public boolean getNeedVip() { return needVip; }
    public String getPostImage() { return postImage; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
}
