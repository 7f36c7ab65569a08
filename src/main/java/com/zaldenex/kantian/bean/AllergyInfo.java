/*
 * Holds a city level and twelve allergy and symptom levels as ints, and maps each of the twelve to
 * a display label and a hex color string. Each Desc getter passes its field to getLevelDesc and
 * each Color getter passes it to getTextColor, so both use one scale. On that scale 0 means no
 * data, 1 to 5 rise in severity, and any other value falls back to the level-1 result. All levels
 * default to 0, so a fresh instance shows the no-data label and color everywhere.
 */
package com.zaldenex.kantian.bean;

public class AllergyInfo {
    /**
     * 城市级别
     */
    private int cityLevel;
    /**
     * 花粉过敏指数
     */
    private int pollenLevel;
    /**
     * 霉菌过敏指数
     */
    private int fungiLevel;
    /**
     * 尘螨过敏指数
     */
    private int dustMiteLevel;
    /**
     * 蟑螂过敏指数
     */
    private int cockroachLevel;
    /**
     * 宠毛过敏指数
     */
    private int petDanderLevel;
    /**
     * 蚊虫过敏指数
     */
    private int mosquitoLevel;
    /**
     * 鼻炎等级
     */
    private int rhinitisLevel;
    /**
     * 哮喘等级
     */
    private int asthmaLevel;
    /**
     * 结膜炎
     */
    private int conjunctivitisLevel;
    /**
     * 咳嗽等级
     */
    private int coughLevel;
    /**
     * 荨麻疹等级
     */
    private int urticariaLevel;
    /**
     * 皮炎等级
     */
    private int dermatitisLevel;

    /**
     * City level has no label or color getter, unlike the twelve other levels.
     */
    public int getCityLevel() {
        return cityLevel;
    }

    public void setCityLevel(int cityLevel) {
        this.cityLevel = cityLevel;
    }

    public int getPollenLevel() {
        return pollenLevel;
    }

    public void setPollenLevel(int pollenLevel) {
        this.pollenLevel = pollenLevel;
    }

    public int getFungiLevel() {
        return fungiLevel;
    }

    public void setFungiLevel(int fungiLevel) {
        this.fungiLevel = fungiLevel;
    }

    public int getDustMiteLevel() {
        return dustMiteLevel;
    }

    public void setDustMiteLevel(int dustMiteLevel) {
        this.dustMiteLevel = dustMiteLevel;
    }

    public int getCockroachLevel() {
        return cockroachLevel;
    }

    public void setCockroachLevel(int cockroachLevel) {
        this.cockroachLevel = cockroachLevel;
    }

    public int getPetDanderLevel() {
        return petDanderLevel;
    }

    public void setPetDanderLevel(int petDanderLevel) {
        this.petDanderLevel = petDanderLevel;
    }

    public int getMosquitoLevel() {
        return mosquitoLevel;
    }

    public void setMosquitoLevel(int mosquitoLevel) {
        this.mosquitoLevel = mosquitoLevel;
    }

    public int getRhinitisLevel() {
        return rhinitisLevel;
    }

    public void setRhinitisLevel(int rhinitisLevel) {
        this.rhinitisLevel = rhinitisLevel;
    }

    public int getAsthmaLevel() {
        return asthmaLevel;
    }

    public void setAsthmaLevel(int asthmaLevel) {
        this.asthmaLevel = asthmaLevel;
    }

    public int getConjunctivitisLevel() {
        return conjunctivitisLevel;
    }

    public void setConjunctivitisLevel(int conjunctivitisLevel) {
        this.conjunctivitisLevel = conjunctivitisLevel;
    }

    public int getCoughLevel() {
        return coughLevel;
    }

    public void setCoughLevel(int coughLevel) {
        this.coughLevel = coughLevel;
    }

    public int getUrticariaLevel() {
        return urticariaLevel;
    }

    public void setUrticariaLevel(int urticariaLevel) {
        this.urticariaLevel = urticariaLevel;
    }

    public int getDermatitisLevel() {
        return dermatitisLevel;
    }

