/*
 * Holds one list of ProductBean entries, null until set; the setter keeps the caller's list
 * itself.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class ProductListBean {

    private List<ProductBean> productList;

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

}
