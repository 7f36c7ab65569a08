/*
 * Wraps MobclickAgent calls for plain events, page tracking and timed stays. Timed stays share the
 * static START_TIMES map: a start call records the current time under an event id, and the
 * matching end call removes it and reports the elapsed whole seconds as that event's label. The
 * page variants pair onPageStart with onResume and onPageEnd with onPause in a single call. An end
 * call with no recorded start for that event id sends no duration.
 */
package com.zaldenex.kantian.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计封装
 */
public class MobclickAgentUtil {

    // 时长事件的开始时间
    private static final Map<String, Long> START_TIMES = new HashMap<>();

    public static void Event(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * All five values go into a string map attached to the event, so null arguments are stored as
     * null values.
     */
    public static void eventObj(Context context, String eventId, String channel, String position, String slotId, String msg, String ecpm) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", channel);
        map.put("position", position);
        map.put("slot_id", slotId);
        map.put("msg", msg);
        map.put("ecpm", ecpm);
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void PageStart(Context context, String page) {
        MobclickAgent.onPageStart(page);
        MobclickAgent.onResume(context);
    }

    public static void PageEnd(Context context, String page) {
        MobclickAgent.onPageEnd(page);
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Records the start time before page tracking begins; the onPause overload with the same event
     * id reports it.
     */
    public static void onResume(Context context, String event, String page) {
        START_TIMES.put(event, System.currentTimeMillis());
        PageStart(context, page);
    }

    public static void onPause(Context context, String event, String page) {
        sendDuration(context, event);
        PageEnd(context, page);
    }

    /**
     * Starts timing without page tracking; onPauseEnd reports using the application context from
     * Utils.getApp().
     */
    public static void onPauseStart(String event) {
        START_TIMES.put(event, System.currentTimeMillis());
    }

    public static void onPauseEnd(String event) {
        sendDuration(Utils.getApp(), event);
    }

    // 上报停留时长（秒）
    private static void sendDuration(Context context, String event) {
        // Removing the entry means each start is reported at most once; a second end call finds
        // null and sends nothing.
        Long start = START_TIMES.remove(event);
        if (start != null) {
            // Integer division truncates: a start at 10,000 ms and an end at 75,500 ms give 65
            // seconds, sent as label "65".
            Event(context, event, String.valueOf((System.currentTimeMillis() - start) / 1000));
        }
    }
}
