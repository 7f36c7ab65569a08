// Stand-in for AMap's Polygon: keeps its points; nothing is drawn.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polygon {
    private final AMap map;
    private final List<LatLng> points;
    private final int fillColor;

    public Polygon(AMap map, PolygonOptions options) {
        this.map = map;
        points = options.points;
        fillColor = options.fillColor;
    }

    public List<LatLng> getPoints() { return points; }
    public int getFillColor() { return fillColor; }
    public void remove() { map.removeOverlay(this); }
}
