package com.zaldenex.kantian.util;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 获取设备OAID等标识（MSA SDK）
 */
public class OAIDManagerHelper implements IIdentifierListener {
    private final AppIdsUpdater appIdsUpdater;
    private final String lib;
    private IdSupplier supplier;

    public OAIDManagerHelper(AppIdsUpdater callback, String lib) {
        this.appIdsUpdater = callback;
        this.lib = lib;
    }

    public void getDeviceIds(Context cxt) {
        MdidSdkHelper.InitSdk(cxt, true, this);
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        this.supplier = supplier;
        if (supplier == null) return;
        StringBuilder sb = new StringBuilder();
        append(sb, "OAID", supplier.getOAID());
        append(sb, "VAID", supplier.getVAID());
        append(sb, "AAID", supplier.getAAID());
        if (appIdsUpdater != null) appIdsUpdater.onIdsValid(sb.toString());
    }

    private static void append(StringBuilder sb, String name, String value) {
        if (value == null || value.isEmpty()) return;
        if (sb.length() > 0) sb.append("\n");
        sb.append(name).append(":").append(value);
    }

    public boolean isSupported() {
        return supplier != null && supplier.isSupported();
    }

    public boolean isLimited() {
        return supplier != null && supplier.isLimited();
    }

    public boolean isSupportRequestOAIDPermission() {
        return supplier != null && supplier.isSupportRequestOAIDPermission();
    }

    public void requestOAIDPermission(Context cxt, IPermissionCallbackListener listener) {
        MdidSdkHelper.requestOAIDPermission(cxt, listener);
    }

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }
}
