/*
 * Holds auto-renewal entries as a list of FeeBean, each with a subject, a singleAmount and a
 * nextExecuteTime.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 自动续费管理
 */
public class FeeManagerBean {

    /**
     * The list is null until setList runs, which is not the same as an empty list.
     */
    private List<FeeBean> list;

    public List<FeeBean> getList() {
        return list;
    }

    public void setList(List<FeeBean> list) {
        this.list = list;
    }

    public static class FeeBean {

        private String subject;
        /**
         * The amount and the next time are Strings, so no arithmetic or date handling happens
         * here; callers parse them if needed.
         */
        private String singleAmount;
        private String nextExecuteTime;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSingleAmount() {
            return singleAmount;
        }

        public void setSingleAmount(String singleAmount) {
            this.singleAmount = singleAmount;
        }

        public String getNextExecuteTime() {
            return nextExecuteTime;
        }

        public void setNextExecuteTime(String nextExecuteTime) {
            this.nextExecuteTime = nextExecuteTime;
        }

    }

}
