// Stand-in for Umeng analytics: logs each call with what it got.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Each analytics call only writes one log line; nothing is recorded.
 */
public class MobclickAgent {
    public static void init(Context context, String appKey) {
        Log.i("MobclickAgent", "init " + appKey);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause " + context);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent " + eventId);
    }

    public static void onEventEnd(Context context, String eventId) {
        Log.i("MobclickAgent", "onEventEnd " + eventId);
    }
}
