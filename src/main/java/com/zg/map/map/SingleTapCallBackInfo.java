package com.zg.map.map;

// 单点点击回调信息类, 由Native返回
class SingleTapCallBackInfo {

    public String agency;     // 台风预报的机构id
    public String iconID;
    public float latitude;    // 纬度
    public float longitude;   // 经度
    public String ptId;       // 台风点id
    public String tfId;       // 台风编号id
    /**
     * Passed to the listener as its height argument.
     */
    public float value;
}
