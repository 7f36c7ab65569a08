// Stand-in for AMap's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate changeLatLng(LatLng latLng) { return new CameraUpdate(latLng, null, null); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom, null); }
    public static CameraUpdate newLatLng(LatLng latLng) { return changeLatLng(latLng); }
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(latLng, zoom, null); }
    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate(p.target, p.zoom, null); }
    /**
     * The padding is dropped here; AMap keeps that much space round the box.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(null, null, bounds); }
}
