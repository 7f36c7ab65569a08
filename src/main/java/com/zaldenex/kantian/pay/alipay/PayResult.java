/*
 * Holds the resultStatus, result and memo entries of a payment call's result map, read once in the
 * constructor. A null map or missing keys leave the fields null, and toString then prints null for
 * them.
 */
package com.zaldenex.kantian.pay.alipay;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
