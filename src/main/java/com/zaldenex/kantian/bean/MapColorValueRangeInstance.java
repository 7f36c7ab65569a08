/*
 * Builds a fixed table from layer key strings to MapColorValueBean ranges and gives every caller
 * that same table. The holder class SingletonInstance is initialised by the JVM the first time
 * getInstance reads INSTANCE, and class initialisation runs only once, so the table is built once
 * without explicit locking.
 */
package com.zaldenex.kantian.bean;

import java.util.HashMap;
import java.util.Map;

/*
单例模式  各图层颜色值范围配置
 */
public class MapColorValueRangeInstance {

    /**
     * A mutable HashMap returned directly by getMapColorValueBean, so a put or remove by any
     * caller changes the ranges that all later callers see.
     */
    private Map<String ,MapColorValueBean> mapColorValueBeanMap;

    /**
     * Private, so the only instance comes from SingletonInstance.
     */
    private MapColorValueRangeInstance(){
        mapColorValueBeanMap = new HashMap<String ,MapColorValueBean>();
        // Each entry passes two numbers and in every one the first is the larger, e.g. mslp gets
        // 1060 and 940 and sst gets 40 and -20. Keys are case-sensitive, and a layer name not
        // listed here makes get return null.
        mapColorValueBeanMap.put("cp",new MapColorValueBean(80,0));
        mapColorValueBeanMap.put("gust",new MapColorValueBean(40,0));
        mapColorValueBeanMap.put("hcdc",new MapColorValueBean(100,0));
        mapColorValueBeanMap.put("lcdc",new MapColorValueBean(100,0));
        mapColorValueBeanMap.put("mcdc",new MapColorValueBean(100,0));
        mapColorValueBeanMap.put("mslp",new MapColorValueBean(1060,940));
        mapColorValueBeanMap.put("precip_1day",new MapColorValueBean(200,0));
        mapColorValueBeanMap.put("precip_3day",new MapColorValueBean(800,0));
        mapColorValueBeanMap.put("precip_5day",new MapColorValueBean(800,0));
        mapColorValueBeanMap.put("precip_7day",new MapColorValueBean(800,0));
        mapColorValueBeanMap.put("precip_10day",new MapColorValueBean(800,0));
        mapColorValueBeanMap.put("pres",new MapColorValueBean(800,0));
        mapColorValueBeanMap.put("rh",new MapColorValueBean(100,0));
        mapColorValueBeanMap.put("sst",new MapColorValueBean(40,-20));
        mapColorValueBeanMap.put("shts",new MapColorValueBean(11,0));
        mapColorValueBeanMap.put("shww",new MapColorValueBean(11,0));
        mapColorValueBeanMap.put("snow_fall",new MapColorValueBean(30,0));
    }

    //獲取配置
    public Map<String ,MapColorValueBean> getMapColorValueBean(){
        return mapColorValueBeanMap;
    }

    //單例實例
    public static MapColorValueRangeInstance getInstance(){
        return MapColorValueRangeInstance.SingletonInstance.INSTANCE;
    }
    //內部類加載單例實例
    private static class SingletonInstance{
        /**
         * Created when SingletonInstance is first initialised, which happens on the first
         * getInstance call, not when the outer class loads.
         */
        private static final MapColorValueRangeInstance INSTANCE = new MapColorValueRangeInstance();
    }
}
