/*
 * Stores the application and switches EventTracker2 on; until init runs, no tracking event is
 * sent.
 */
package app.analytics;

import android.app.Application;

/**
 * Turns tracking on at start-up: until init runs, EventTracker2 sends nothing.
 */
public class TrackingConfig {

    public static Application application;

    public static void init(Application app) {
        application = app;
        EventTracker2.getInstance().setEnabled(true);
    }
}
