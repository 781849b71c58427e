// Stand-in for the GDT ad SDK's interstitial: with no ad network, every load answers onNoAD.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        Log.i("InterstitialAD", "new " + appId + " " + posId);
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Log.i("InterstitialAD", "loadAD");
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad network")));
    }

    public void show() {
        // Only logs; the GDT interstitial displays a loaded ad here.
        Log.i("InterstitialAD", "show: no ad loaded");
    }
}
