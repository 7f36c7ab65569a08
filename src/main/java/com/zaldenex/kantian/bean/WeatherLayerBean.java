/*
 * Holds one response of status, message and a result carrying two parallel sets of integer layer
 * values, one under ec and one under gfs. The two nested entity classes declare the same 45 int
 * fields in the same order, and each toString prints them in that order. Every member is a public
 * field with no getter, setter or check. Nothing is derived, so the values are whatever the code
 * that fills the object assigns.
 */
package com.zaldenex.kantian.bean;

public class WeatherLayerBean {

    /**
     * message stays null when never assigned. status defaults to 0, so it cannot tell an explicit
     * 0 from a value that was never set.
     */
    public String message;
    public int status;
    /**
     * Reference fields start as null in Java, so in a bean that was never filled result is null.
     * Readers must test result, then ec or gfs, before touching any int.
     */
    public ResultEntity result;

    /**
     * A static nested class, so it can be created without an outer WeatherLayerBean instance; it
     * only groups the ec and gfs entities.
     */
    public static class ResultEntity {

        /**
         * Either entity may be null independently of the other, since each is a separate reference
         * with no default instance.
         */
        public EcEntity ec;
        public GfsEntity gfs;

        /**
         * Every field is a primitive int defaulting to 0, so fractional input cannot be held and
         * an unset value reads the same as a real zero.
         */
        public static class EcEntity {
            public int cp;
            public int gust;
            public int hcdc;
            public int lcdc;
            public int mcdc;
            public int mslp;
            /**
             * The precip_*day fields are not in numeric order here, and precip_1day sits further
             * down after the wind fields; toString mirrors this declaration order exactly.
             */
            public int precip_10day;
            public int precip_3day;
            public int precip_5day;
            public int precip_7day;
            public int prec_day;
            public int pres;
            public int rh;
            public int sea_tmp;
            public int shts;
            public int shww;
            public int snow_dpt;
            public int snow_fall;
            public int soil_t100;
            public int soil_t28;
            public int soil_t289;
            public int soil_t7;
            public int soil_w100;
            public int soil_w28;
            public int soil_w289;
            public int soil_w7;
            public int swh;
            public int tcdc;
            /**
             * Unlike GfsEntity, tmp here has no initializer, so a new EcEntity reports tmp as 0.
             */
            public int tmp;
            public int tmp_change;
            public int tmp_max;
            public int tmp_min;
            public int tp;
            public int vis;
            public int wind_spd_10;
            public int wind_spd_100;
            public int precip_1day;
            public int snow_fall_1day;
            public int snow_fall_3day;
            public int snow_fall_5day;
            public int snow_fall_7day;
            public int snow_fall_10day;
            public int sst;
            public int sss;
            public int currentspeed;

            /**
             * Builds the text by plain string concatenation of every field in declaration order,
             * so a fresh object starts with "EcEntity{cp=0, gust=0". A field added to the class
             * does not appear here unless it is also appended by hand.
             */
            @Override
            public String toString() {
                return "EcEntity{" +
                        "cp=" + cp +
                        ", gust=" + gust +
                        ", hcdc=" + hcdc +
                        ", lcdc=" + lcdc +
                        ", mcdc=" + mcdc +
                        ", mslp=" + mslp +
                        ", precip_10day=" + precip_10day +
                        ", precip_3day=" + precip_3day +
                        ", precip_5day=" + precip_5day +
                        ", precip_7day=" + precip_7day +
                        ", prec_day=" + prec_day +
                        ", pres=" + pres +
                        ", rh=" + rh +
                        ", sea_tmp=" + sea_tmp +
                        ", shts=" + shts +
                        ", shww=" + shww +
                        ", snow_dpt=" + snow_dpt +
                        ", snow_fall=" + snow_fall +
                        ", soil_t100=" + soil_t100 +
                        ", soil_t28=" + soil_t28 +
                        ", soil_t289=" + soil_t289 +
                        ", soil_t7=" + soil_t7 +
                        ", soil_w100=" + soil_w100 +
                        ", soil_w28=" + soil_w28 +
                        ", soil_w289=" + soil_w289 +
                        ", soil_w7=" + soil_w7 +
                        ", swh=" + swh +
                        ", tcdc=" + tcdc +
                        ", tmp=" + tmp +
                        ", tmp_change=" + tmp_change +
                        ", tmp_max=" + tmp_max +
                        ", tmp_min=" + tmp_min +
                        ", tp=" + tp +
                        ", vis=" + vis +
                        ", wind_spd_10=" + wind_spd_10 +
                        ", wind_spd_100=" + wind_spd_100 +
                        ", precip_1day=" + precip_1day +
                        ", snow_fall_1day=" + snow_fall_1day +
                        ", snow_fall_3day=" + snow_fall_3day +
                        ", snow_fall_5day=" + snow_fall_5day +
                        ", snow_fall_7day=" + snow_fall_7day +
                        ", snow_fall_10day=" + snow_fall_10day +
                        ", sst=" + sst +
                        ", sss=" + sss +
                        ", currentspeed=" + currentspeed +
                        '}';
            }
        }

