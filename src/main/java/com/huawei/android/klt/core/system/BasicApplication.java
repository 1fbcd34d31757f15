/*
 * Keeps a static handle to the running Application, set in attachBaseContext, so getInstance
 * returns null until that call has run.
 */
package com.huawei.android.klt.core.system;

import android.app.Application;
import android.content.Context;

/**
 * Base Application
 */
public class BasicApplication extends Application {
    public static BasicApplication instance;

    public static BasicApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
