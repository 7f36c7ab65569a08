package com.zaldenex.kantian.util;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图点聚合：按经纬度网格（gridSize 度）把点合成一个标记，标记标题为点数，点击回调该格内的全部点
 */
public class ClusterOverlay {
    private final AMap aMap;
    private final double gridSize;
    private final List<ClusterItem> items = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private ClusterClickListener clusterClickListener;

    public ClusterOverlay(AMap aMap, List<ClusterItem> items, double gridSize) {
        this.aMap = aMap;
        this.gridSize = gridSize;
        if (items != null) this.items.addAll(items);
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            if (clusterClickListener != null && object instanceof List) {
                @SuppressWarnings("unchecked")
                List<ClusterItem> list = (List<ClusterItem>) object;
                clusterClickListener.onClick(marker, list);
                return true;
            }
            return false;
        });
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        this.clusterClickListener = listener;
    }

    public void addClusterItem(ClusterItem item) {
        items.add(item);
        assignClusters();
    }

    private void assignClusters() {
        for (Marker marker : markers) marker.remove();
        markers.clear();
        Map<String, List<ClusterItem>> cells = new LinkedHashMap<>();
        for (ClusterItem item : items) {
            LatLng p = item.getPosition();
            String key = (long) Math.floor(p.latitude / gridSize) + "," + (long) Math.floor(p.longitude / gridSize);
            List<ClusterItem> cell = cells.get(key);
            if (cell == null) cells.put(key, cell = new ArrayList<>());
            cell.add(item);
        }
        for (List<ClusterItem> cell : cells.values()) {
            double lat = 0, lng = 0;
            for (ClusterItem item : cell) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(lat / cell.size(), lng / cell.size()))
                    .title(String.valueOf(cell.size())).anchor(0.5f, 0.5f));
            marker.setObject(cell);
            markers.add(marker);
        }
    }

    public void onDestroy() {
        aMap.setOnMarkerClickListener(null);
        for (Marker marker : markers) marker.remove();
        markers.clear();
        items.clear();
    }
}
