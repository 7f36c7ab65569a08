package com.zaldenex.kantian.util;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Receives clicks on a cluster marker together with every item grouped under it.
 */
public interface ClusterClickListener {
    /**
     * 点击事件回调
     *
     * @param marker           Marker
     * @param clusterItemList 当前聚合点（可能包括多个）中包括的所有 ClusterItem
     */
    void onClick(Marker marker, List<ClusterItem> clusterItemList);
}
