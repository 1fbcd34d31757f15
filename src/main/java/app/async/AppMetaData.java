/*
 * Reads the meta-data declared for this package's application in its manifest.
 */
package app.async;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Reads the application's manifest meta-data (the module.klt.* keys among them).
 */
public class AppMetaData {

    /**
     * Null when the package cannot be read or declares no meta-data.
     */
    public static Bundle getMetaData(Context context) {
        try {
            // Only GET_META_DATA fills info.metaData; without that flag the field would be null
            // even when the manifest declares meta-data.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is logged and turned into null instead of being thrown.
            Log.e("AppMetaData", "getMetaData: " + e.getMessage());
            return null;
        }
    }
}
