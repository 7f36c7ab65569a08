/*
 * Holds the current allergy reading: a forecast time string, an allergy level, its description, an
 * allergen list string and a list of suggestions, each with an id and text. It matches one entry
 * of AllergyForecastResponse.Data without the sickness value. Every field is boxed or an object,
 * so missing values stay null.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class AllergyLiveResponse {

    private String fc_time;

    /**
     * Boxed Integer; a null level must be checked before it is unboxed to an int.
     */
    private Integer allergy_level;
    private String allergy_desc;
    private String allergen_list;
    private List<Suggest> suggest_list;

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

    public String getAllergen_list() {
        return allergen_list;
    }

    public void setAllergen_list(String allergen_list) {
        this.allergen_list = allergen_list;
    }

    public List<Suggest> getSuggest_list() {
        return suggest_list;
    }

    public void setSuggest_list(List<Suggest> suggest_list) {
        this.suggest_list = suggest_list;
    }

    /**
     * Separate from the forecast's Suggest type even though the fields match, so lists of one
     * cannot be passed as the other.
     */
    public static class Suggest {

        private Integer suggest_id;
        private String suggest_desc;

        public Integer getSuggest_id() {
            return suggest_id;
        }

        public void setSuggest_id(Integer suggest_id) {
            this.suggest_id = suggest_id;
        }

        public String getSuggest_desc() {
            return suggest_desc;
        }

        public void setSuggest_desc(String suggest_desc) {
            this.suggest_desc = suggest_desc;
        }
    }
}
