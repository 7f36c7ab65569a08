/*
 * Holds one pollen forecast entry: a time string, an allergy level and text, an advice list, and
 * nested lists of PollenTypeInfo and PlantInfo. PollenResponseV2 gathers these entries in its
 * datas list. It has the same six fields as PollenResponse, but the two classes are unrelated
 * types, so moving values between them means copying field by field.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 花粉数据详情
 */
public class PollenData {
    private String fc_time;                    // 预报时间
    /**
     * Boxed Integer, so it may be null; compare with equals or check for null before unboxing.
     */
    private Integer allergy_level;             // 过敏等级
    private String allergy_desc;               // 过敏提示
    /**
     * Stored by reference; the constructor and setter keep the caller's list object itself.
     */
    private List<String> suggest_list;         // 建议列表
    private List<PollenTypeInfo> pollen_type_info;  // 花粉类型信息
    /**
     * May be null or empty; nothing here checks that it matches pollen_type_info in size.
     */
    private List<PlantInfo> plant_info;        // 植物信息

    // 无参构造函数
    public PollenData() {}

    // 全参构造函数
    public PollenData(String fc_time, Integer allergy_level, String allergy_desc,
                      List<String> suggest_list, List<PollenTypeInfo> pollen_type_info,
                      List<PlantInfo> plant_info) {
        // Assigns each argument as given, with no null checks or defensive copies.
        this.fc_time = fc_time;
        this.allergy_level = allergy_level;
        this.allergy_desc = allergy_desc;
        this.suggest_list = suggest_list;
        this.pollen_type_info = pollen_type_info;
        this.plant_info = plant_info;
    }

    // Getter 和 Setter 方法
    public String getFc_time() { return fc_time; }
    public void setFc_time(String fc_time) { this.fc_time = fc_time; }

    public Integer getAllergy_level() { return allergy_level; }
    public void setAllergy_level(Integer allergy_level) { this.allergy_level = allergy_level; }

    public String getAllergy_desc() { return allergy_desc; }
    public void setAllergy_desc(String allergy_desc) { this.allergy_desc = allergy_desc; }

    public List<String> getSuggest_list() { return suggest_list; }
    public void setSuggest_list(List<String> suggest_list) { this.suggest_list = suggest_list; }

    public List<PollenTypeInfo> getPollen_type_info() { return pollen_type_info; }
    public void setPollen_type_info(List<PollenTypeInfo> pollen_type_info) { this.pollen_type_info = pollen_type_info; }

    public List<PlantInfo> getPlant_info() { return plant_info; }
    public void setPlant_info(List<PlantInfo> plant_info) { this.plant_info = plant_info; }

    @Override
    public String toString() {
        // Output starts with the label DailyData rather than the class name, so search logs for
        // that label. Nested lists print through each element's own toString.
        return "DailyData{" +
                "fc_time='" + fc_time + '\'' +
                ", allergy_level=" + allergy_level +
                ", allergy_desc='" + allergy_desc + '\'' +
                ", suggest_list=" + suggest_list +
                ", pollen_type_info=" + pollen_type_info +
                ", plant_info=" + plant_info +
                '}';
    }
}
