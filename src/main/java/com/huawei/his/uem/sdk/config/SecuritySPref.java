/*
 * Wraps one SharedPreferences file opened in private mode, exposing string reads and the raw
 * editor. Writes go through edit, and the caller must commit or apply them.
 */
package com.huawei.his.uem.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 采集器的配置文件：应用私有（MODE_PRIVATE）的 SharedPreferences，只有本应用可读写
 */
public class SecuritySPref {
    private final SharedPreferences mPref;

    public SecuritySPref(Context context, String name) {
        mPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPref.getString(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return mPref.edit();
    }
}
