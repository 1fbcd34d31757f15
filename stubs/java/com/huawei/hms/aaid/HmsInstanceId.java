// Stand-in for HMS Core push's token service, an outside service that cannot be had here: only
// the members the app calls. No HMS Core runs, so asking for a token fails as on a phone without it.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(ApiException.SERVICE_MISSING, "HMS Core is not available");
    }
}
