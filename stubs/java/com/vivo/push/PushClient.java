// STAND-IN for the vivo push SDK, which cannot be had here. No service is reached: turning push on
// answers with a failure state, and there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** The SDK's state for a device without the push service. */
    public static final int NOT_SUPPORTED = 101;
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }
}
