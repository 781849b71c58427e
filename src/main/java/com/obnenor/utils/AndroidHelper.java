/*
 * A static bridge between a Cocos2d-x game and Android. setContext stores the activity and a
 * handler and fixes the language, and initSomething then starts UmengUtil and GDTUtil once.
 * Numeric codes passed to handlerMsg are queued to the handler, where code ranges pick the rating,
 * back-key, banner, interstitial or video actions. The other methods forward events and lifecycle
 * calls to UmengUtil, open store pages, and declare native callbacks for video and share results.
 */
package com.obnenor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AndroidHelper {
    public static Handler _contextHandle;
    public static Activity _context;
    public static boolean _isInit = false;
    public static boolean _isChinese;

    // 是否使用广点通
    private static boolean _useGDT = true;

    /**
     * Must run before initSomething and getAppName, because they read the _context and _isChinese
     * fields set here.
     */
    public static void setContext(Activity ctx, Handler handle) {
        _context = ctx;
        _contextHandle = handle;
        _isChinese = MMUtil.isChineseLanguage(_context);
    }

    public static void initSomething(){
        // The flag is set before the SDKs start, so every later call returns at once.
        if(_isInit)
            return;
        _isInit = true;
        UmengUtil.initUmeng();
        GDTUtil.init(_context);
    }

    public static void onDestroy(){
    }

    public static void onPause(){
        UmengUtil.onPause();
    }

    public static void onResume(){
        UmengUtil.onResume();
    }

    public static void handlerMsg(int msg){
        // Only queues the code, so the action runs later on the handler's Looper thread, not
        // inside the caller.
        handler.sendEmptyMessage(msg);
    }

    //保证在UI线程
    public static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The codes are tested in order. For example, 105 calls showBanner(5) and 250 calls
            // showInterstitial(50). In the skip branch && binds tighter than ||, so 9, 1001 and 10
            // to 99 are ignored, and codes of 300 or more fall through and do nothing.
            if(message.what == 2){
                // show rate
                MMUtil.showRateRemind();
            }else if(message.what == 3){
                // back key
                MMUtil.keyback();
            }else if(message.what == 4){
                // remove banner
                removeBanner();
            }
            else if(message.what == 5){
                // 不处理
            }else if(message.what == 8){
                // 显示视频
                showVideo();
            }
            else if(message.what == 9 || message.what == 1001 || message.what >= 10 && message.what < 100){
                // 不处理
            }
            else if(message.what >= 100 && message.what < 200){
                // 显示banner
                showBanner(message.what - 100);
            }
            else if(message.what >= 200 && message.what < 300){
                // 显示lanping
                showInterstitial(message.what - 200);
            }
        }
    };

    public static void checkGameInfo(){
        // Sends code 0 to the handler given to setContext, not to this class's handler, so that
        // handler's owner decides what happens.
        _contextHandle.sendEmptyMessage(0);
    }

    // 显示视频逻辑，应用可根据需求进行修改
    public static void showVideo(){
        Log.d("obnenor","showVideo");
    }

    public static boolean hasVideo() {
        // Always reports that no video is available.
        return false;
    }

    public static void removeBanner(){
        // _useGDT is private and only read, so all three ad methods always delegate to GDTUtil.
        if(_useGDT) {
            GDTUtil.removeBanner();
        }
    }

    public static void showLeadbard(int rank){
    }

    public static void reportScore(int score){
    }

    public static void reportScore(int score,int index){
    }

    public static void showappInStore(String packageName){
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException.
        _context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    public static void showapp(String packageName){
    }

    public static void evaluate(){
        // Opens the store page for this app's own package.
        String packageName = _context.getPackageName();
        Log.d("obnenor","packageName:"+packageName);
        showappInStore(packageName);
    }

    //显示banner
    public static void showBanner(int index){
        // The index is ignored, so every banner code from 100 to 199 shows the same banner.
        if(_useGDT) {
            GDTUtil.showBanner();
        }
    }

    //显示插屏
    public static void showInterstitial(int index){
        if(_useGDT) {
            GDTUtil.showGDTInterstitialAd();
        }
    }

    //是否允许同时多点触摸
    public static void setMultTouchEnabled(int isEnable){
        // Any positive value enables multi-touch, and zero or a negative value disables it.
        Cocos2dxGLSurfaceView.getInstance().setMultipleTouchEnabled(isEnable > 0);
    }

    public static void event(int eventId){
        UmengUtil.event(eventId);

    }

    public static void endEvent(int eventId){
        UmengUtil.endEvent(eventId);
    }

    public static String getAppName(){
        // The language is fixed at setContext, so a later locale change does not change the name.
        if(_isChinese){
            return ObneNorConstant.APP_NAME_CN;
        } else {
            return ObneNorConstant.APP_NAME_EN;
        }
    }

    /*
     视频广告结果的回调，由原生层实现
   */
    public native static void videoADFinished();
    /**
     * Calling these before the native library is loaded throws UnsatisfiedLinkError.
     */
    public native static void videoADFailed();
    public native static void videoADSkipped();

    //分享相关
    public native static void shareSuccess();

    public static void share(String content, String imgage_hz){
    }
}
