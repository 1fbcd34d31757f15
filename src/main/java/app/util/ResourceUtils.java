/*
 * Forwards string lookups to ResourceStrings and checks a permission against the application
 * context, for callers that have no context of their own.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.common.AppHolder;

/**
 * String resources read through the application context (as ResourceStrings.getString), and the
 * phone-state permission.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return ResourceStrings.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return ResourceStrings.getString(resId, args);
    }

    /**
     * Whether the app may read the phone state (SIM operator ...).
     */
    public static boolean isPhoneStateAllowed() {
        // Only reports the current grant state and never prompts the user; a false result leaves
        // requesting READ_PHONE_STATE to the caller.
        return ContextCompat.checkSelfPermission(AppHolder.getApplication(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
