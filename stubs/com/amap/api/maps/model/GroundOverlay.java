// Stand-in for AMap's GroundOverlay: an image laid over a box of the map; nothing is drawn.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class GroundOverlay {
    private final AMap map;
    private BitmapDescriptor image;
    private float transparency;

    public GroundOverlay(AMap map, GroundOverlayOptions options) {
        this.map = map;
        image = options.image;
        transparency = options.transparency;
    }

    public void setImage(BitmapDescriptor image) { this.image = image; }
    public void setTransparency(float transparency) { this.transparency = transparency; }
    public float getTransparency() { return transparency; }
    public void remove() { map.removeOverlay(this); }
}
