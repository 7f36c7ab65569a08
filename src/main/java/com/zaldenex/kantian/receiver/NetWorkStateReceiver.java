/*
 * On each connectivity broadcast, reads the active network and pushes whether it is connected into
 * DataObserver's network LiveData. A toast is shown when no connected network exists.
 */
package com.zaldenex.kantian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.zaldenex.kantian.mvvm.DataObserver;

/**
 * 网络状态变化：通知各页面，断网时提示
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // setValue must run on the main thread. onReceive runs there for receivers registered
        // without a handler.
        DataObserver.INSTANCE.getNetworkConnectLiveData().setValue(info != null && info.isConnected());
        if (info == null || !info.isConnected()) {
            Toast.makeText(context, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}
