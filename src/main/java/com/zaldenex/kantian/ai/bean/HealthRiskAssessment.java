/*
 * Serializable holder that pairs one ExtremeWarningBean with a list of Item risk entries, both
 * exposed through plain getters and setters. Serializing this object also writes the warning and
 * each item, so those types must be serializable as well, which Item is.
 */
package com.zaldenex.kantian.ai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 健康风险提示与极端天气预警
 */
public class HealthRiskAssessment implements Serializable {

    private ExtremeWarningBean extremeWarningBean;
    /**
     * items has no default, so it stays null until set. Callers must handle null as well as an
     * empty list.
     */
    private List<Item> items;

    public ExtremeWarningBean getExtremeWarningBean() {
        return extremeWarningBean;
    }

    public void setExtremeWarningBean(ExtremeWarningBean extremeWarningBean) {
        this.extremeWarningBean = extremeWarningBean;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One risk entry holding a title, type code and type name, a numeric level with its display
     * name, publish time, description, notice, and lists of suggestions and allergens.
     */
    public static class Item implements Serializable {

        private String title;
        private String typeCode;
        private String typeName;
        /**
         * level and levelName are stored separately, and nothing here keeps them consistent with
         * each other.
         */
        private int level;
        private String levelName;
        /**
         * publishTime is a raw string and is never parsed here.
         */
        private String publishTime;
        private String description;
        private String notice;
        /**
         * suggestList and allergenList stay null until set.
         */
        private List<String> suggestList;
        private List<String> allergenList;
        /**
         * expand is a plain, non-transient field that defaults to false. It is serialized along
         * with the data, so the expanded state is kept when the object is serialized.
         */
        private boolean expand;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public List<String> getSuggestList() {
            return suggestList;
        }

        public void setSuggestList(List<String> suggestList) {
            this.suggestList = suggestList;
        }

        public List<String> getAllergenList() {
            return allergenList;
        }

        public void setAllergenList(List<String> allergenList) {
            this.allergenList = allergenList;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

    }

}
