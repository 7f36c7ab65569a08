/*
 * Carries the data for a super-layer filter dialog: layer entries, a layer type name and the
 * configured filter switches. Each is stored and returned by plain getters and setters without
 * copying.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 功能描述：超级图层筛选dialog
 */
public class SuperLayerDialogBean {
    /**
     * Holds the same LayerEntity objects passed in, so edits made through either reference are
     * shared.
     */
    private List<SuperLayerDataBean.LayerEntity> layerEntityList;
    private String layerTypeName;
    /**
     * 配置的筛选项
     */
    private List<MapShowSwitchBean> mapShowSwitchBeans;

    public List<MapShowSwitchBean> getMapShowSwitchBeans() {
        return mapShowSwitchBeans;
    }

    public void setMapShowSwitchBeans(List<MapShowSwitchBean> mapShowSwitchBeans) {
        this.mapShowSwitchBeans = mapShowSwitchBeans;
    }

    public String getLayerTypeName() {
        return layerTypeName;
    }

    public void setLayerTypeName(String layerTypeName) {
        this.layerTypeName = layerTypeName;
    }

    public List<SuperLayerDataBean.LayerEntity> getLayerEntityList() {
        return layerEntityList;
    }

    public void setLayerEntityList(List<SuperLayerDataBean.LayerEntity> layerEntityList) {
        this.layerEntityList = layerEntityList;
    }
}
