// Stand-in for SolarEngine's custom event.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SECustomEventModel {
    public final String customEventName;
    public final JSONObject preEventProperties;
    public final JSONObject customProperties;

    public SECustomEventModel(String customEventName, JSONObject preEventProperties, JSONObject customProperties) {
        this.customEventName = customEventName;
        this.preEventProperties = preEventProperties;
        this.customProperties = customProperties;
    }
}
