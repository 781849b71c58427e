/*
 * Starts analytics at launch: builds a Flurry agent with logging on and a listener that logs each
 * session start, then initialises the Facebook SDK and activates app-event logging. Any exception
 * is printed and swallowed, so startup continues.
 */
package com.ff.ana;

import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;

public class FFSdk {

    public static void logInit(Context app) {
        try {
            //flurry
            new FlurryAgent.Builder()
                    .withLogEnabled(true)  //log打开
                    .withListener(new FlurryAgentListener() {
                        @Override
                        public void onSessionStarted() {
                            Log.i("FlurryHelper", "onSessionStarted");
                        }
                    })
                    .build(app, "YOUR_FLURRY_API_KEY");

            // Both Facebook calls take the application context rather than the passed context.
            FacebookSdk.sdkInitialize(app.getApplicationContext());
            AppEventsLogger.activateApp(app.getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
