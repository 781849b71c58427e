/*
 * Sleeps one millisecond off-thread, then asks GDTUtil.handler to reload the interstitial.
 */
package com.obnenor.utils;

final class InterstitialLoadDelay implements Runnable {
    @Override
    public void run() {
        try{
            Thread.sleep(1);
            // 通知 handler 重新加载插屏广告
            GDTUtil.handler.sendEmptyMessage(0);
        }catch(Exception ex){}
    }
}