    public void setDermatitisLevel(int dermatitisLevel) {
        this.dermatitisLevel = dermatitisLevel;
    }

    /**
     * Desc getters read the field on each call, so a change through a setter shows in the next
     * label at once.
     */
    public String getPollenLevelDesc() {
        return getLevelDesc(pollenLevel);
    }

    public String getFungiLevelDesc() {
        return getLevelDesc(fungiLevel);
    }

    public String getDustMiteLevelDesc() {
        return getLevelDesc(dustMiteLevel);
    }

    public String getCockroachLevelDesc() {
        return getLevelDesc(cockroachLevel);
    }

    public String getPetDanderLevelDesc() {
        return getLevelDesc(petDanderLevel);
    }

    public String getMosquitoLevelDesc() {
        return getLevelDesc(mosquitoLevel);
    }

    public String getRhinitisLevelDesc() {
        return getLevelDesc(rhinitisLevel);
    }

    public String getAsthmaLevelDesc() {
        return getLevelDesc(asthmaLevel);
    }

    public String getConjunctivitisLevelDesc() {
        return getLevelDesc(conjunctivitisLevel);
    }

    public String getCoughLevelDesc() {
        return getLevelDesc(coughLevel);
    }

    public String getUrticariaLevelDesc() {
        return getLevelDesc(urticariaLevel);
    }

    public String getDermatitisLevelDesc() {
        return getLevelDesc(dermatitisLevel);
    }

    /**
     * Color getters return the hex text, such as #DE6A00 for level 4, not a parsed color int.
     */
    public String getPollenLevelColor() {
        return getTextColor(pollenLevel);
    }

    public String getFungiLevelColor() {
        return getTextColor(fungiLevel);
    }

    public String getDustMiteLevelColor() {
        return getTextColor(dustMiteLevel);
    }

    public String getCockroachLevelColor() {
        return getTextColor(cockroachLevel);
    }

    public String getPetDanderLevelColor() {
        return getTextColor(petDanderLevel);
    }

    public String getMosquitoLevelColor() {
        return getTextColor(mosquitoLevel);
    }

    public String getRhinitisLevelColor() {
        return getTextColor(rhinitisLevel);
    }

    public String getAsthmaLevelColor() {
        return getTextColor(asthmaLevel);
    }

    public String getConjunctivitisLevelColor() {
        return getTextColor(conjunctivitisLevel);
    }

    public String getCoughLevelColor() {
        return getTextColor(coughLevel);
    }

    public String getUrticariaLevelColor() {
        return getTextColor(urticariaLevel);
    }

    public String getDermatitisLevelColor() {
        return getTextColor(dermatitisLevel);
    }

    /**
     * Chooses a color by exact match on the level. Values 1 to 5 each get their own string and 0
     * gets #999999. Any other value, such as 6 or -1, gets #06900C, the same as level 1.
     */
    private String getTextColor(int index) {
        // The fallback matches level 1 here and in getLevelDesc, so the label and color never
        // disagree for an out-of-range level.
        if (index == 1) {
            return "#06900C";
        } else if (index == 2) {
            return "#75B300";
        } else if (index == 3) {
            return "#B08B00";
        } else if (index == 4) {
            return "#DE6A00";
        } else if (index == 5) {
            return "#EC3700";
        } else if (index == 0) {
            return "#999999";
        } else {
            return "#06900C";
        }
    }

    /**
     * Chooses a Chinese label by exact match on the level. For example, 3 gives 易诱发 (easily
     * triggered), 5 gives 高危 (high risk), 0 gives 暂无 (none yet), and 7 falls through to 不易诱发, the
     * level-1 label.
     */
    private String getLevelDesc(int index) {
        if (index == 1) {
            return "不易诱发";
        } else if (index == 2) {
            return "可诱发";
        } else if (index == 3) {
            return "易诱发";
        } else if (index == 4) {
            return "极易诱发";
        } else if (index == 5) {
            return "高危";
        } else if (index == 0) {
            return "暂无";
        } else {
            return "不易诱发";
        }
    }
}
