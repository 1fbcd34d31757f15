// STAND-IN for the Xiaomi push SDK, which cannot be had here. No service is reached; registering
// does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
