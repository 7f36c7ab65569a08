/*
 * Wraps one list of InvitedCarouselBean under the name data; the list stays null until setData is
 * called.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class InvitedCarouselListBean {
    private List<InvitedCarouselBean> data;

    public List<InvitedCarouselBean> getData() {
        return data;
    }

    public void setData(List<InvitedCarouselBean> data) {
        this.data = data;
    }
}
