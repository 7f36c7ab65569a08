/*
 * Declares one request that takes a lastId string and reports a CommListBean through a
 * BeanCallback.
 */
package com.zaldenex.kantian.interfaces;

import com.zaldenex.kantian.bean.CommListBean;
import com.zaldenex.kantian.callback.BeanCallback;

public interface Icangtousdhi {
    void doRequest(String lastId, BeanCallback<CommListBean> callback);
}
