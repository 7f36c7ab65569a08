/*
 * Public-field holder for a time axis response: a status plus a result with host, global, bbox and
 * time, image and JSON string series.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class TimeAxisDataBean {
    public ResultEntity result;
    public Integer status;

    public static class ResultEntity {

        public String host;
        public Integer global;
        public List<Double> bbox;
        public List<String> timeSeries;
        public List<String> imgSeries;
        public List<String> jsonSeries;

    }
}
