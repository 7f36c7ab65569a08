/*
 * Carries a status plus a msg holding a user id, a list of layer integers and an update time
 * string.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class WeatherLayerSortBean {

    /**
     * A boxed Integer, so status can be null, unlike the int status in WeatherLayerBean.
     */
    public Integer status;
    public MsgEntity msg;

    public static class MsgEntity {

        public String userId;
        public List<Integer> layer;
        public String updatetime;

        @Override
        public String toString() {
            return "MsgEntity{" +
                    "userId='" + userId + '\'' +
                    ", layer=" + layer +
                    ", updatetime='" + updatetime + '\'' +
                    '}';
        }
    }
}
