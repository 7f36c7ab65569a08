// Stand-in for the com.zg map engine's map contract, as MyGLSurfaceView implements it.
package com.zg.map.code;

public interface IKmap {
    void initMapPositionWithLongitude(double longitude, double latitude);

    void flyToMapLocationWithLongitude(double longitude, double latitude);

    void flyToMapPositionWithLongitude(double longitude, double latitude);

    void flyToMapPositionWithLevel(double longitude, double latitude, double level);

    void flyToMapPosition(double longitude, double latitude, double height, double pitch, double heading, double roll);

    void setMapPositionWithLongitude(double longitude, double latitude, double height, double tilt);

    void setMapPositionWithLevelOffset(double longitude, double latitude, double level, double tilt);

    void setMapPositionWithLevel(double longitude, double latitude, double level);

    void projChange();

    void setWithMapMode(int mode);

    void stopMapMoving();

    void reset3DMapDirection();

    void setMapType(int mapType);

    void setGisInfoVisible(boolean show);

    void setForecastInfoVisible(boolean show);

    void setWeatherCover(boolean isWEATHERCOVER);

    void setParticlesOn(boolean on);

    void setIsobarOn(boolean on);

    void addIconWithPicName(String iconName, String picName);

    void deleteIconWithIconID(String iconName);

    void setIconVisibleWithIconID(String iconName, int visible);

    void setIconAlignmentWithIconID(String iconName, int alignment);

    void setIconPositionWithIconID(String iconName, double longitude, double latitude, double height);

    void setIconScaleWithIconID(String iconName, double scX, double scY);

    void deleteIconsWithStr(String iconNames);

    boolean loadWeatherElementWithType(String elementType, String pattern, String level, String time);

    boolean loadSatelliteCloudWithTime(String str, String quality);

    boolean loadRadarLayerWithTime(String str);

    boolean loadElementForPlayWithType(String elementType, String pattern, String level, String filters);

    boolean loadWindWithType(String str, String pattern, String type);

    void setSunLightOn(boolean on);

    void setTyphoonOn(boolean on);

    void setTyphoonAlertLineOn(boolean on);

    boolean loadTyphoonWithIds(String str);

    void toggleTyphoonVisibility(String id, boolean isvisible);

    void toggleTyphoonVisibility(String id, TyphoonForecastAgency agency, boolean isvisible);

    void deleteTyphoonWithIds(String ids);

    void deleteTyphoonAllTracks();

    void selectTyphoonNode(String typhoonId, String agency, String ptId);

    void setCoverColorWithMetaType(String elementType);

    void setElementWithTime(String time);

    void stopPlayLoading();

    void setKeyCoverNowNull();

    float getWeatherValueWithLon(double lon, double lat);

    boolean check_land_status(double ele, double azi);

    boolean getLoadingState();

    void setCoverFiltrated(boolean b);

    void setCoverFiltratedLogic(boolean b);

    void setCoverFiltratedValue(double d_min, double d_max);

    void snapShot();

    void mapDestroy();
}
