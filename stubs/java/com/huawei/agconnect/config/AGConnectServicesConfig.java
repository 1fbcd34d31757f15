// STAND-IN for the AppGallery Connect SDK, which cannot be had here: reads the app's settings from
// the manifest's meta-data ("agconnect.<path>") instead of agconnect-services.json.
package com.huawei.agconnect.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AGConnectServicesConfig {
    private final Bundle metaData;

    private AGConnectServicesConfig(Bundle metaData) {
        this.metaData = metaData;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new AGConnectServicesConfig(metaData == null ? new Bundle() : metaData);
    }

    /**
     * The value at path ("client/app_id"), or null.
     */
    public String getString(String path) {
        // For "client/app_id" the key read is "agconnect.client.app_id", where the real class
        // reads agconnect-services.json.
        Object value = metaData.get("agconnect." + path.replace('/', '.'));
        return value == null ? null : String.valueOf(value);
    }
}
