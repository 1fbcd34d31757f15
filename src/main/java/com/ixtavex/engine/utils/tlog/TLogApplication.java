/*
 * Keeps one static Context: onCreate stores this Application, initialize stores one supplied by
 * the caller, and getAPP returns the last one written, or null before either runs.
 */
package com.ixtavex.engine.utils.tlog;

import android.app.Application;
import android.content.Context;

public class TLogApplication extends Application {
    private static Context mContenx;

    public static Context getAPP() {
        return mContenx;
    }

    public static void initialize(Context context) {
        mContenx = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContenx = this;
    }
}
