/*
 * A static holder with no synchronization. getApplication returns null until setApplication runs,
 * and each later call replaces the stored instance.
 */
package app.common;

import android.app.Application;

/**
 * Holds the running Application, set once at start (AppBootstrap.initCore), for code that has no
 * context of its own.
 */
public class AppHolder {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
