/*
 * Parses the map returned by an authorization call. resultStatus, result and memo are copied from
 * the map. result is then split on "&" into key=value items, and only result_code and auth_code
 * are kept. A null map or a missing result leaves the affected fields null.
 */
package com.zaldenex.kantian.pay.alipay;

import java.util.Map;

/**
 * 支付宝授权返回的结果，result 为 "&" 连接的 key=value
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Items without "=" are skipped. Only the first "=" splits an item, so a value may itself
        // contain "=", and keys other than the two checked are ignored.
        for (String item : result.split("&")) {
            int i = item.indexOf('=');
            if (i < 0) continue;
            String value = item.substring(i + 1);
            // With removeBrackets, one pair of surrounding double quotes is stripped, so a value
            // written as "xy" in quotes becomes xy. A single quote character alone is kept,
            // because the length must exceed 1.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = item.substring(0, i);
            if (key.equals("result_code")) resultCode = value;
            else if (key.equals("auth_code")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
