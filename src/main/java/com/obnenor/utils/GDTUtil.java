/*
 * Runs GDT banner and interstitial ads on one shared activity. init stores the activity and starts
 * loading an interstitial, so it must run before any show call. showBanner creates a full-screen
 * overlay and a banner pinned bottom-centre the first time, and later calls only make that banner
 * visible again. Reloads after an interstitial closes or fails go through InterstitialLoadDelay,
 * which posts code 0 back to the handler here so loadAD runs on that handler's thread.
 */
package com.obnenor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

public class GDTUtil {
    public static BannerView gdtBanner;//广点通 banner view
    public static RelativeLayout layout;
    private static SplashAD splashAD;
    public static InterstitialAD interstitialAd; //广点通插屏广告
    public static String TAG = "obnenor_gdt";
    public static Activity context;
    public static int loadFailedTimes = 0;
    public static int interstitialFailedtimes = 0;

    public static void init(Activity activity){
        context = activity;
        initGDTInterstitial();
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, at
     * density 2.0, 320dp gives 640.5 and then 640.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void showBanner(){
        // The overlay is added once on top of the existing content and is reused by every later
        // call.
        if(layout == null){
            layout = new RelativeLayout(context);
            context.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }

        if(gdtBanner == null){
            gdtBanner = new BannerView(context, ADSize.BANNER, ObneNorConstant.GDT_APPId, ObneNorConstant.GDT_BannerPosId);
            // This is a 320x50 dp slot. At density 3.0 it becomes 960x150 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dip2px(context,320),dip2px(context,50));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            layout.addView(gdtBanner,params);
            gdtBanner.setRefresh(30);
            gdtBanner.setADListener(new AbstractBannerADListener() {
                @Override
                public void onNoAD(AdError error) {
                    Log.d(TAG, "banner error:" + error.toString());
                    loadFailedTimes += 1;
                    // Failures 1 to 3 each trigger a reload and the 4th does not. Nothing in this
                    // class resets this counter, unlike the interstitial one.
                    if(loadFailedTimes <= 3) {
                        gdtBanner.loadAD();
                    }
                }

                @Override
                public void onADReceiv() {
                    Log.d(TAG, "banner onADReceiv:");
                }
            });
            gdtBanner.loadAD();

        }
        // Runs on every call, which undoes the INVISIBLE set by removeBanner.
        gdtBanner.setVisibility(View.VISIBLE);


    }

    public static void removeBanner(){
        if(gdtBanner != null){
            // INVISIBLE keeps the view and its layout space, so showBanner reveals the same banner
            // without reloading it.
            gdtBanner.setVisibility(View.INVISIBLE);
        }
    }

    public static void initGDTInterstitial() {
        // A new ad object replaces any earlier one each time this runs.
        interstitialAd = new InterstitialAD(context, ObneNorConstant.GDT_APPId, ObneNorConstant.GDT_InterstitialPosId);
        interstitialAd.setADListener(new AbstractInterstitialADListener() {
            @Override
            public void onADOpened() {
                super.onADOpened();
                Log.d(TAG, "fullpage onADOpened:");
            }

            @Override
            public void onADClicked() {
                super.onADClicked();
                Log.d(TAG, "fullpage onADClicked:");
            }

            @Override
            public void onADClosed() {
                super.onADClosed();
                Log.d(TAG, "fullpage onADClosed:");
                // Starts loading the next ad as soon as one closes, so a later show has something
                // to display.
                requestInterstitialAd();
            }

            @Override
            public void onADReceive() {
                // A successful load resets the count, so each run of failures gets its own three
                // retries.
                interstitialFailedtimes = 0;
                Log.d(TAG, "fullpage onADReceive:");
            }

            @Override
            public void onNoAD(AdError error) {
                Log.d(TAG, "fullpage onNoAD:" + error.toString());
                interstitialFailedtimes++;
                // Allows three retries in a row, the same limit as the banner.
                if(interstitialFailedtimes <= 3){
                    requestInterstitialAd();
                }

            }
        });
        interstitialAd.loadAD();
    }

    public static void requestInterstitialAd(){
        // Each request starts a new thread, so the reload itself happens through the handler.
        new Thread(new InterstitialLoadDelay()).start();
    }

    public static void showGDTInterstitialAd(){
        // interstitialAd is set only by initGDTInterstitial, so init must have run first.
        interstitialAd.show();

    }

    public static void showKaiping(){

    }

    /**
     * The no-arg Handler binds to the Looper of the thread that first initialises GDTUtil, so
     * code-0 messages run loadAD there and not on the worker thread.
     */
    public static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if(message.what == 0){
                interstitialAd.loadAD();
            }
        }
    };
}
