// Stand-in for AMap's location result: a Location with the address parts and an error code.
package com.amap.api.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class AMapLocation extends Location implements Parcelable {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private String country = "", province = "", city = "", district = "", street = "", streetNum = "";
    private String cityCode = "", adCode = "", address = "", poiName = "", aoiName = "";
    private String buildingId = "", floor = "", errorInfo = "success", description = "";
    private int errorCode, locationType, gpsAccuracyStatus = -1;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCountry() { return country; }
    public void setCountry(String v) { country = v; }
    public String getProvince() { return province; }
    public void setProvince(String v) { province = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getDistrict() { return district; }
    public void setDistrict(String v) { district = v; }
    public String getStreet() { return street; }
    public void setStreet(String v) { street = v; }
    public String getStreetNum() { return streetNum; }
    public void setNumber(String v) { streetNum = v; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String v) { cityCode = v; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String v) { adCode = v; }
    public String getAddress() { return address; }
    public void setAddress(String v) { address = v; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String v) { poiName = v; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String v) { aoiName = v; }
    public String getBuildingId() { return buildingId; }
    public void setBuildingId(String v) { buildingId = v; }
    public String getFloor() { return floor; }
    public void setFloor(String v) { floor = v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int v) { errorCode = v; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String v) { errorInfo = v; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int v) { locationType = v; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public void setGpsAccuracyStatus(int v) { gpsAccuracyStatus = v; }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city=" + city
                + "#district=" + district + "#address=" + address + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(new String[]{country, province, city, district, street, streetNum, cityCode, adCode,
                address, poiName, aoiName, buildingId, floor, errorInfo, description});
        dest.writeIntArray(new int[]{errorCode, locationType, gpsAccuracyStatus});
    }

    public static final Creator<AMapLocation> CREATOR = new Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            AMapLocation l = new AMapLocation(Location.CREATOR.createFromParcel(in));
            String[] s = in.createStringArray();
            l.country = s[0]; l.province = s[1]; l.city = s[2]; l.district = s[3]; l.street = s[4];
            l.streetNum = s[5]; l.cityCode = s[6]; l.adCode = s[7]; l.address = s[8]; l.poiName = s[9];
            l.aoiName = s[10]; l.buildingId = s[11]; l.floor = s[12]; l.errorInfo = s[13]; l.description = s[14];
            int[] n = in.createIntArray();
            l.errorCode = n[0]; l.locationType = n[1]; l.gpsAccuracyStatus = n[2];
            return l;
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };
}
