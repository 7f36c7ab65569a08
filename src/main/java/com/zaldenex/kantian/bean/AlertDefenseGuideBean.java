/*
 * Describes one alert defense guide entry with a typeCode, a level, explaination text and
 * defense_guide text, all Strings.
 */
package com.zaldenex.kantian.bean;

/**
 * One entry of alert_defense_guide.json.
 */
public class AlertDefenseGuideBean {

    private String typeCode;
    /**
     * level is a String here, so comparisons on it are by text, not by number.
     */
    private String level;
    private String explaination;
    /**
     * The underscore carries into the accessor names getDefense_guide and setDefense_guide.
     */
    private String defense_guide;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getExplaination() {
        return explaination;
    }

    public void setExplaination(String explaination) {
        this.explaination = explaination;
    }

    public String getDefense_guide() {
        return defense_guide;
    }

    public void setDefense_guide(String defense_guide) {
        this.defense_guide = defense_guide;
    }

}
