/*
 * Hands out lazily built, cached ArgumentEntity settings for four map scenes: the super-computer
 * screen, the home screen, and a radar or a cloud detail view chosen by map type. Each getter
 * builds its entity on the first call and afterwards returns the same mutable instance. A caller's
 * changes to the fields are therefore seen by every later caller. The super-computer entity copies
 * its four layer flags from AppCache only when it is created.
 */
package com.zaldenex.kantian.model;

import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.MapModeView;

public class MapArgument {

    /**
     * Each of these four stays null until its getter first runs.
     */
    private static ArgumentEntity mSuperEntity;
    private static ArgumentEntity mHomeEntity;

    private static ArgumentEntity mRadarEntity;
    private static ArgumentEntity mCloudEntity;

    public static ArgumentEntity getSuperComputer() {
        if (mSuperEntity == null) {
            mSuperEntity = new ArgumentEntity();

            mSuperEntity.mode = MapModeView.MapMode.MAP_2D;
            mSuperEntity.type = MapModel.MAP_TYPE_COLOUR;
            mSuperEntity.isWeatherCover = true;

            mSuperEntity.level = 7;
            mSuperEntity.isAnimeScene = false;//不播放动画

            // Read once; later AppCache changes do not reach this cached entity unless callers set
            // the fields themselves.
            mSuperEntity.isMapForecastChecked = AppCache.INSTANCE.isMapForecastChecked();
            mSuperEntity.isMapInfoChecked = AppCache.INSTANCE.isMapInfoChecked();
            mSuperEntity.isMapMarkerChecked = AppCache.INSTANCE.isMapMarkerChecked();
            mSuperEntity.isMapParticleChecked = AppCache.INSTANCE.isMapParticleChecked();
        }
        return mSuperEntity;
    }

    public static ArgumentEntity getHome() {
        if (mHomeEntity == null) {
            mHomeEntity = new ArgumentEntity();

            mHomeEntity.mode = MapModeView.MapMode.MAP_2D;
            mHomeEntity.type = MapModel.MAP_TYPE_COLOUR;
            mHomeEntity.isWeatherCover = true;

            mHomeEntity.isMapLikeChecked = true;
            mHomeEntity.isMapInfoChecked = true;
        }
        return mHomeEntity;
    }

    /**
     * MAP_TYPE_CLOUD (1) selects the cloud entity. Every other value, e.g. MAP_TYPE_COLOUR (2) or
     * an unknown 0, selects the radar entity.
     */
    public static ArgumentEntity getDetail(int type) {

        if (type == MapModel.MAP_TYPE_CLOUD) {
            return getDetailCloud();
        } else {
            return getDetailRadar();
        }
    }

    /**
     * Same settings as getHome, but a separate instance, so edits to one do not alter the other.
     */
    private static ArgumentEntity getDetailRadar() {
        if (mRadarEntity == null) {
            mRadarEntity = new ArgumentEntity();

            mRadarEntity.mode = MapModeView.MapMode.MAP_2D;
            mRadarEntity.type = MapModel.MAP_TYPE_COLOUR;
            mRadarEntity.isWeatherCover = true;

            mRadarEntity.isMapLikeChecked = true;
            mRadarEntity.isMapInfoChecked = true;
        }
        return mRadarEntity;
    }

    private static ArgumentEntity getDetailCloud() {
        if (mCloudEntity == null) {
            mCloudEntity = new ArgumentEntity();

            mCloudEntity.mode = MapModeView.MapMode.MAP_2D;
            // Unlike the other entities, it leaves isWeatherCover false and uses the cloud map
            // type.
            mCloudEntity.type = MapModel.MAP_TYPE_CLOUD;

            mCloudEntity.isMapInfoChecked = true;
        }
        return mCloudEntity;
    }

    /**
     * Plain settings holder with public fields. Booleans default to false, level to 0 and title to
     * null unless a getter above sets them, and only the super-computer entity sets level (to 7).
     */
    public static class ArgumentEntity {

        public MapModeView.MapMode mode;

        public int type;

        public boolean isAnimeScene = false;//播放动画
        public boolean isWeatherCover = false;//地图图片覆盖
        public boolean isCoverFiltrated = false;
        public boolean isMapMarkerChecked = false;
        public boolean isMapLikeChecked = false;
        public boolean isMapParticleChecked = false;
        public boolean isMapInfoChecked = false;
        public boolean isMapForecastChecked = false;

        public int level;

        public String title;

        public ArgumentEntity() {
        }
    }
}
