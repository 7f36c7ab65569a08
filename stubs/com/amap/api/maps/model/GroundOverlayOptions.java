// Stand-in for AMap's GroundOverlayOptions.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    BitmapDescriptor image;
    /**
     * Bounds, zIndex and anchor are stored only; no overlay here is placed or layered by them.
     */
    LatLngBounds bounds;
    float transparency;
    float zIndex;
    float anchorU = 0.5f, anchorV = 0.5f;

    public GroundOverlayOptions image(BitmapDescriptor image) { this.image = image; return this; }
    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) { this.bounds = bounds; return this; }
    public GroundOverlayOptions transparency(float transparency) { this.transparency = transparency; return this; }
    public GroundOverlayOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public GroundOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }
}
