// Stand-in for SolarEngine analytics (reports to its servers): events are written to the log only.
package com.reyun.solar.engine;

import android.content.Context;
import android.util.Log;

import com.reyun.solar.engine.infos.SEAdImpEventModel;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;
import com.reyun.solar.engine.utils.store.SPUtils;

import java.util.UUID;

public class SolarEngineManager {
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();
    private static final String TAG = "SolarEngine";

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
        SPUtils.init(context);
    }

    /**
     * The app key and config are ignored here, while the SolarEngine SDK uses the key to identify
     * the app for its reporting.
     */
    public void initialize(Context context, String appKey, Object config) {
        SPUtils.init(context);
    }

    /** One id per install, kept in the SDK's preferences. */
    public String getDistinctId() {
        String id = SPUtils.getString("distinct_id");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SPUtils.putString("distinct_id", id);
        }
        return id;
    }

    public void track(SECustomEventModel event) { Log.d(TAG, "custom " + event.customEventName); }

    public void trackAdImpression(SEAdImpEventModel event) { Log.d(TAG, "ad impression " + event.adNetworkAppID); }

    public void trackPurchase(SEPurchaseEventModel event) { Log.d(TAG, "purchase " + event.getOrderId()); }

    public void trackAppRegister(SERegisterEventModel event) { Log.d(TAG, "register " + event.regType); }
}
