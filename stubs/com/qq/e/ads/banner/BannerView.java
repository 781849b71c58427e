// Stand-in for the GDT ad SDK's banner: an empty view; with no ad network, every load answers onNoAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.util.AdError;

public class BannerView extends View {
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        Log.i("BannerView", "new " + size + " " + appId + " " + posId);
    }

    public void setRefresh(int seconds) {
        // Only logs; the GDT banner uses this as its refresh interval in seconds.
        Log.i("BannerView", "setRefresh " + seconds);
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Log.i("BannerView", "loadAD");
        post(() -> listener.onNoAD(new AdError(5004, "no ad network")));
    }
}
