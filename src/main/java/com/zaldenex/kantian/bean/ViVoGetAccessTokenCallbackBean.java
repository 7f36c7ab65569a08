/*
 * Getters only, with no setters or constructor, so data and access_token are filled only by
 * reflective field access.
 */
package com.zaldenex.kantian.bean;

public class ViVoGetAccessTokenCallbackBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
