// Stand-in for SolarEngine's register event.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SERegisterEventModel {
    public final String regType;
    public final String registerStatus;
    public final JSONObject customProperties;

    public SERegisterEventModel(String regType, String registerStatus, JSONObject customProperties) {
        this.regType = regType;
        this.registerStatus = registerStatus;
        this.customProperties = customProperties;
    }
}
