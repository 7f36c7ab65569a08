/*
 * Holds an allergy forecast span: start and end strings, a size count and a list of per-time
 * entries. Each entry carries a forecast time, a sickness value, an allergy level with its
 * description, an allergen list string and a list of suggestions with an id and text. All fields
 * use boxed or object types, so any absent value stays null.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class AllergyForecastResponse {

    private String start;
    private String end;
    /**
     * Boxed Integer that is null when absent; nothing here checks it against the length of datas.
     */
    private Integer size;
    /**
     * Null until set; callers iterating it must check for null first.
     */
    private List<Data> datas;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    public static class Data {

        private String fc_time;
        /**
         * Boxed Double; unboxing a null value into a primitive double throws NullPointerException.
         */
        private Double sickness;

        private Integer allergy_level;
        private String allergy_desc;
        /**
         * Kept as one string rather than a list; no splitting happens here.
         */
        private String allergen_list;
        private List<Suggest> suggest_list;

        public Double getSickness() {
            return sickness;
        }

        public void setSickness(Double sickness) {
            this.sickness = sickness;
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
         * Same shape as AllergyLiveResponse.Suggest but a separate type, so values of one cannot
         * be assigned to the other.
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
}
