/*
 * Handles push SDK callbacks. The registration id is stored in MyApplication, and each arriving
 * notification is posted to DataObserver. Opening a notification starts StartPageActivity in a new
 * task, with every notification extra copied in as a string extra. A malformed extras string is
 * logged, and the activity still starts with whatever extras were copied before the error.
 */
package com.zaldenex.kantian.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.StartPageActivity;

import org.json.JSONObject;

import java.util.Iterator;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送回调：收到通知发给 DataObserver；点击通知打开启动页，推送附加字段（push_type、location、lonlat、alertid）原样带入
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        MyApplication.setRegistrationID(registrationId);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // postValue is used instead of setValue because this callback may arrive off the main
        // thread.
        DataObserver.INSTANCE.getPushNotificationMessage().postValue(message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent intent = new Intent(context, StartPageActivity.class);
        // NEW_TASK is needed because the context here is not an activity. CLEAR_TOP removes
        // activities above an existing start page in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            JSONObject extras = new JSONObject(message.notificationExtras);
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString renders numbers and nested objects as text, so every extra arrives as
                // a String.
                intent.putExtra(key, extras.optString(key));
            }
        } catch (Exception e) {
            Log.e("PushMessageReceiver", "推送附加字段解析失败：" + e);
        }
        context.startActivity(intent);
    }
}
