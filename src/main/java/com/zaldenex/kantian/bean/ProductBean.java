/*
 * Describes one product: id, sortId, title, two BigDecimal prices, identifyType with an identify
 * string, a message, three spur strings, an AiHealthPackInfo, and payType with orderNum. The class
 * implements Serializable, so an instance can be written with Java serialization only if
 * AiHealthPackInfo is serializable too; otherwise writing one with a non-null aiHealthPack throws
 * NotSerializableException.
 */
package com.zaldenex.kantian.bean;

import com.zaldenex.kantian.ai.bean.AiHealthPackInfo;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员商品；payType 与 orderNum 在支付后填写
 */
public class ProductBean implements Serializable {

    /**
     * id and sortId are separate ints, and nothing here derives one from the other or checks that
     * either is unique.
     */
    private int id;
    private int sortId;
    private String title;
    /**
     * BigDecimal keeps exact decimal values, so compare prices with compareTo rather than equals:
     * 1.0 and 1.00 are equal by compareTo but not by equals, because equals also compares scale.
     */
    private BigDecimal originPrice;
    private BigDecimal price;
    /**
     * An int paired with the identify string below; nothing in this class ties a given type number
     * to a format for identify.
     */
    private int identifyType;
    private String identify;
    private String message;
    private String spurUpBadge;
    private String spurMsg;
    private String spurDownBadge;
    /**
     * Null until set, and a product without a pack keeps it null, so callers must check before
     * reading through it.
     */
    private AiHealthPackInfo aiHealthPack;
    private String payType;
    private String orderNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(int identifyType) {
        this.identifyType = identifyType;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSpurUpBadge() {
        return spurUpBadge;
    }

    public void setSpurUpBadge(String spurUpBadge) {
        this.spurUpBadge = spurUpBadge;
    }

    public String getSpurMsg() {
        return spurMsg;
    }

    public void setSpurMsg(String spurMsg) {
        this.spurMsg = spurMsg;
    }

    public String getSpurDownBadge() {
        return spurDownBadge;
    }

    public void setSpurDownBadge(String spurDownBadge) {
        this.spurDownBadge = spurDownBadge;
    }

    public AiHealthPackInfo getAiHealthPack() {
        return aiHealthPack;
    }

    public void setAiHealthPack(AiHealthPackInfo aiHealthPack) {
        this.aiHealthPack = aiHealthPack;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

}
