/*
 * Wraps one list of VipOrderBean entries behind a getter and setter; toString prints that list
 * through each element's own toString.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 功能描述：支付成功返回的商品
 */
public class VipOrderListBean {

    private List<VipOrderBean> list;

    public List<VipOrderBean> getList() {
        return list;
    }

    public void setList(List<VipOrderBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "VipOrderListBean{" +
                "list=" + list +
                '}';
    }
}
