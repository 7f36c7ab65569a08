/*
 * Holds a fungi and allergy report in boxed fields, together with a suggestion list and a list of
 * FungiInfo entries, and can print itself including those nested entries. It matches FungiData
 * field for field, except that the Integer and Boolean fields here may be null while FungiData's
 * int and boolean fields may not.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * Comment ：JSON解析的对象
 */
public class FungiResponse {

    private String fc_time;
    /**
     * Copying this into FungiData's int field, e.g.
     * data.setAllergy_level(resp.getAllergy_level()), unboxes the value and throws
     * NullPointerException when it is null.
     */
    private Integer allergy_level; //过敏指数
    private String allergy_desc; //过敏描述
    private Integer fungi_level; //真菌指数
    private Boolean fungi_season; //真菌活跃季节
    private String fungi_desc; //真菌描述
    private List<String> suggest_list; //建议
    private List<FungiInfo> fungi_info; //带孢子

    /**
     * Leaves every field null, including both lists.
     */
    public FungiResponse() {
    }

    public FungiResponse(String fc_time, Integer allergy_level, String allergy_desc, Integer fungi_level, Boolean fungi_season, String fungi_desc, List<String> suggest_list, List<FungiInfo> fungi_info) {
        this.fc_time = fc_time;
        this.allergy_level = allergy_level;
        this.allergy_desc = allergy_desc;
        this.fungi_level = fungi_level;
        this.fungi_season = fungi_season;
        this.fungi_desc = fungi_desc;
        this.suggest_list = suggest_list;
        this.fungi_info = fungi_info;
    }

    public String getFc_time() {
        return fc_time;
    }

    public void setFc_time(String fc_time) {
        this.fc_time = fc_time;
    }

    public Integer getAllergy_level() {
        return allergy_level;
    }

    public void setAllergy_level(Integer allergy_level) {
        this.allergy_level = allergy_level;
    }

    public String getAllergy_desc() {
        return allergy_desc;
    }

    public void setAllergy_desc(String allergy_desc) {
        this.allergy_desc = allergy_desc;
    }

    public Integer getFungi_level() {
        return fungi_level;
    }

    public void setFungi_level(Integer fungi_level) {
        this.fungi_level = fungi_level;
    }

    /**
     * Named with get rather than is because the field is a Boolean wrapper, and it may return null
     * as well as true or false.
     */
    public Boolean getFungi_season() {
        return fungi_season;
    }

    public void setFungi_season(Boolean fungi_season) {
        this.fungi_season = fungi_season;
    }

    public String getFungi_desc() {
        return fungi_desc;
    }

    public void setFungi_desc(String fungi_desc) {
        this.fungi_desc = fungi_desc;
    }

    public List<String> getSuggest_list() {
        return suggest_list;
    }

    public void setSuggest_list(List<String> suggest_list) {
        this.suggest_list = suggest_list;
    }

    public List<FungiInfo> getFungi_info() {
        return fungi_info;
    }

    public void setFungi_info(List<FungiInfo> fungi_info) {
        this.fungi_info = fungi_info;
    }

    @Override
    public String toString() {
        // Prints under the label Result rather than the class name. The lists print through
        // List.toString, so each FungiInfo inside appears through its own toString, and null
        // fields print as null.
        return "Result{" +
                "fc_time='" + fc_time + '\'' +
                ", allergy_level=" + allergy_level +
                ", allergy_desc='" + allergy_desc + '\'' +
                ", fungi_level=" + fungi_level +
                ", fungi_season=" + fungi_season +
                ", fungi_desc='" + fungi_desc + '\'' +
                ", suggest_list=" + suggest_list +
                ", fungi_info=" + fungi_info +
                '}';
    }
}
