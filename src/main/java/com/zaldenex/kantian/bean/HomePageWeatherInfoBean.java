/*
 * Holds the home page's current-conditions response: an int status and one ResultBean. The
 * ResultBean carries current readings, precipitation totals, tip lists and nested beans for
 * nowcast, daily and hourly forecasts, alerts, typhoons, and hourly and daily air-quality series.
 * Data enters through setters and leaves through getters with no validation, copying or derived
 * values. Several aqi fields start at sentinel numbers instead of 0, so an unset value can be told
 * apart from a real zero. The hourly list is a CopyOnWriteArrayList, so it can be iterated while
 * it is being modified, with each iterator seeing a snapshot.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomePageWeatherInfoBean {

    /**
     * Null until setResult runs, so every nested read must check it first.
     */
    private ResultBean result;
    /**
     * No status value is interpreted here; it is returned exactly as set.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The current readings are primitives, so a reading that is never set reads as 0 or 0.0,
         * the same as a real zero. Within ResultBean only aqi has a distinct default.
         */
        private double tem;
        private double feelTem;
        private String wp;
        private String wp2;
        private String wsDesc;
        private String wdDesc;
        /**
         * Kept as text, so no numeric parsing happens here.
         */
        private String limitNum;
        private NowcastBean nowcast;
        /**
         * fcMsg is a raw string returned unchanged.
         */
        private String fcMsg;
        private int rh;
        private int vis;
        /**
         * uv is a String, unlike the numeric readings around it, so callers get it exactly as
         * supplied and must parse it themselves if they need a number.
         */
        private String uv;
        private int prs;
        /**
         * sunrise and sunset are raw strings, with no time parsing or ordering check.
         */
        private String sunrise;
        private String sunset;
        /**
         * Five separate double fields with no relation enforced among them; each defaults to 0.0
         * when unset.
         */
        private double pre_1h;
        private double pre_3h;
        private double pre_6h;
        private double pre_12h;
        private double pre_24h;
        /**
         * tipMsgs and tipMetes are separate lists, and nothing pairs them or keeps their sizes
         * equal.
         */
        private List<String> tipMsgs;
        private List<String> tipMetes;
        /**
         * Plain List, so callers may pass any implementation; the getter hands back that same
         * instance.
         */
        private List<FcDaysBean> fcDays;
        /**
         * Declared as CopyOnWriteArrayList rather than List, so the setter requires that type.
         * Every add or set copies the backing array, making writes cost time proportional to the
         * list size, while iteration needs no locking.
         */
        private CopyOnWriteArrayList<FcHoursBean> fcHours;
        private List<AlertsBean> alerts;
        /**
         * These hour and day air-quality series are kept apart from the single aqi value, and
         * nothing here keeps them in step.
         */
        private HourAirAqi fcHourAqiBean;
        private DayAirAqi fcDayAqiBean;

        /**
         * Declared as ArrayList, so the setter accepts only an ArrayList or a subclass of it.
         */
        private ArrayList<Typhoon> typhoonList;
        /**
         * gust and gustDesc are set independently, so the text may not match the number.
         */
        private double gust;
        private String gustDesc;

        /**
         * Like every getter in this class, this returns the stored reference, not a copy, so
         * caller edits change this bean's data.
         */
        public ArrayList<Typhoon> getTyphoonList() {
            return typhoonList;
        }

        public void setTyphoonList(ArrayList<Typhoon> typhoonList) {
            this.typhoonList = typhoonList;
        }

        public HourAirAqi getFcHourAqiBean() {
            return fcHourAqiBean;
        }

        public void setFcHourAqiBean(HourAirAqi fcHourAqiBean) {
            this.fcHourAqiBean = fcHourAqiBean;
        }

        public DayAirAqi getFcDayAqiBean() {
            return fcDayAqiBean;
        }

        public void setFcDayAqiBean(DayAirAqi fcDayAqiBean) {
            this.fcDayAqiBean = fcDayAqiBean;
        }

        public double getGust() {
            return gust;
        }

        public void setGust(double gust) {
            this.gust = gust;
        }

        public String getGustDesc() {
            return gustDesc;
        }

        public void setGustDesc(String gustDesc) {
            this.gustDesc = gustDesc;
        }

        /**
         * Defaults to -100000 rather than 0, so a reading that was never set stays distinguishable
         * from an index of 0. Compare against this value before showing it.
         */
        private int aqi = -100000;

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public String getWp() {
            return wp;
        }

        public void setWp(String wp) {
            this.wp = wp;
        }

        public String getWp2() {
            return wp2;
        }

        public void setWp2(String wp2) {
            this.wp2 = wp2;
        }

        public double getTem() {
            return tem;
        }

        public void setTem(double tem) {
            this.tem = tem;
        }

        public double getFeelTem() {
            return feelTem;
        }

        public void setFeelTem(double feelTem) {
            this.feelTem = feelTem;
        }

        public String getWsDesc() {
            return wsDesc;
        }

        public void setWsDesc(String wsDesc) {
            this.wsDesc = wsDesc;
        }

        public String getWdDesc() {
            return wdDesc;
        }

        public void setWdDesc(String wdDesc) {
            this.wdDesc = wdDesc;
        }

        public int getRh() {
            return rh;
        }

        public void setRh(int rh) {
            this.rh = rh;
        }

        public int getVis() {
            return vis;
        }

        public void setVis(int vis) {
            this.vis = vis;
        }

        public String getUv() {
            return uv;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public int getPrs() {
            return prs;
        }

        public void setPrs(int prs) {
            this.prs = prs;
        }

        public String getSunrise() {
            return sunrise;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public double getPre_1h() {
            return pre_1h;
        }

        public void setPre_1h(double pre_1h) {
            this.pre_1h = pre_1h;
        }

        public double getPre_3h() {
            return pre_3h;
        }

        public void setPre_3h(double pre_3h) {
            this.pre_3h = pre_3h;
        }

        public double getPre_6h() {
            return pre_6h;
        }

        public void setPre_6h(double pre_6h) {
            this.pre_6h = pre_6h;
        }

        public double getPre_12h() {
            return pre_12h;
        }

        public void setPre_12h(double pre_12h) {
            this.pre_12h = pre_12h;
        }

        public double getPre_24h() {
            return pre_24h;
        }

        public void setPre_24h(double pre_24h) {
            this.pre_24h = pre_24h;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public NowcastBean getNowcast() {
            return nowcast;
        }

        public void setNowcast(NowcastBean nowcast) {
            this.nowcast = nowcast;
        }

        public String getFcMsg() {
            return fcMsg;
        }

        public void setFcMsg(String fcMsg) {
            this.fcMsg = fcMsg;
        }

        public List<String> getTipMetes() {
            return tipMetes;
        }

        public void setTipMetes(List<String> tipMetes) {
            this.tipMetes = tipMetes;
        }

        public List<String> getTipMsgs() {
            return tipMsgs;
        }

        public void setTipMsgs(List<String> tipMsgs) {
            this.tipMsgs = tipMsgs;
        }

        public List<FcDaysBean> getFcDays() {
            return fcDays;
        }

        public void setFcDays(List<FcDaysBean> fcDays) {
            this.fcDays = fcDays;
        }

        /**
         * Returns the live list. Because it is copy-on-write, a caller iterating it sees a
         * snapshot, and later writes do not affect or break that iteration.
         */
        public CopyOnWriteArrayList<FcHoursBean> getFcHours() {
            return fcHours;
        }

        public void setFcHours(CopyOnWriteArrayList<FcHoursBean> fcHours) {
            this.fcHours = fcHours;
        }

        public List<AlertsBean> getAlerts() {
            return alerts;
        }

        public void setAlerts(List<AlertsBean> alerts) {
            this.alerts = alerts;
        }

        /**
         * Holds the short-term precipitation block. Nothing here restricts rainFlag to the 0 and 1
         * named in its comment, and any int is stored as given.
         */
        public static class NowcastBean {

            private String wp;//天气
            private int rainFlag;//是否下雨 0: 无降雨 1: 有降雨
            private String nc_startTime;//开始时间
            private String nc_message;//降水信息
            /**
             * Float elements are boxed, so a null entry throws when unboxed to float; an unset
             * list is null rather than empty.
             */
            private List<Float> nc_series;//降水图表折线点

            public String getWp() {
                return wp;
            }

            public void setWp(String wp) {
                this.wp = wp;
            }

            public int getRainFlag() {
                return rainFlag;
            }

            public void setRainFlag(int rainFlag) {
                this.rainFlag = rainFlag;
            }

            public String getNc_startTime() {
                return nc_startTime;
            }

            public void setNc_startTime(String nc_startTime) {
                this.nc_startTime = nc_startTime;
            }

            public String getNc_message() {
                return nc_message;
            }

            public void setNc_message(String nc_message) {
                this.nc_message = nc_message;
            }

            public List<Float> getNc_series() {
                return nc_series;
            }

            public void setNc_series(List<Float> nc_series) {
                this.nc_series = nc_series;
            }
        }

        /**
         * One forecast day. high and low are ints that default to 0, while aqi defaults to -100000
         * like the top-level aqi.
         */
        public static class FcDaysBean {

            /**
             * fc_time and week are separate raw strings, and nothing checks that they agree.
             */
            private String fc_time;
            private String week;//日期
            private String wpDay;//天气白天
            private String wpNight;//天气晚上
            private int high;//最高温度
            private int low;//最低温度
            private String wsDay;//风向描述 例如：西北风2-3 级
            private String wdDay;//风力描述 例如：2-3级
            private String msg;//预报提示信息
            /**
             * A list of string lists; neither the outer nor the inner lists are checked for null
             * or length.
             */
            private List<List<String>> categories;
            private int aqi = -100000;//空气质量

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public String getFc_time() {
                return fc_time;
            }

            public void setFc_time(String fc_time) {
                this.fc_time = fc_time;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getWpDay() {
                return wpDay;
            }

            public void setWpDay(String wpDay) {
                this.wpDay = wpDay;
            }

            public String getWpNight() {
                return wpNight;
            }

            public void setWpNight(String wpNight) {
                this.wpNight = wpNight;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public String getWsDay() {
                return wsDay;
            }

            public void setWsDay(String wsDay) {
                this.wsDay = wsDay;
            }

            public String getWdDay() {
                return wdDay;
            }

            public void setWdDay(String wdDay) {
                this.wdDay = wdDay;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }


            public List<List<String>> getCategories() {
                return categories;
            }

            public void setCategories(List<List<String>> categories) {
                this.categories = categories;
            }
        }

        /**
         * One hourly entry. Its aqi default is +100000, the opposite sign from the -100000 used by
         * the other aqi fields, so an unset check must compare against this class's own value.
         */
        public static class FcHoursBean {

            private String fc_time;//预报时间
            private double tem;//温度
            private String wp;//天气
            private String ws;//风力
            private String wd;//风向

            private int aqi = 100000;
            /**
             * Defaults to -1, which is neither of the 0 and 1 values in the comment, so an entry
             * still at -1 has had no sun event set.
             */
            private int sunType = -1;//日出0日落1

            public int getSunType() {
                return sunType;
            }

            public void setSunType(int sunType) {
                this.sunType = sunType;
            }

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public String getFc_time() {
                return fc_time;
            }

            public void setFc_time(String fc_time) {
                this.fc_time = fc_time;
            }

            public double getTem() {
                return tem;
            }

            public void setTem(double tem) {
                this.tem = tem;
            }

            public String getWp() {
                return wp;
            }

            public void setWp(String wp) {
                this.wp = wp;
            }

            public String getWs() {
                return ws;
            }

            public void setWs(String ws) {
                this.ws = ws;
            }

            public String getWd() {
                return wd;
            }

            public void setWd(String wd) {
                this.wd = wd;
            }
        }

        /**
         * One storm record. Its live position is a separate RtTyphoonPoint that stays null until
         * set, so check it before reading coordinates.
         */
        public static class Typhoon {

            private String name;
            private String tpId;
            private String enName;
            /**
             * active is an int and typhoonShowStatus a boolean; they are set independently and
             * nothing links their values.
             */
            private int active;
            private String startTime;
            private String endTime;
            private String seaArea;
            private boolean typhoonShowStatus;
            private String typhoonDescription;
            /**
             * Raw string, passed through unchanged.
             */
            private String landfall;


            private RtTyphoonPoint rtTyphoonPoint;//台风实时位置数据

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTpId() {
                return tpId;
            }

            public void setTpId(String tpId) {
                this.tpId = tpId;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public int getActive() {
                return active;
            }

            public void setActive(int active) {
                this.active = active;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getSeaArea() {
                return seaArea;
            }

            public void setSeaArea(String seaArea) {
                this.seaArea = seaArea;
            }

            public boolean isTyphoonShowStatus() {
                return typhoonShowStatus;
            }

            public void setTyphoonShowStatus(boolean typhoonShowStatus) {
                this.typhoonShowStatus = typhoonShowStatus;
            }

            public String getTyphoonDescription() {
                return typhoonDescription;
            }

            public void setTyphoonDescription(String typhoonDescription) {
                this.typhoonDescription = typhoonDescription;
            }

            public String getLandfall() {
                return landfall;
            }

            public void setLandfall(String landfall) {
                this.landfall = landfall;
            }

            public RtTyphoonPoint getRtTyphoonPoint() {
                return rtTyphoonPoint;
            }

            public void setRtTyphoonPoint(RtTyphoonPoint rtTyphoonPoint) {
                this.rtTyphoonPoint = rtTyphoonPoint;
            }
        }

        /**
         * The centre coordinates are doubles, while windSpeed, centerPrs and moveSpeed are floats
         * with about seven significant digits. Values moved from a double into these float fields
         * may lose precision.
         */
        public static class RtTyphoonPoint {
            private String rtId;
            /**
             * Raw string; its format is not checked here.
             */
            private String data_time;//数据时间
            private double centerLon;//台风中心位置的经度
            private double centerLat;//台风中心位置的纬度
            private float windSpeed;//时速
            private int windLevel;//风力等级
            private float centerPrs;//台风中心位置的气压
            /**
             * grade is a string and windLevel an int, set independently with no consistency check.
             */
            private String grade;//台风等级
            private float moveSpeed;//台风移动速度
            private String moveDir;//台风移动方向
            /**
             * The three radius values are kept as strings, with no parsing here.
             */
            private String radius_7;
            private String radius_10;
            private String radius_12;

            public String getRtId() {
                return rtId;
            }

            public void setRtId(String rtId) {
                this.rtId = rtId;
            }

            public String getData_time() {
                return data_time;
            }

            public void setData_time(String data_time) {
                this.data_time = data_time;
            }

            public double getCenterLon() {
                return centerLon;
            }

            public void setCenterLon(double centerLon) {
                this.centerLon = centerLon;
            }

            public double getCenterLat() {
                return centerLat;
            }

            public void setCenterLat(double centerLat) {
                this.centerLat = centerLat;
            }

            public float getWindSpeed() {
                return windSpeed;
            }

            public void setWindSpeed(float windSpeed) {
                this.windSpeed = windSpeed;
            }

            public int getWindLevel() {
                return windLevel;
            }

            public void setWindLevel(int windLevel) {
                this.windLevel = windLevel;
            }

            public float getCenterPrs() {
                return centerPrs;
            }

            public void setCenterPrs(float centerPrs) {
                this.centerPrs = centerPrs;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public float getMoveSpeed() {
                return moveSpeed;
            }

            public void setMoveSpeed(float moveSpeed) {
                this.moveSpeed = moveSpeed;
            }

            public String getMoveDir() {
                return moveDir;
            }

            public void setMoveDir(String moveDir) {
                this.moveDir = moveDir;
            }

            public String getRadius_7() {
                return radius_7;
            }

            public void setRadius_7(String radius_7) {
                this.radius_7 = radius_7;
            }

            public String getRadius_10() {
                return radius_10;
            }

            public void setRadius_10(String radius_10) {
                this.radius_10 = radius_10;
            }

            public String getRadius_12() {
                return radius_12;
            }

            public void setRadius_12(String radius_12) {
                this.radius_12 = radius_12;
            }
        }

        /**
         * The only type in this file that implements Serializable; all its fields are Strings,
         * which are Serializable too. It declares no serialVersionUID, so the JVM computes one
         * from the class shape, and adding or removing fields changes that id and breaks reading
         * previously serialized instances.
         */
        public static class AlertsBean implements Serializable {
            private String alertId;
            private String type;
            private String typeCode;
            private String level;
            private String title;
            private String detail;

            public String getAlertId() {
                return alertId;
            }

            public void setAlertId(String alertId) {
                this.alertId = alertId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * hourSeries and aqiSeries are parallel Integer lists tied only by index, with no length
         * check; startHour stays a raw string.
         */
        public static class HourAirAqi {

            private String startHour;
            private List<Integer> hourSeries;
            private List<Integer> aqiSeries;

            public String getStartHour() {
                return startHour;
            }

            public void setStartHour(String startHour) {
                this.startHour = startHour;
            }

            public List<Integer> getHourSeries() {
                return hourSeries;
            }

            public void setHourSeries(List<Integer> hourSeries) {
                this.hourSeries = hourSeries;
            }

            public List<Integer> getAqiSeries() {
                return aqiSeries;
            }

            public void setAqiSeries(List<Integer> aqiSeries) {
                this.aqiSeries = aqiSeries;
            }
        }

        /**
         * Day-level counterpart of HourAirAqi, with dateSeries holding String labels where
         * HourAirAqi holds Integer hours.
         */
        public static class DayAirAqi {

            private String startHour;
            private List<String> dateSeries;
            private List<Integer> aqiSeries;

            public String getStartHour() {
                return startHour;
            }

            /**
             * The parameter is named startDate, but the value is stored in startHour and read back
             * through getStartHour.
             */
            public void setStartHour(String startDate) {
                this.startHour = startDate;
            }

            public List<String> getDateSeries() {
                return dateSeries;
            }

            public void setDateSeries(List<String> dateSeries) {
                this.dateSeries = dateSeries;
            }

            public List<Integer> getAqiSeries() {
                return aqiSeries;
            }

            public void setAqiSeries(List<Integer> aqiSeries) {
                this.aqiSeries = aqiSeries;
            }
        }
    }


}
