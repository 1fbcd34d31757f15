// STAND-IN for the OPPO (HeyTap) push SDK, which cannot be had here. No service is reached: a
// registration answers with the service's "not supported" code.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** The SDK's code for a device without the push service. */
    public static final int NOT_SUPPORTED = -2;

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            // Answers NOT_SUPPORTED at once; the real SDK answers after contacting the push
            // service.
            callback.onRegister(NOT_SUPPORTED, "", context.getPackageName(), "push service not available");
        }
    }

    public static void requestNotificationPermission() {
    }
}
