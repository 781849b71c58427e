// Stand-in for the GDT ad SDK's interstitial listener.
package com.qq.e.ads.interstitial;

import android.util.Log;

import com.qq.e.comm.util.AdError;

/**
 * Interstitial ad callbacks; opened, clicked and closed only log here.
 */
public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(AdError error);

    public void onADOpened() {
        Log.i("AbstractInterstitialADListener", "onADOpened");
    }

    public void onADClicked() {
        Log.i("AbstractInterstitialADListener", "onADClicked");
    }

    public void onADClosed() {
        Log.i("AbstractInterstitialADListener", "onADClosed");
    }
}
