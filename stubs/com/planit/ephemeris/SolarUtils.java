// Stand-in for the ephemeris library: sun and moon positions, rise and set times and moon phase, computed from
// date and place with the low-precision formulas of the Astronomical Almanac (about a minute for the sun, a few for the moon).
package com.planit.ephemeris;

import java.util.Calendar;

public class SolarUtils {
    private static final double RAD = Math.PI / 180;
    private static final double SUN_HORIZON = -0.833;
    private static final double MOON_HORIZON = 0.133;

    public SolarData calculate(LatLng latLng, Calendar calendar) {
        long t = calendar.getTimeInMillis();
        double[] sun = sun(t);
        double[] moon = moon(t);
        double[] s = horizontal(sun[0], sun[1], t, latLng);
        double[] m = horizontal(moon[0], moon[1], t, latLng);
        SolarData data = new SolarData();
        data.sun_elevation = s[0];
        data.sun_azimuth = s[1];
        data.moon_elevation = m[0];
        data.moon_azimuth = m[1];
        data.phase_angle = norm(moon[2] - sun[2]);
        return data;
    }

    /** Lit part of the moon's disc in percent, from the phase angle of {@link SolarData}. */
    public static double getMoonPercentage(double phaseAngle) {
        return (1 - Math.cos(phaseAngle * RAD)) / 2 * 100;
    }

    public Calendar sunrise(LatLng latLng, Calendar day) {
        return crossing(latLng, day, true, true);
    }

    public Calendar sunset(LatLng latLng, Calendar day) {
        return crossing(latLng, day, true, false);
    }

    public Calendar moonrise(LatLng latLng, Calendar day) {
        return crossing(latLng, day, false, true);
    }

    public Calendar moonset(LatLng latLng, Calendar day) {
        return crossing(latLng, day, false, false);
    }

    /** Time in the calendar's local day when the sun's centre rises (morning) or sets through the given elevation. */
    public Calendar calculateSunTime(double lat, double lng, Calendar day, boolean morning, double elevation) {
        Calendar c = crossing(new LatLng(lat, lng), day, true, morning, elevation);
        if (c == null) throw new IllegalStateException("sun does not cross " + elevation + " degrees that day");
        return c;
    }

    /** First time in the calendar's local day when the body's centre crosses its horizon upward (rise) or downward; null if none. */
    private Calendar crossing(LatLng latLng, Calendar day, boolean isSun, boolean rise) {
        return crossing(latLng, day, isSun, rise, isSun ? SUN_HORIZON : MOON_HORIZON);
    }

    private Calendar crossing(LatLng latLng, Calendar day, boolean isSun, boolean rise, double horizon) {
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long t0 = start.getTimeInMillis();
        long step = 10 * 60 * 1000L;
        double prev = altitude(latLng, t0, isSun, horizon);
        for (long t = t0 + step; t <= t0 + 24 * 3600 * 1000L; t += step) {
            double cur = altitude(latLng, t, isSun, horizon);
            if (rise ? prev < 0 && cur >= 0 : prev >= 0 && cur < 0) {
                long lo = t - step, hi = t;
                while (hi - lo > 1000) {
                    long mid = (lo + hi) / 2;
                    boolean up = altitude(latLng, mid, isSun, horizon) >= 0;
                    if (up == rise) hi = mid; else lo = mid;
                }
                Calendar result = (Calendar) start.clone();
                result.setTimeInMillis(hi);
                return result;
            }
            prev = cur;
        }
        return null;
    }

    private double altitude(LatLng latLng, long t, boolean isSun, double horizon) {
        double[] body = isSun ? sun(t) : moon(t);
        return horizontal(body[0], body[1], t, latLng)[0] - horizon;
    }

    private static double days(long t) {
        return t / 86400000.0 + 2440587.5 - 2451545.0;
    }

    /** Right ascension, declination and ecliptic longitude of the sun, degrees. */
    private static double[] sun(long t) {
        double d = days(t);
        double g = (357.529 + 0.98560028 * d) * RAD;
        double lon = 280.459 + 0.98564736 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        return equatorial(lon, 0, d);
    }

    /** Right ascension, declination and ecliptic longitude of the moon, degrees. */
    private static double[] moon(long t) {
        double d = days(t);
        double tc = d / 36525;
        double lon = 218.32 + 481267.881 * tc
                + 6.29 * sin(135.0 + 477198.87 * tc) - 1.27 * sin(259.3 - 413335.36 * tc)
                + 0.66 * sin(235.7 + 890534.22 * tc) + 0.21 * sin(269.9 + 954397.74 * tc)
                - 0.19 * sin(357.5 + 35999.05 * tc) - 0.11 * sin(186.5 + 966404.03 * tc);
        double lat = 5.13 * sin(93.3 + 483202.02 * tc) + 0.28 * sin(228.2 + 960400.89 * tc)
                - 0.28 * sin(318.3 + 6003.15 * tc) - 0.17 * sin(217.6 - 407332.21 * tc);
        return equatorial(lon, lat, d);
    }

    private static double sin(double deg) {
        return Math.sin(deg * RAD);
    }

    private static double[] equatorial(double lon, double lat, double d) {
        double e = (23.439 - 0.0000004 * d) * RAD;
        double l = lon * RAD, b = lat * RAD;
        double ra = Math.atan2(Math.sin(l) * Math.cos(e) - Math.tan(b) * Math.sin(e), Math.cos(l));
        double dec = Math.asin(Math.sin(b) * Math.cos(e) + Math.cos(b) * Math.sin(e) * Math.sin(l));
        return new double[]{ra / RAD, dec / RAD, norm(lon)};
    }

    /** Elevation and azimuth (from north, clockwise) in degrees. */
    private static double[] horizontal(double ra, double dec, long t, LatLng latLng) {
        double lst = 280.46061837 + 360.98564736629 * days(t) + latLng.longitude;
        double h = (lst - ra) * RAD, phi = latLng.latitude * RAD, delta = dec * RAD;
        double el = Math.asin(Math.sin(phi) * Math.sin(delta) + Math.cos(phi) * Math.cos(delta) * Math.cos(h));
        double az = Math.atan2(-Math.sin(h), Math.tan(delta) * Math.cos(phi) - Math.sin(phi) * Math.cos(h));
        return new double[]{el / RAD, norm(az / RAD)};
    }

    private static double norm(double deg) {
        return ((deg % 360) + 360) % 360;
    }
}
