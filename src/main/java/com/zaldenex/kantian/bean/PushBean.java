/*
 * Wraps an int status around a result holding one state int. result stays null until set, and both
 * ints read 0 when unset, so a missing value and a real zero look the same.
 */
package com.zaldenex.kantian.bean;

public class PushBean {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

    }

}
