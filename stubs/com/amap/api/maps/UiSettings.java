// Stand-in for AMap's UiSettings: keeps the switches.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, zoomGestures = true, scrollGestures = true, rotateGestures = true,
            tiltGestures = true, compass, scaleControls, myLocationButton, allGestures = true;
    private int logoPosition;

    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomGesturesEnabled(boolean b) { zoomGestures = b; }
    public void setScrollGesturesEnabled(boolean b) { scrollGestures = b; }
    public void setRotateGesturesEnabled(boolean b) { rotateGestures = b; }
    public boolean isRotateGesturesEnabled() { return rotateGestures; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public boolean isScrollGesturesEnabled() { return scrollGestures; }
    public boolean isTiltGesturesEnabled() { return tiltGestures; }
    public void setTiltGesturesEnabled(boolean b) { tiltGestures = b; }
    /**
     * Sets only its own flag, so the single gesture getters keep their values, whereas AMap's call
     * switches every gesture.
     */
    public void setAllGesturesEnabled(boolean b) { allGestures = b; }
    public void setCompassEnabled(boolean b) { compass = b; }
    public void setScaleControlsEnabled(boolean b) { scaleControls = b; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
    public void setLogoPosition(int position) { logoPosition = position; }
    public void setLogoBottomMargin(int margin) { }
}
