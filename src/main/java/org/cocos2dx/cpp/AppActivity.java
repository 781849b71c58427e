/*
 * Hosts the game: onCreate makes the Cocos2d-x GL view the whole content, starts the FF logging
 * SDK, hands this activity and a main-thread handler to AndroidHelper, then runs AndroidHelper's
 * one-time setup. The other lifecycle callbacks only forward to AndroidHelper. The order in
 * onCreate matters, since the helpers read the context stored by setContext.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ff.ana.FFSdk;
import com.obnenor.utils.AndroidHelper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Activity {

    // AndroidHelper.checkGameInfo() sends message 0 here
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message message) {
            // Messages are only logged; nothing else acts on them.
            Log.d("AppActivity", "handleMessage: " + message.what);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Cocos2dxGLSurfaceView(this));
        FFSdk.logInit(getApplication());
        // Must precede initSomething, because Umeng calls read AndroidHelper._context.
        AndroidHelper.setContext(this, handler);
        AndroidHelper.initSomething();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidHelper.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AndroidHelper.onDestroy();
    }
}
