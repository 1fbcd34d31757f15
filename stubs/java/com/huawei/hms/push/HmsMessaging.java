// Stand-in for HMS Core push messaging, an outside service that cannot be had here: only the
// members the app calls.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private boolean autoInitEnabled;

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
