/*
 * Single-field holder for a token string, null until setToken is called.
 */
package com.zaldenex.kantian.bean;

public class ResultTokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
