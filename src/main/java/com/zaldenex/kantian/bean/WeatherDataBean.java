/*
 * Public-field holder for a weather layer response: a status plus a result with host, global,
 * lastTime, bbox and time, image and JSON series.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class WeatherDataBean {
    public Integer status;
    public ResultEntity result;

    public static class ResultEntity {
        public String host;
        public Integer global;
        public String lastTime;
        public List<Double> bbox;
        public List<String> timeSeries;
        public List<String> imgSeries;
        public List<String> jsonSeries;

        /**
         * Prints every field, with lastTime placed last and unquoted, unlike host.
         */
        @Override
        public String toString() {
            return "ResultEntity{" +
                    "host='" + host + '\'' +
                    ", global=" + global +
                    ", bbox=" + bbox +
                    ", timeSeries=" + timeSeries +
                    ", imgSeries=" + imgSeries +
                    ", jsonSeries=" + jsonSeries +
                    ", lastTime=" + lastTime +
                    '}';
        }
    }
}
