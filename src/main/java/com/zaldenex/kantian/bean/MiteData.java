/*
 * Carries one mite forecast: a forecast time string, an allergy level and description, a list of
 * suggestion strings, and lists of MiteTypeInfo and MiteInfo entries. It can be filled all at once
 * through the six-argument constructor, or field by field through the no-arg constructor and the
 * setters.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class MiteData{
    /*
    螨虫 预测气象
     */
    public MiteData() {
    }

    /**
     * Stores the given list references as they are, so later changes to those lists show through
     * this object.
     */
    public MiteData(String fc_time, int allergy_level, String allergy_desc, List<String> suggest_list, List<MiteTypeInfo> mite_type_info, List<MiteInfo> mite_info) {
        this.fc_time = fc_time;
        this.allergy_level = allergy_level;
        this.allergy_desc = allergy_desc;
        this.suggest_list = suggest_list;
        this.mite_type_info = mite_type_info;
        this.mite_info = mite_info;
    }

    private String fc_time;
    /**
     * A plain int with no range check; any value the caller passes is kept.
     */
    private int allergy_level;
    private String allergy_desc;
    private List<String> suggest_list;
    private List<MiteTypeInfo> mite_type_info;  //螨类型信息
    private List<MiteInfo> mite_info;  //单个螨信息 螨code ，螨名称，螨等级

    public String getFc_time() {
        return fc_time;
    }

    public void setFc_time(String fc_time) {
        this.fc_time = fc_time;
    }

    public int getAllergy_level() {
        return allergy_level;
    }

    public void setAllergy_level(int allergy_level) {
        this.allergy_level = allergy_level;
    }

    public String getAllergy_desc() {
        return allergy_desc;
    }

    public void setAllergy_desc(String allergy_desc) {
        this.allergy_desc = allergy_desc;
    }

    public List<String> getSuggest_list() {
        return suggest_list;
    }

    public void setSuggest_list(List<String> suggest_list) {
        this.suggest_list = suggest_list;
    }

    public List<MiteTypeInfo> getMite_type_info() {
        return mite_type_info;
    }

    public void setMite_type_info(List<MiteTypeInfo> mite_type_info) {
        this.mite_type_info = mite_type_info;
    }

    public List<MiteInfo> getMite_info() {
        return mite_info;
    }

    public void setMite_info(List<MiteInfo> mite_info) {
        this.mite_info = mite_info;
    }
}
