/*
 * Handles push broadcasts. Every action is logged, but only the notification-opened action does
 * work: it parses the extras JSON with Gson into a PushTypeBean and starts the screen named by
 * that bean's action field. The parsed bean is stored in a field, yet it is read only within the
 * same onReceive call.
 */
package com.zaldenex.kantian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.zaldenex.kantian.bean.PushTypeBean;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.PushWarningDetailsActivity;

/**
 * 接受极光推送的消息
 */
public class MyReceive extends BroadcastReceiver {
    private Gson gson = new Gson();
    private PushTypeBean pushTypeBean;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("PushReceiver","官网提供根据Registration ID 进行推送 此方法用于处理该类推送消息");
        Bundle bundle = intent.getExtras();
        // Calling equals on the literal first keeps a null action from throwing; such an intent
        // falls through to the final else.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.e("PushReceiver","官网提供根据Registration ID 进行推送 此方法用于处理该类推送消息");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.e("PushReceiver", "处理自定义消息");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.e("PushReceiver", "接收到通知会走的方法");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.e("PushReceiver", "用户点击通知会走的方法");
            String content = bundle.getString("cn.jpush.android.ALERT");
            String type = bundle.getString("cn.jpush.android.EXTRA");
            // Gson returns null for a null string, and the check below sends that case to the
            // log-only branch.
            pushTypeBean = gson.fromJson(type, PushTypeBean.class);
            Log.e("PushReceiver", "用户点击通知会走的方法==  content==" + content + "   type===" + (pushTypeBean != null ? pushTypeBean.getAction() : null) + "  type==" + type);

            if (pushTypeBean != null && pushTypeBean.getAction()!=null){
                // Routing by action: aqi opens the air-quality screen with Location, and alert
                // opens the warning details with Location and alertid. Any other non-null action
                // opens the main screen.
                if (pushTypeBean.getAction().equals("aqi")){
                    Intent airQualityIntent = new Intent(context, AirQualityActivity.class);
                    // This flag is required because the receiver's Context is not an Activity;
                    // without a new task, startActivity throws.
                    airQualityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    airQualityIntent.putExtra("Location", pushTypeBean.getLocation());
                    context.startActivity(airQualityIntent);

                }else if (pushTypeBean.getAction().equals("alert")){
                    Intent warningDetailsIntent = new Intent(context, PushWarningDetailsActivity.class);
                    warningDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    warningDetailsIntent.putExtra("Location", pushTypeBean.getLocation());
                    warningDetailsIntent.putExtra("alertid",pushTypeBean.getAlertid());
                    context.startActivity(warningDetailsIntent);
                }else {
                    //主页
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                }
            }else {
                // When the extras JSON or its action is missing, nothing is started and only this
                // line is logged.
                Log.e("-------", "null" );
            }


        } else {
            // Any action not matched above, including an unrelated broadcast, is only logged.
            Log.e("PushReceiver", "用户点击通知会走的方法");
        }

    }
}
