package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.common.AppHolder;

/**
 * Whether this is a release build: the installed app is not debuggable. Without an application
 * yet, release is assumed, the stricter case.
 */
public class BuildTypeUtils {

    private BuildTypeUtils() {
    }

    public static boolean isRelease() {
        Context context = AppHolder.getApplication();
        if (context == null) {
            return true;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
