/*
 * Holds an image URL and a list of map points, each pairing an int level with a list of Double
 * values. The setters store the lists they are given, so a list passed to setPoints is the same
 * object getPoints later returns.
 */
package com.zaldenex.kantian.bean;

import java.util.ArrayList;

/**
 * 健康气象分布图
 */
public class HealthScienceViewBean {

    private String imageUrl;
    private ArrayList<MapPoint> points;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<MapPoint> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<MapPoint> points) {
        this.points = points;
    }

    public static class MapPoint {

        private int level;
        /**
         * Coordinates are kept as a list rather than two fields, and nothing here checks the
         * list's length or order.
         */
        private ArrayList<Double> lonlat;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public ArrayList<Double> getLonlat() {
            return lonlat;
        }

        public void setLonlat(ArrayList<Double> lonlat) {
            this.lonlat = lonlat;
        }

    }

}
