/*
 * Models a batch of typhoon records as nested mutable beans. The outer object holds a list of
 * Taifeng entries and a separate count, and each Taifeng holds its track as a list of RtPoint and
 * its landing areas as TyphoonLand entries. Each RtPoint can carry an FcPoints holder with four
 * lists of FcPoint. No class validates, copies or links its values, so any list may be null or
 * empty, and readers walking the tree must check for null at each level before indexing.
 */
package com.zaldenex.kantian.bean;

import java.util.ArrayList;

public class HistoryTaifengBean {
    /**
     * The getter and setter pass the ArrayList itself, so changes a caller makes to the returned
     * list show up in this bean.
     */
    private ArrayList<Taifeng> datas;
    /**
     * Stored apart from datas: no code here sets it from datas.size() or keeps the two equal, so a
     * bean with three entries still reports 0 until setSize is called.
     */
    private int size;
    
    public int getSize() {
        return size;
    }
    
    public void setSize(int size) {
        this.size = size;
    }
    
    public ArrayList<Taifeng> getDatas() {
        return datas;
    }
    
    public void setDatas(ArrayList<Taifeng> datas) {
        this.datas = datas;
    }
    
    /**
     * One point in a forecast track. It repeats most of RtPoint's fields but shares no supertype
     * with it, so a field added to one class must be added to the other by hand.
     */
    public static class FcPoint {
        private String fpId;
        private String fc_time;
        /**
         * Coordinates use double, while the wind and pressure measures below use float, which
         * keeps only about seven significant digits.
         */
        private double centerLon;
        private double centerLat;
        /**
         * windLevel is a float rather than an int, so values between whole levels can be stored.
         */
        private float windSpeed;
        private float windLevel;
        private float centerPrs;
        private float moveSpeed;
        /**
         * Grade, direction and status stay raw strings, and nothing here restricts them to a fixed
         * set of values.
         */
        private String grade;
        private String moveDir;
        private String status;
        /**
         * The three radii are kept as unparsed strings, so callers that need numbers must parse
         * them and handle null or empty text themselves.
         */
        private String radius_7;
        private String radius_10;
        private String radius_12;
        
