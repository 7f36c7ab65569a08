/*
 * Holds an allergy type, a date type code and a map from province key to level for one map view.
 */
package com.zaldenex.kantian.bean;

import java.util.Map;

public class AllergyMapResponse {

    private String allergyType;
    private Integer dateType;
    /**
     * Map values are boxed, so get on an absent province returns null, and unboxing that into an
     * int throws.
     */
    private Map<String, Integer> provinceLevelMap;

    public String getAllergyType() {
        return allergyType;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    public Integer getDateType() {
        return dateType;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public Map<String, Integer> getProvinceLevelMap() {
        return provinceLevelMap;
    }

    public void setProvinceLevelMap(Map<String, Integer> provinceLevelMap) {
        this.provinceLevelMap = provinceLevelMap;
    }
}
