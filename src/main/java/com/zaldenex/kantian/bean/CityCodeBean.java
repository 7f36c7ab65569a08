/*
 * Holds one city record: a code string, the city, district or county and province names, and three
 * int region codes for district, urban area and province. The underscore field names carry into
 * the accessors, such as getCity_code and setProvince_region_code.
 */
package com.zaldenex.kantian.bean;

public class CityCodeBean {
    // 城市代码

    private String city_code;
    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }


    // 城市所处区
    private String district_county;

    public String getDistrict_county() {
        return district_county;
    }

    public void setDistrict_county(String district_county) {
        this.district_county = district_county;
    }
    // 城市名称

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    // 城市所处省

    private String provincial_area;

    public String getProvincial_area() {
        return provincial_area;
    }

    public void setProvincial_area(String provincial_area) {
        this.provincial_area = provincial_area;
    }

    /**
     * The three region codes are primitive ints, so a missing value reads 0 and a leading zero is
     * lost, unlike city_code, which is kept as a String.
     */
    private int district_code;
    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    private int urban_area_code;
    public int getUrban_area_code() {
        return urban_area_code;
    }

    public void setUrban_area_code(int urban_area_code) {
        this.urban_area_code = urban_area_code;
    }

    private int province_region_code;
    public int getProvince_region_code() {
        return province_region_code;
    }

    public void setProvince_region_code(int province_region_code) {
        this.province_region_code = province_region_code;
    }
}
