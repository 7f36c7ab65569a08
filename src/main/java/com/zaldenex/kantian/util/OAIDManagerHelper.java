/*
 * Initializes the MdidSdkHelper SDK with a certificate read from assets and receives device
 * identifiers through the IIdentifierListener callback. getDeviceIds starts the process; the SDK
 * reports back through onSupport, which caches the support, limit and permission flags and hands a
 * text summary to the AppIdsUpdater. The flag getters return false until onSupport has run with a
 * non-null supplier.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.InfoCode;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 移动安全联盟 OAID：初始化 SDK 读取设备标识，结果按行 "名称: 值" 交给 AppIdsUpdater
 */
public class OAIDManagerHelper implements IIdentifierListener {
    private static final String TAG = "OAIDManagerHelper";

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;
    private final String lib;
    private boolean isSupported = false;
    private boolean isLimited = false;
    private boolean isSupportRequestOAIDPermission = false;

    public OAIDManagerHelper(AppIdsUpdater appIdsUpdater, String lib) {
        this.appIdsUpdater = appIdsUpdater;
        this.lib = lib;
    }

    public void getDeviceIds(Context context) {
        // The certificate is loaded before InitSdk; the asset name is the package name plus
        // ".cert.pem", for example "com.zaldenex.kantian.cert.pem".
        MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context, context.getPackageName() + ".cert.pem"));
        int code = MdidSdkHelper.InitSdk(context, true, this);
        // Only a non-OK result code is logged, prefixed with lib; lib has no other use here.
        if (code != InfoCode.INIT_INFO_RESULT_OK) Log.w(TAG, lib + " init code " + code);
    }

    private static String loadPemFromAssetFile(Context context, String name) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name)))) {
            String line;
            while ((line = reader.readLine()) != null) sb.append(line).append('\n');
        } catch (Exception e) {
            // A missing or unreadable asset logs a warning and yields an empty or partial string.
            Log.w(TAG, "no cert " + name);
        }
        return sb.toString();
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // With a null supplier the flags keep their previous values and no callback is made.
        if (supplier == null) return;
        isSupported = supplier.isSupported();
        isLimited = supplier.isLimited();
        isSupportRequestOAIDPermission = supplier.isSupportRequestOAIDPermission();
        // Five lines in order: support, limit, OAID, VAID and AAID, each as "name: value"; null
        // identifiers appear as "null".
        String ids = "support: " + isSupported + "\nlimit: " + isLimited
                + "\nOAID: " + supplier.getOAID() + "\nVAID: " + supplier.getVAID() + "\nAAID: " + supplier.getAAID();
        if (appIdsUpdater != null) appIdsUpdater.onIdsValid(ids);
    }

    public boolean isSupported() {
        return isSupported;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public boolean isSupportRequestOAIDPermission() {
        return isSupportRequestOAIDPermission;
    }

    public void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        MdidSdkHelper.requestOAIDPermission(context, listener);
    }
}
