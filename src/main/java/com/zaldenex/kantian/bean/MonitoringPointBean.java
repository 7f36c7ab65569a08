/*
 * Holds one station's sitename, cty, pro and sitenumber strings plus double longitude and
 * latitude, each with a getter and setter. Because the coordinates are primitive doubles, a
 * station whose coordinates were never set reads 0.0 for both rather than null, which cannot be
 * told apart from a real zero.
 */
package com.zaldenex.kantian.bean;

/**
 * One monitoring station of monitoring_point.json.
 */
public class MonitoringPointBean {

    private String sitename;
    private String cty;
    private String pro;
    /**
     * Kept as a string, so any leading zeros in the number survive where an int would drop them.
     */
    private String sitenumber;
    private double longitude;
    private double latitude;

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getCty() {
        return cty;
    }

    public void setCty(String cty) {
        this.cty = cty;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getSitenumber() {
        return sitenumber;
    }

    public void setSitenumber(String sitenumber) {
        this.sitenumber = sitenumber;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

}
