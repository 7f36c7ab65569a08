// Stand-in for SolarEngine's purchase event.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SEPurchaseEventModel {
    private final String orderId, currencyType, payType, productId, productName, failReason;
    private final double payAmount;
    private final int productNum, payStatus;
    private final JSONObject customProperties;

    public SEPurchaseEventModel(String orderId, double payAmount, String currencyType, String payType, String productId,
                                String productName, int productNum, int payStatus, String failReason, JSONObject customProperties) {
        this.orderId = orderId;
        this.payAmount = payAmount;
        this.currencyType = currencyType;
        this.payType = payType;
        this.productId = productId;
        this.productName = productName;
        this.productNum = productNum;
        this.payStatus = payStatus;
        this.failReason = failReason;
        this.customProperties = customProperties;
    }

    public String getOrderId() { return orderId; }
    public double getPayAmount() { return payAmount; }
    public String getPayType() { return payType; }
}
