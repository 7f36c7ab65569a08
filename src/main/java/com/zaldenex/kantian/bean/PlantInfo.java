/*
 * Holds one plant entry's code, Chinese name, allergy level, color and shape, filled either field
 * by field through setters or all at once through the five-argument constructor, and prints them
 * through toString.
 */
package com.zaldenex.kantian.bean;

/**
 * 植物信息
 */
public class PlantInfo {
    private String plant_code;        // 植物编码
    private String plant_name_zh;     // 植物中文名称
    /**
     * Integer rather than int, so it can be null; unboxing a null level into an int throws
     * NullPointerException.
     */
    private Integer plant_level;      // 植物致敏等级
    private String plant_color;       // 植物颜色
    private String plant_shape;       // 植物形状

    // 无参构造函数
    public PlantInfo() {}

    // 全参构造函数
    public PlantInfo(String plant_code, String plant_name_zh, Integer plant_level,
                     String plant_color, String plant_shape) {
        // Arguments are stored unchanged; nulls are accepted for every field.
        this.plant_code = plant_code;
        this.plant_name_zh = plant_name_zh;
        this.plant_level = plant_level;
        this.plant_color = plant_color;
        this.plant_shape = plant_shape;
    }

    // Getter 和 Setter 方法
    public String getPlant_code() { return plant_code; }
    public void setPlant_code(String plant_code) { this.plant_code = plant_code; }

    public String getPlant_name_zh() { return plant_name_zh; }
    public void setPlant_name_zh(String plant_name_zh) { this.plant_name_zh = plant_name_zh; }

    public Integer getPlant_level() { return plant_level; }
    public void setPlant_level(Integer plant_level) { this.plant_level = plant_level; }

    public String getPlant_color() { return plant_color; }
    public void setPlant_color(String plant_color) { this.plant_color = plant_color; }

    public String getPlant_shape() { return plant_shape; }
    public void setPlant_shape(String plant_shape) { this.plant_shape = plant_shape; }

    @Override
    public String toString() {
        // String fields print inside single quotes and the level prints bare, so a null name shows
        // as 'null' while a null level shows as null.
        return "PlantInfo{" +
                "plant_code='" + plant_code + '\'' +
                ", plant_name_zh='" + plant_name_zh + '\'' +
                ", plant_level=" + plant_level +
                ", plant_color='" + plant_color + '\'' +
                ", plant_shape='" + plant_shape + '\'' +
                '}';
    }
}
