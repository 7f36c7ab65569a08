/*
 * Holds one weather item as four strings: a date text, a value, its unit and a type code.
 * Instances come from build, which fills all four at once, or from chained setters that each
 * return this. No field is checked against the type list in the comment below.
 */
package com.zaldenex.kantian.bean;

/**
 * 功能描述：VIP页 小程序天气 对象
 */
public class VipWeatherBean {
    /*
         当前日期{日期}
         {温度/雨量/风速/大风天数/干旱等级}
         {摄氏度/毫米/米/秒/天/等级}
          降雨/RAIN/ 暴雨/RAINSTORM/ 雪/SNOW/ 强降温/FROST/ 洪水/FLOOD/ 持续高温/HOTDRY/ 水涝/WATERLOGGING/ 大风/WIND/ 伏旱/DROUGHT2/ 低温雨雪/LOWTEMPRAINSNOW
*/
    private String data;
    private String value;
    private String unit;
    private String type;

    /**
     * Static factory; the bean otherwise has only the implicit no-argument constructor.
     */
    public static VipWeatherBean build(String data , String value ,String unit ,String type){
        VipWeatherBean bean = new VipWeatherBean();
        bean.data = data;
        bean.value = value;
        bean.unit = unit;
        bean.type = type;
        return bean;

    }
    public String getData() {
        return data;
    }

    /**
     * Returning this lets calls chain, as in setData(d).setValue(v).
     */
    public VipWeatherBean setData(String data) {
        this.data = data;
        return this;
    }

    public String getValue() {
        return value;
    }

    public VipWeatherBean setValue(String value) {
        this.value = value;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public VipWeatherBean setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getType() {
        return type;
    }

    public VipWeatherBean setType(String type) {
        this.type = type;
        return this;
    }
}
