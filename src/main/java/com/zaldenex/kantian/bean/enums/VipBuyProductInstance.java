/*
 * Keeps one process-wide VipProductBeanV2 reference behind a lazily created singleton, and returns
 * its product list, or null while no bean is set.
 */
package com.zaldenex.kantian.bean.enums;

import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.bean.VipProductBeanV2;

import java.util.List;

public class VipBuyProductInstance {

    /**
     * The JVM initializes this holder class on the first getInstance call, creating exactly one
     * instance at that point.
     */
    private static class SingletonInstance {
        private static final VipBuyProductInstance INSTANCE = new VipBuyProductInstance();
    }

    public static VipBuyProductInstance getInstance() {
        return VipBuyProductInstance.SingletonInstance.INSTANCE;
    }

    private VipBuyProductInstance() {
    }

    private VipProductBeanV2 vipProductBean;

    public VipProductBeanV2 getVipProductBean() {
        return vipProductBean;
    }

    public void setVipProductBean(VipProductBeanV2 vipProductBean) {
        this.vipProductBean = vipProductBean;
    }

    public List<ProductBean> getProductBeanV3List() {
        if (vipProductBean != null) {
            return vipProductBean.getProductList();
        }
        return null;
    }

}
