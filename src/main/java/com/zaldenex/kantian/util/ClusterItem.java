/*
 * Items for AMap clustering, each giving its map position.
 */
package com.zaldenex.kantian.util;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {
    /**
     * marker位置坐标点
     */
    LatLng getPosition();
}
