// Stand-in for the Cocos2d-x engine's GL view (the engine is not here): an empty GLSurfaceView with no renderer.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static Cocos2dxGLSurfaceView instance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    public void setMultipleTouchEnabled(boolean enabled) {
        // Only logs, unlike the engine's view, which keeps the flag for its touch handling.
        Log.i("Cocos2dxGLSurfaceView", "setMultipleTouchEnabled " + enabled);
    }
}
