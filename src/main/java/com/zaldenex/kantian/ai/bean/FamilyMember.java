/*
 * Serializable family-member profile. It holds identity fields, basic body data, history text
 * fields and two completion maps, and computes derived values on every call. Age comes from
 * parsing birthday against today. BMI divides weight by the square of height in metres, and the
 * description and status methods format or classify that BMI. Nothing is cached, so a change to
 * height, weight or birthday shows up in the next result.
 */
package com.zaldenex.kantian.ai.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * 家庭成员。gender 0 为男、1 为女；birthday 为 yyyy-MM-dd；height 单位 cm，weight 单位 kg。
 * 年龄、BMI 与各描述由这些字段算出。
 */
public class FamilyMember implements Serializable {

    private String id;
    private String userId;
    private String relation;
    private String name;
    private Integer gender;
    private String birthday;
    private Integer height;
    private BigDecimal weight;
    private int isDefault;
    private String pastHistory;
    private String allergyHistory;
    private String personalHistory;
    private String familyHistory;
    private int completionRate;
    private Map<String, Boolean> historyCompletion;
    private Map<String, Integer> healthFile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public void setAllergyHistory(String allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public int getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(int completionRate) {
        this.completionRate = completionRate;
    }

    public Map<String, Boolean> getHistoryCompletion() {
        return historyCompletion;
    }

    public void setHistoryCompletion(Map<String, Boolean> historyCompletion) {
        this.historyCompletion = historyCompletion;
    }

    public Map<String, Integer> getHealthFile() {
        return healthFile;
    }

    public void setHealthFile(Map<String, Integer> healthFile) {
        this.healthFile = healthFile;
    }

    /**
     * Only name must be non-empty; the other five only need to be non-null, so an empty birthday
     * string or a weight of 0 still counts as complete.
     */
    public boolean isBasicInfoCompleted() {
        return name != null && !name.isEmpty() && gender != null && birthday != null && height != null && weight != null;
    }

    public String getSexDesc() {
        if (gender == null) return "";
        // Any gender other than 1, including 0 or an unexpected code, is shown as male.
        return gender == 1 ? "女" : "男";
    }

    /**
     * 周岁，生日为空或无法解析时为 null
     */
    public Integer getAge() {
        if (birthday == null) return null;
        try {
            Calendar birth = Calendar.getInstance();
            // A new SimpleDateFormat is built on each call. Its default lenient parsing accepts an
            // out-of-range month such as 13 and rolls it into the next year rather than failing.
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            // Lowers the year difference by one when today's month and day come before the birth
            // month and day, e.g. a difference of 24 becomes 23 one day before the birthday.
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--;
            // A birthday in the future would give a negative age, which is clamped to 0.
            return Math.max(age, 0);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getHeightDesc() {
        return height == null ? "" : String.valueOf(height);
    }

    public String getWeightDesc() {
        // stripTrailingZeros drops trailing zeros and toPlainString avoids exponent form, so 65.50
        // shows as "65.5" and 70.0 as "70".
        return weight == null ? "" : weight.stripTrailingZeros().toPlainString();
    }

    /**
     * 体重(kg) / 身高(m)²，缺身高或体重时为 null
     */
    public BigDecimal getBmi() {
        // A height of zero or less returns null, which also prevents dividing by zero.
        if (height == null || height <= 0 || weight == null) return null;
        // Dividing by 100 always terminates, so this unscaled divide is exact, e.g. 175 cm becomes
        // 1.75 m.
        BigDecimal m = BigDecimal.valueOf(height).divide(BigDecimal.valueOf(100));
        // Rounded half up to 4 decimals, e.g. 70 kg at 175 cm gives 70 / 3.0625 = 22.8571.
        return weight.divide(m.multiply(m), 4, RoundingMode.HALF_UP);
    }

    public String getBmiDesc() {
        BigDecimal bmi = getBmi();
        // Rounded half up to one decimal, so 22.8571 shows as "22.9". It is empty when no BMI can
        // be computed.
        return bmi == null ? "" : bmi.setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 按中国成人标准：<18.5 偏瘦，<24 正常，<28 超重，其余肥胖
     */
    public String getBmiStatus() {
        BigDecimal bmi = getBmi();
        // Returns null here, where getBmiDesc returns the empty string, when no BMI can be
        // computed.
        if (bmi == null) return null;
        // Compares the 4-decimal BMI and not the rounded text, so 23.96 shows as "24.0" in
        // getBmiDesc yet still falls in the "正常" band here.
        double v = bmi.doubleValue();
        if (v < 18.5) return "偏瘦";
        if (v < 24) return "正常";
        if (v < 28) return "超重";
        return "肥胖";
    }
}