        /**
         * Has the same 45 int fields as EcEntity but is a separate type, so one cannot be assigned
         * to the other and each toString names its own class.
         */
        public static class GfsEntity {

            public int cp;
            public int gust;
            public int hcdc;
            public int lcdc;
            public int mcdc;
            public int mslp;
            public int precip_10day;
            public int precip_3day;
            public int precip_5day;
            public int precip_7day;
            public int prec_day;
            public int pres;
            public int rh;
            public int sea_tmp;
            public int shts;
            public int shww;
            public int snow_dpt;
            public int snow_fall;
            public int soil_t100;
            public int soil_t28;
            public int soil_t289;
            public int soil_t7;
            public int soil_w100;
            public int soil_w28;
            public int soil_w289;
            public int soil_w7;
            public int swh;
            public int tcdc;
            /**
             * tmp is the only field with an initializer, so a newly constructed GfsEntity reports
             * tmp as 1 while every other field, and EcEntity.tmp, starts at 0.
             */
            public int tmp = 1;
            public int tmp_change;
            public int tmp_max;
            public int tmp_min;
            public int tp;
            public int vis;
            public int wind_spd_10;
            public int wind_spd_100;
            public int precip_1day;
            public int snow_fall_1day;
            public int snow_fall_3day;
            public int snow_fall_5day;
            public int snow_fall_7day;
            public int snow_fall_10day;
            public int sst;
            public int sss;
            public int currentspeed;

            /**
             * Same layout as EcEntity.toString apart from the "GfsEntity{" prefix, so a fresh
             * object prints "tmp=1" where an EcEntity prints "tmp=0". Keep this field list in step
             * with the declarations.
             */
            @Override
            public String toString() {
                return "GfsEntity{" +
                        "cp=" + cp +
                        ", gust=" + gust +
                        ", hcdc=" + hcdc +
                        ", lcdc=" + lcdc +
                        ", mcdc=" + mcdc +
                        ", mslp=" + mslp +
                        ", precip_10day=" + precip_10day +
                        ", precip_3day=" + precip_3day +
                        ", precip_5day=" + precip_5day +
                        ", precip_7day=" + precip_7day +
                        ", prec_day=" + prec_day +
                        ", pres=" + pres +
                        ", rh=" + rh +
                        ", sea_tmp=" + sea_tmp +
                        ", shts=" + shts +
                        ", shww=" + shww +
                        ", snow_dpt=" + snow_dpt +
                        ", snow_fall=" + snow_fall +
                        ", soil_t100=" + soil_t100 +
                        ", soil_t28=" + soil_t28 +
                        ", soil_t289=" + soil_t289 +
                        ", soil_t7=" + soil_t7 +
                        ", soil_w100=" + soil_w100 +
                        ", soil_w28=" + soil_w28 +
                        ", soil_w289=" + soil_w289 +
                        ", soil_w7=" + soil_w7 +
                        ", swh=" + swh +
                        ", tcdc=" + tcdc +
                        ", tmp=" + tmp +
                        ", tmp_change=" + tmp_change +
                        ", tmp_max=" + tmp_max +
                        ", tmp_min=" + tmp_min +
                        ", tp=" + tp +
                        ", vis=" + vis +
                        ", wind_spd_10=" + wind_spd_10 +
                        ", wind_spd_100=" + wind_spd_100 +
                        ", precip_1day=" + precip_1day +
                        ", snow_fall_1day=" + snow_fall_1day +
                        ", snow_fall_3day=" + snow_fall_3day +
                        ", snow_fall_5day=" + snow_fall_5day +
                        ", snow_fall_7day=" + snow_fall_7day +
                        ", snow_fall_10day=" + snow_fall_10day +
                        ", sst=" + sst +
                        ", sss=" + sss +
                        ", currentspeed=" + currentspeed +
                        '}';
            }
        }
    }
}
