/*
 * After the base class's onCreate, runs AppBootstrap's process setup with the debuggable flag and
 * registers the main screen. The ordering matters: bootstrap work always runs after
 * BasicApplication has done its own start.
 */
package com.huawei.android.klt;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.system.BasicApplication;

import app.ui.ids.AppBootstrap;

/**
 * The app: BasicApplication keeps the instance from attachBaseContext on; onCreate runs the
 * process-wide setup and names the main screen.
 */
public class KltApplication extends BasicApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppBootstrap bootstrap = AppBootstrap.getInstance();
        bootstrap.init(this, isDebuggable());
        // MainActivity is passed for both arguments, so both screens registerActivities takes are
        // this one activity.
        bootstrap.registerActivities(MainActivity.class, MainActivity.class);
    }

    /**
     * A configuration change (a new system language) keeps the language the user chose.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super so the new configuration is in place before the chosen language is
        // applied over it.
        AppBootstrap.getInstance().applyLanguage(getResources());
    }

    public final boolean isDebuggable() {
        // Reads the debuggable flag from the installed ApplicationInfo at run time, not from a
        // build constant.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