        public String getFpId() {
            return fpId;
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

        public void setFpId(String fpId) {
            this.fpId = fpId;
        }
        
        public String getFc_time() {
            return fc_time;
        }
        
        public void setFc_time(String fc_time) {
            this.fc_time = fc_time;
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
        
        public String getGrade() {
            return grade;
        }
        
        public float getWindSpeed() {
            return windSpeed;
        }
        
        public void setWindSpeed(float windSpeed) {
            this.windSpeed = windSpeed;
        }
        
        public float getWindLevel() {
            return windLevel;
        }
        
        public void setWindLevel(float windLevel) {
            this.windLevel = windLevel;
        }
        
        public float getCenterPrs() {
            return centerPrs;
        }
        
        public void setCenterPrs(float centerPrs) {
            this.centerPrs = centerPrs;
        }
        
        public float getMoveSpeed() {
            return moveSpeed;
        }
        
        public void setMoveSpeed(float moveSpeed) {
            this.moveSpeed = moveSpeed;
        }
        
        public void setGrade(String grade) {
            this.grade = grade;
        }
        
        public String getMoveDir() {
            return moveDir;
        }
        
        public void setMoveDir(String moveDir) {
            this.moveDir = moveDir;
        }
        
        public String getStatus() {
            return status;
        }
        
        public void setStatus(String status) {
            this.status = status;
        }
    }
    
    /**
     * Groups forecast tracks into four separate lists, one per field. Each list is null until its
     * setter runs, so a reader must check each one separately rather than assume all four are
     * filled.
     */
    public static class FcPoints {
        
        private ArrayList<FcPoint> BABJ;
        
        private ArrayList<FcPoint> VHHH;
        
        private ArrayList<FcPoint> PGTW;
        
        private ArrayList<FcPoint> RJTD;
    
        public ArrayList<FcPoint> getBABJ() {
            return BABJ;
        }
    
        public void setBABJ(ArrayList<FcPoint> BABJ) {
            this.BABJ = BABJ;
        }
    
        public ArrayList<FcPoint> getVHHH() {
            return VHHH;
        }
    
        public void setVHHH(ArrayList<FcPoint> VHHH) {
            this.VHHH = VHHH;
        }
    
        public ArrayList<FcPoint> getPGTW() {
            return PGTW;
        }
    
        public void setPGTW(ArrayList<FcPoint> PGTW) {
            this.PGTW = PGTW;
        }
    
        public ArrayList<FcPoint> getRJTD() {
            return RJTD;
        }
    
        public void setRJTD(ArrayList<FcPoint> RJTD) {
            this.RJTD = RJTD;
        }
    }
    
    /**
     * One point in a Taifeng's track, with the same measures as FcPoint plus a second id, two
     * landfall strings and an FcPoints holder.
     */
    public static class RtPoint {
        private String rtId;
        private String rtId2;
        /**
         * The timestamp is kept as an unparsed string, as fc_time is in FcPoint, and neither class
         * checks its format.
         */
        private String data_time;
        private double centerLon;
        private double centerLat;
        private float windSpeed;
        private float windLevel;
        private float centerPrs;
        private float moveSpeed;
        private String grade;
        private String moveDir;
        private String status;
        /**
         * Both landfall fields are strings, so even landfallNum is not a number until a caller
         * parses it.
         */
        private String landfall;
        private String landfallNum;
        private String radius_7;
        private String radius_10;
        private String radius_12;
        /**
         * This stays null unless setFcPoints is called, so code reading forecasts from a track
         * point must test it before calling getBABJ or the other list getters.
         */
        private FcPoints fcPoints;
        /**
         * This is a primitive flag, so it reads false when never set, and like YcId it is written
         * through a setter whose parameter differs from the field only by case.
         */
        private boolean YcStatus;
        private String YcId;
        
        public String getLandfall() {
            return landfall;
        }
        
        public void setLandfall(String landfall) {
            this.landfall = landfall;
        }
        
        public String getLandfallNum() {
            return landfallNum;
        }
        
        public void setLandfallNum(String landfallNum) {
            this.landfallNum = landfallNum;
        }
        
        public String getRtId2() {
            return rtId2;
        }
        
        public void setRtId2(String rtId2) {
            this.rtId2 = rtId2;
        }
        
        public FcPoints getFcPoints() {
            return fcPoints;
        }
        
        public boolean isYcStatus() {
            return YcStatus;
        }
        
        public String getYcId() {
            return YcId;
        }
        
        /**
         * The parameter ycId differs from the field YcId by case, so the plain assignment reaches
         * the field without this.
         */
        public void setYcId(String ycId) {
            YcId = ycId;
        }
        
        public void setYcStatus(boolean ycStatus) {
            YcStatus = ycStatus;
        }
        
        public void setFcPoints(FcPoints fcPoints) {
            this.fcPoints = fcPoints;
        }
        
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
        
        public float getWindLevel() {
            return windLevel;
        }
        
        public void setWindLevel(float windLevel) {
            this.windLevel = windLevel;
        }
        
        public float getCenterPrs() {
            return centerPrs;
        }
        
        public void setCenterPrs(float centerPrs) {
            this.centerPrs = centerPrs;
        }
        
        public float getMoveSpeed() {
            return moveSpeed;
        }
        
        public void setMoveSpeed(float moveSpeed) {
            this.moveSpeed = moveSpeed;
        }
        
        public String getGrade() {
            return grade;
        }
        
        public void setGrade(String grade) {
            this.grade = grade;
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
        
        public String getStatus() {
            return status;
        }
        
        public void setStatus(String status) {
            this.status = status;
        }
    }
    /**
     * Both values are unparsed strings, and Taifeng keeps a list of these that may be null or
     * empty.
     */
    public static class TyphoonLand{
        private String position;   // 登陆位置
        private String landTime;   // 登陆时间
    
        public String getPosition() {
            return position;
        }
    
        public void setPosition(String position) {
            this.position = position;
        }
    
        public String getLandTime() {
            return landTime;
        }
    
        public void setLandTime(String landTime) {
            this.landTime = landTime;
        }
    }
    
    /**
     * One typhoon record with its identity, names, time span, sea area, display flag, RtPoint
     * track, landing estimates and lifecycle strings. The rtPoints list keeps whatever order it
     * was given in, because nothing here sorts it by data_time.
     */
    public static class Taifeng {
        private String tpId;
        private String name;
        private String enName;
        /**
         * Held as an int rather than a boolean, so any value can be stored, and the code here
         * gives no meaning to particular numbers.
         */
        private int active;
        /**
         * Start and end times are strings with no parsing or ordering check, so endTime may be
         * null or earlier than startTime.
         */
        private String startTime;
        private String endTime;
        private String seaArea;
        /**
         * This is a primitive flag that stays false until setTyphoonShowStatus runs.
         */
        private boolean typhoonShowStatus;
        private ArrayList<RtPoint> rtPoints;
        /**
         * These three fields are strings even for a time and a day count, so callers must parse
         * them before comparing values or doing arithmetic.
         */
        private String landfallTime;    // 预计登陆中国时间
        /**
         * Like rtPoints, this raw ArrayList is passed through by reference, so adding to the
         * returned list changes this Taifeng.
         */
        private ArrayList<TyphoonLand> typhoonLands;  // 预估登陆区域
        private String lifecycleDays;  // 生命周期时长
        private String nameOrigin;
        
        public String getNameOrigin() {
            return nameOrigin;
        }
        
        public void setNameOrigin(String nameOrigin) {
            this.nameOrigin = nameOrigin;
        }
    
        public String getLifecycleDays() {
            return lifecycleDays;
        }
    
        public void setLifecycleDays(String lifecycleDays) {
            this.lifecycleDays = lifecycleDays;
        }
    
        public ArrayList<TyphoonLand> getTyphoonLands() {
            return typhoonLands;
        }
    
        public void setTyphoonLands(ArrayList<TyphoonLand> typhoonLands) {
            this.typhoonLands = typhoonLands;
        }
    
        public String getLandfallTime() {
            return landfallTime;
        }
        
        public void setLandfallTime(String landfallTime) {
            this.landfallTime = landfallTime;
        }
        
        /**
         * Returns the stored list, so a Taifeng built without setRtPoints returns null here rather
         * than an empty list.
         */
        public ArrayList<RtPoint> getRtPoints() {
            return rtPoints;
        }
        
        public void setRtPoints(ArrayList<RtPoint> rtPoints) {
            this.rtPoints = rtPoints;
        }
        
        public String getTpId() {
            return tpId;
        }
        
        public void setTpId(String tpId) {
            this.tpId = tpId;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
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
    }
}
