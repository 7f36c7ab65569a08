// Stand-in for the ephemeris library's result: sun and moon elevation and azimuth, and the moon's phase angle, in degrees.
package com.planit.ephemeris;

public class SolarData {
    public double sun_elevation;
    public double sun_azimuth;
    public double moon_elevation;
    public double moon_azimuth;
    /** Moon's elongation east of the sun, 0 to 360: 0 new, 90 first quarter, 180 full, 270 last quarter. */
    public double phase_angle;
}
