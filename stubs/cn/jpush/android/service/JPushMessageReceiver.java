// Stand-in for JPush's message receiver that apps extend. No push service runs here: an intent
// (action cn.jpush.android.intent.RECEIVE_MESSAGE) with extra "event" = register, arrived or opened
// and JPush's extra names is passed on to the matching callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public void onRegister(Context context, String registrationId) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        if ("register".equals(event)) {
            onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
            return;
        }
        NotificationMessage m = new NotificationMessage();
        m.msgId = orEmpty(intent.getStringExtra("cn.jpush.android.MSG_ID"));
        m.notificationTitle = orEmpty(intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        m.notificationContent = orEmpty(intent.getStringExtra("cn.jpush.android.ALERT"));
        m.notificationExtras = orEmpty(intent.getStringExtra("cn.jpush.android.EXTRA"));
        m.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
        if ("arrived".equals(event)) onNotifyMessageArrived(context, m);
        else if ("opened".equals(event)) onNotifyMessageOpened(context, m);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
