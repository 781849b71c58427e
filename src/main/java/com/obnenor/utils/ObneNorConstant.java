/*
 * Holds the game's display name in Chinese and in English, and the ids and key that are passed to
 * the GDT ad and Umeng analytics calls.
 */
package com.obnenor.utils;

public class ObneNorConstant {
    public static final String APP_NAME_CN = "我的游戏";
    public static final String APP_NAME_EN = "My Game";

    // 广点通
    public static final String GDT_APPId = "YOUR_GDT_APP_ID";
    public static final String GDT_BannerPosId = "YOUR_GDT_BANNER_POS_ID";
    public static final String GDT_InterstitialPosId = "YOUR_GDT_INTERSTITIAL_POS_ID";

    // 友盟
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
}
