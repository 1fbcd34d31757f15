/*
 * Display helpers: a navigation bar height cached after its first positive read, and a check for
 * an Activity that is null, finishing or destroyed.
 */
package app.live.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import app.util.ScreenUtils;

public class LiveDisplayUtils {
    /**
     * Zero means not read yet or no height; a zero read is not cached, so later calls read again.
     */
    public static int cachedCount;

    public static boolean isEnabled(@NonNull Context context) {
        return ScreenUtils.hasNavigationBar(context);
    }

    public static int resolveCount(Context context) {
        if (isEnabled(context)) {
            if (cachedCount > 0) return cachedCount;
            cachedCount = ScreenUtils.readNavigationBarHeight(context);
            // Negative reads are clamped to 0.
            if (cachedCount <= 0) cachedCount = 0;
            return cachedCount;
        }
        return 0;
    }

    public static boolean isActivityGone(Activity activity) {
        // isDestroyed is only checked on API 17 and above.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
}
