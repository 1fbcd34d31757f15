// Stand-in for the vivo push SDK, an outside service that cannot be had here: only the members the
// app calls. No vivo push service runs, so turning push on fails and there is no reg id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** The push service is not on this device */
    public static final int STATE_UNAVAILABLE = 101;

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_UNAVAILABLE);
        }
    }

    public String getRegId() {
        return null;
    }
}
