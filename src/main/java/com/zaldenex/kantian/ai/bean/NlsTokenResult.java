/*
 * Carries a speech-service token inside a nested ResultBean, read through getResult().getToken()
 * and getExpireTime(). The result field starts null, so that chain throws NullPointerException if
 * nothing set it, and expireTime defaults to 0.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 语音服务的访问 token
 */
public class NlsTokenResult {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String token;
        private long expireTime;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

    }

}
