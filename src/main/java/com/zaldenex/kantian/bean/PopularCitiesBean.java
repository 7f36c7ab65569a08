/*
 * Holds one city's province, city, city_geocode, areacode, lon, lat and district strings. The
 * coordinates are strings, so a caller needing numbers must parse them, for example with
 * Double.parseDouble on lon, and must handle null or a NumberFormatException.
 */
package com.zaldenex.kantian.bean;

/**
 * One entry of popular_cities.json.
 */
public class PopularCitiesBean {

    private String province;
    private String city;
    private String city_geocode;
    private String areacode;
    private String lon;
    private String lat;
    /**
     * Has a getter but no setter, so district stays null unless the field is written directly, for
     * example by reflection.
     */
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_geocode() {
        return city_geocode;
    }

    public void setCity_geocode(String city_geocode) {
        this.city_geocode = city_geocode;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDistrict() {
        return district;
    }
}
