// Stand-in for the Xiaomi push SDK, an outside service that cannot be had here: only the member the
// app calls. No Xiaomi push service runs, so nothing registers.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
