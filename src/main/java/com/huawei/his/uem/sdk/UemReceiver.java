/*
 * Tracks whether the battery is below 10 percent, using BATTERY_CHANGED broadcasts, and exposes
 * the result through the static isLowPower for other SDK code.
 */
package com.huawei.his.uem.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UemReceiver extends BroadcastReceiver {
    private static boolean isLowPower = false;

    public UemReceiver() {
    }

    public static final boolean isLowPower() {
        return isLowPower;
    }

    private void resetBatteryLevel(Intent intent) {
        int level = intent.getIntExtra("level", 0);
        int scale = intent.getIntExtra("scale", 100);
        // Converts to a percentage: level 5 and scale 50 give 10, which is not low. A missing
        // level counts as 0, which is low.
        level = level * 100 / scale;
        UemLog.debug("device 剩余可用电量: " + level);
        if (level < 10) {
            isLowPower = true;
        } else {
            isLowPower = false;
        }

    }

    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            this.resetBatteryLevel(intent);
        }

    }
}
