// STAND-IN for the HMS push SDK (Huawei Mobile Services), which cannot be had here: a plain local
// token source with the members the app calls. No service is reached.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static final String FILE = "hms_stand_in";
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * A token for this app install, made once and kept, as the push service hands one out. An app
     * without an app id gets none.
     */
    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(907135000, "no app id");
        }
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String token = preferences.getString(appId + "/" + scope, null);
        if (token == null) {
            // A random UUID kept per app id and scope; the real SDK gets its token from the HMS
            // service in a blocking call.
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(appId + "/" + scope, token).apply();
        }
        return token;
    }
}
