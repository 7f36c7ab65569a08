/*
 * Holds one process-wide list of feed ad objects behind a lazily created singleton. Callers
 * replace the list's contents through the setter rather than the list itself, so earlier
 * references see the new ads.
 */
package com.zaldenex.kantian.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

public class AdCountInstance {

    /**
     * The field has no initializer, so it is still null here and the list is always created.
     */
    private AdCountInstance() {
        if (listTTFeedAd == null) {
            listTTFeedAd = new ArrayList<>();
        }
    }

    public static AdCountInstance getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Class initialization runs once, on the first getInstance call.
     */
    private static class SingletonInstance {
        private static final AdCountInstance INSTANCE = new AdCountInstance();
    }

    /**
     * 穿山甲广告实体类
     */
    private List<TTFeedAd> listTTFeedAd;

    public List<TTFeedAd> getListTTFeedAd() {
        return listTTFeedAd;
    }

    /**
     * Clears first and then copies; a null tmpList makes addAll throw after the list is already
     * empty.
     */
    public void setListTTFeedAd(List<TTFeedAd> tmpList) {
        listTTFeedAd.clear();
        listTTFeedAd.addAll(tmpList);
    }
}
