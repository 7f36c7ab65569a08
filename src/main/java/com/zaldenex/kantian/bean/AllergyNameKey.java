/*
 * A mutable name and key pair, built through its two-argument constructor.
 */
package com.zaldenex.kantian.bean;

/**
 * 过敏项中文名与英文键
 */
public class AllergyNameKey {

    private String name;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * This is the only constructor, so Java supplies no no-arg constructor.
     */
    public AllergyNameKey(String name, String key) {
        this.name = name;
        this.key = key;
    }
}
