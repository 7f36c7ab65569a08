/*
 * Same shape as InvitedCarouselListBean but holds InvitedCarouselV002Bean items in data, null
 * until setData runs.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class InvitedCarouselV002ListBean {
    private List<InvitedCarouselV002Bean> data;

    public List<InvitedCarouselV002Bean> getData() {
        return data;
    }

    public void setData(List<InvitedCarouselV002Bean> data) {
        this.data = data;
    }
}
