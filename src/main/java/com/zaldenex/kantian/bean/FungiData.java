/*
 * Carries one allergy and fungi report: a time string, allergy and fungi levels with their
 * descriptions, a season flag, suggestions and a list of FungiInfo entries. Unlike FungiResponse,
 * its levels and flag are primitives and cannot hold null, so an unset level reads 0 and an unset
 * flag reads false.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * Comment ：过敏数据
 */
public class FungiData {
    /**
     * fc_time is a plain string, and nothing here parses it or checks its format.
     */
    private String fc_time;
    private int allergy_level; //过敏指数
    private String allergy_desc; //过敏描述
    private int fungi_level; //真菌指数
    private boolean fungi_season; //真菌活跃季节
    private String fungi_desc; //真菌描述
    private List<String> suggest_list; //建议
    private List<FungiInfo> fungi_info; //带孢子

    /**
     * Leaves both levels at 0, the flag false and every reference null, so callers must set the
     * lists before iterating over them.
     */
    public FungiData() {

    }

    /**
     * Stores both lists as given, without copying them, so later changes to the caller's lists
     * show through this object.
     */
    public FungiData(String fc_time, int allergy_level, String allergy_desc, int fungi_level, boolean fungi_season, String fungi_desc, List<String> suggest_list, List<FungiInfo> fungi_info) {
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

    public int getFungi_level() {
        return fungi_level;
    }

    public void setFungi_level(int fungi_level) {
        this.fungi_level = fungi_level;
    }

    /**
     * Uses the bean-style is prefix because the field is a primitive boolean.
     */
    public boolean isFungi_season() {
        return fungi_season;
    }

    public void setFungi_season(boolean fungi_season) {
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
}
