// Stand-in for the ephemeris library's position type (degrees, north and east positive).
package com.planit.ephemeris;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
