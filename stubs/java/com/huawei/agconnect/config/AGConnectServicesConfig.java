// Stand-in for Huawei AppGallery Connect's config reader (agconnect-services.json), an outside
// service that cannot be had here: only the members the app calls. There is no config file, so
// every value is absent.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
