/*
 * A thin facade over ServerConfig: both methods only delegate, so initialize keeps any setting
 * already stored, and setSandboxEnabled writes straight into ServerConfig's settings.
 */
package app.common;

import android.content.Context;

/**
 * Loads the app's configuration: ServerConfig's settings from the application's meta-data (and the
 * system properties and environment a run gives). AppBootstrap runs it first, and again when the
 * country changes.
 */
public class ConfigInitializer {

    public static void initialize(Context context) {
        ServerConfig.init(context);
    }

    /**
     * A debug build talks to the sandbox environment.
     */
    public static void setSandboxEnabled(boolean enabled) {
        ServerConfig.setSandboxEnabled(enabled);
    }
}
