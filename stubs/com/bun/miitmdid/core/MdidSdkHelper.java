// Stand-in for the MSA OAID SDK (a native library reading the phone maker's id service): this device is reported
// as unsupported, with no ids, and a permission request is denied.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.ArrayList;
import java.util.List;

public final class MdidSdkHelper {
    private static final IdSupplier UNSUPPORTED = new IdSupplier() {
        @Override public boolean isSupported() { return false; }
        @Override public boolean isLimited() { return false; }
        @Override public boolean isSupportRequestOAIDPermission() { return false; }
        @Override public String getOAID() { return ""; }
        @Override public String getVAID() { return ""; }
        @Override public String getAAID() { return ""; }
    };

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.onSupport(UNSUPPORTED);
        return InfoCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        List<String> denied = new ArrayList<>();
        denied.add("com.asus.msa.SupplementaryDID.ACCESS");
        if (listener != null) listener.onDenied(denied);
    }
}
