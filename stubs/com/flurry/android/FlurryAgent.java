// Stand-in for Flurry analytics: build() starts a session with no server and tells the listener.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    public static class Builder {
        private FlurryAgentListener listener;

        public Builder withLogEnabled(boolean enabled) {
            Log.i("Builder", "withLogEnabled " + enabled);
            return this;
        }

        public Builder withListener(FlurryAgentListener listener) {
            this.listener = listener;
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.i("Builder", "build " + apiKey);
            if (listener != null) listener.onSessionStarted();
        }
    }
}
