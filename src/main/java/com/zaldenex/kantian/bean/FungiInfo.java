/*
 * Describes one fungus entry with a code, a name, an optional Integer level, a family and a season
 * string. Its toString is what appears for each element when FungiResponse prints its fungi_info
 * list.
 */
package com.zaldenex.kantian.bean;

public class FungiInfo {
    private String fungi_code;
    private String fungi_name_zh; //菌群名称
    /**
     * This is an Integer rather than an int, so a missing level stays null, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer fungi_dlevel; //危险指数
    private String fungi_family; //菌群科
    /**
     * This is a string here, while FungiData and FungiResponse keep a field of the same name as a
     * boolean or Boolean.
     */
    private String fungi_season; //活跃季节

    public FungiInfo(){}

    public FungiInfo(String fungi_code, String fungi_name_zh, Integer fungi_dlevel, String fungi_family, String fungi_season) {
        this.fungi_code = fungi_code;
        this.fungi_name_zh = fungi_name_zh;
        this.fungi_dlevel = fungi_dlevel;
        this.fungi_family = fungi_family;
        this.fungi_season = fungi_season;
    }

    public String getFungi_code() {
        return fungi_code;
    }

    public void setFungi_code(String fungi_code) {
        this.fungi_code = fungi_code;
    }

    public String getFungi_name_zh() {
        return fungi_name_zh;
    }

    public void setFungi_name_zh(String fungi_name_zh) {
        this.fungi_name_zh = fungi_name_zh;
    }

    public Integer getFungi_dlevel() {
        return fungi_dlevel;
    }

    public void setFungi_dlevel(Integer fungi_dlevel) {
        this.fungi_dlevel = fungi_dlevel;
    }

    public String getFungi_family() {
        return fungi_family;
    }

    public void setFungi_family(String fungi_family) {
        this.fungi_family = fungi_family;
    }

    public String getFungi_season() {
        return fungi_season;
    }

    public void setFungi_season(String fungi_season) {
        this.fungi_season = fungi_season;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and the level prints without them. A null
        // string therefore prints as fungi_code='null', while a null level prints bare as
        // fungi_dlevel=null.
        return "FungiInfo{" +
                "fungi_code='" + fungi_code + '\'' +
                ", fungi_name_zh='" + fungi_name_zh + '\'' +
                ", fungi_dlevel=" + fungi_dlevel +
                ", fungi_family='" + fungi_family + '\'' +
                ", fungi_season='" + fungi_season + '\'' +
                '}';
    }
}
