/*
 * Serializable wrapper around an ArrayList of ProductBeanV2; serializing it succeeds only if
 * ProductBeanV2 is serializable too.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能描述：VIP页面产品相关信息返回对象
 */
public class VipProductBean implements Serializable {
    private ArrayList<ProductBeanV2> productList;

    public ArrayList<ProductBeanV2> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductBeanV2> productList) {
        this.productList = productList;
    }
}
