/*
 * Forwards start-up, lifecycle pauses and resumes, and numbered game events to Umeng's
 * MobclickAgent, always with AndroidHelper._context, so nothing here works before setContext.
 * Event ids are ints sent as decimal strings, so event 7 arrives as "7".
 */
package com.obnenor.utils;

import com.umeng.analytics.MobclickAgent;

public class UmengUtil {

    public static void initUmeng(){
        MobclickAgent.init(AndroidHelper._context, ObneNorConstant.UMENG_APPKEY);
    }

    public static void onResume(){
        MobclickAgent.onResume(AndroidHelper._context);
    }

    public static void onPause(){
        MobclickAgent.onPause(AndroidHelper._context);
    }

    public static void event(int eventId){
        MobclickAgent.onEvent(AndroidHelper._context, String.valueOf(eventId));
    }

    public static void endEvent(int eventId){
        MobclickAgent.onEventEnd(AndroidHelper._context, String.valueOf(eventId));
    }
}
