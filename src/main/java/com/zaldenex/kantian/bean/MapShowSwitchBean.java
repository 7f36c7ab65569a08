/*
 * Holds one layer switch: an id, a description and an on/off flag, all changeable through setters.
 */
package com.zaldenex.kantian.bean;

public class MapShowSwitchBean {  //控制图层开关状态

    private String mapShowDesc; //描述
    private int id; // id
    private boolean openState; //开关状态 open

    /**
     * Takes openState first and the description last, the reverse of the field order. Declaring
     * this constructor removes Java's default no-arg constructor.
     */
    public MapShowSwitchBean(boolean openState , int id , String mapShowDesc){
        this.openState = openState;
        this.id = id;
        this.mapShowDesc = mapShowDesc;
    }

    public String getMapShowDesc() {
        return mapShowDesc;
    }

    public void setMapShowDesc(String mapShowDesc) {
        this.mapShowDesc = mapShowDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOpenState() {
        return openState;
    }

    public void setOpenState(boolean openState) {
        this.openState = openState;
    }

}
