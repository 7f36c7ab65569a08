/*
 * Wraps an int status around one date's result: date, week, lunar and lunarYear strings,
 * ganzhiYear, ganzhiMonth and ganzhiDay, zodiac, fitting and taboo, nextSt with nextstDays, a
 * festivals list, and a block of detail strings. The fields from twelveGods to solarTerm have
 * getters but no setters, so only code that writes fields directly, for example through
 * reflection, can fill them; otherwise they stay null. The nested ResultBean implements
 * Serializable while the outer class does not.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 万年历；fitting 与 taboo 以逗号分隔
 */
public class PerpetualCalendarBean {

    private int status;
    private ResultBean result;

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

    public static class ResultBean implements Serializable {

        /**
         * date and week are both plain strings, with no parsing and no check that they agree with
         * each other.
         */
        private String date;
        private String week;
        private String lunar;
        private String lunarYear;
        private String ganzhiYear;
        private String ganzhiMonth;
        private String ganzhiDay;
        private String zodiac;
        /**
         * Kept as one string, and nothing here splits it into items; whoever reads it must do
         * that.
         */
        private String fitting;
        private String taboo;
        /**
         * Paired with nextstDays below, but each has its own setter, so the two can disagree if
         * only one of them is changed.
         */
        private String nextSt;
        /**
         * A primitive int, so it reads 0 when never set, which cannot be told apart from a real
         * value of zero days.
         */
        private int nextstDays;
        /**
         * Null until set, so callers must handle both a null list and an empty one.
         */
        private List<String> festivals;
        //黄历详情
        private String twelveGods;
        /**
         * This field and those after it down to solarTerm have no setter, so a caller building
         * this object by hand cannot fill them, and they read null.
         */
        private String obsidian;
        private String chong;
        private String sha;
        private String star;
        /**
         * elementYear, elementMonth and elementDay are three separate strings; nothing here joins
         * them or checks them against each other.
         */
        private String elementYear;
        private String elementMonth;
        private String elementDay;
        private String foetus;
        /**
         * Separate from taboo above, with its own getter; the two are never merged here.
         */
        private String pzTaboo;
        private String constellation;
        private String solarTerm;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getLunar() {
            return lunar;
        }

        public void setLunar(String lunar) {
            this.lunar = lunar;
        }

        public String getLunarYear() {
            return lunarYear;
        }

        public void setLunarYear(String lunarYear) {
            this.lunarYear = lunarYear;
        }

        public String getGanzhiYear() {
            return ganzhiYear;
        }

        public void setGanzhiYear(String ganzhiYear) {
            this.ganzhiYear = ganzhiYear;
        }

        public String getGanzhiMonth() {
            return ganzhiMonth;
        }

        public void setGanzhiMonth(String ganzhiMonth) {
            this.ganzhiMonth = ganzhiMonth;
        }

        public String getGanzhiDay() {
            return ganzhiDay;
        }

        public void setGanzhiDay(String ganzhiDay) {
            this.ganzhiDay = ganzhiDay;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getFitting() {
            return fitting;
        }

        public void setFitting(String fitting) {
            this.fitting = fitting;
        }

        public String getTaboo() {
            return taboo;
        }

        public void setTaboo(String taboo) {
            this.taboo = taboo;
        }

        public String getNextSt() {
            return nextSt;
        }

        public void setNextSt(String nextSt) {
            this.nextSt = nextSt;
        }

        public int getNextstDays() {
            return nextstDays;
        }

        public void setNextstDays(int nextstDays) {
            this.nextstDays = nextstDays;
        }

        public List<String> getFestivals() {
            return festivals;
        }

        public void setFestivals(List<String> festivals) {
            this.festivals = festivals;
        }

            /**
             * Returns the field as stored, which is null unless it was written without a setter,
             * since twelveGods has none.
             */
            public String getTwelveGods() {
            return twelveGods;
        }

        public String getObsidian() {
            return obsidian;
        }

        public String getChong() {
            return chong;
        }

        public String getSha() {
            return sha;
        }

        public String getStar() {
            return star;
        }

        public String getElementYear() {
            return elementYear;
        }

        public String getElementMonth() {
            return elementMonth;
        }

        public String getElementDay() {
            return elementDay;
        }

        public String getFoetus() {
            return foetus;
        }

        public String getPzTaboo() {
            return pzTaboo;
        }

        public String getConstellation() {
            return constellation;
        }

        /**
         * The last of the getter-only fields; like the others, it returns null unless the field
         * was written directly.
         */
        public String getSolarTerm() {
            return solarTerm;
        }

    }

}
