/*
 * On any broadcast it receives, logs a line and calls startService with an explicit Intent naming
 * the MyReceive class, passing none of the incoming intent's extras.
 */
package com.zaldenex.kantian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public  class WeighBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("PushReceiver","收到广播  启动极光推送的服务");
        Intent server = new Intent(context, MyReceive.class);
        context.startService(server);
    }
}
