// Stand-in for the OPPO (HeyTap) push SDK, an outside service that cannot be had here: only the
// members the app calls. No OPPO push service runs, so nothing registers and no callback comes.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }
}
