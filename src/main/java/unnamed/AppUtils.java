/*
 * Static queries about the device, made through the application's system services.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import app.common.AppHolder;

/**
 * What the app asks of the phone it runs on.
 */
public class AppUtils {
    /**
     * A phone the system counts as low on memory (it gets a lighter video definition).
     */
    public static boolean isLowPhone() {
        ActivityManager manager =
                (ActivityManager) AppHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager counts as not low on memory.
        return manager != null && manager.isLowRamDevice();
    }
}
