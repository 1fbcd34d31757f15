/*
 * Static reads of run settings from ServerConfig; this class caches nothing, so each call gets the
 * current value.
 */
package unnamed;

import app.common.ServerConfig;

/**
 * How the app runs: the platform's address, and whether it is embedded in another app as an SDK
 * (setting klt.mode.sdk; the standalone app is not).
 */
public class AppConfig {
    public static final String KEY_SDK_MODE = "klt.mode.sdk";

    public static boolean isSdk() {
        return ServerConfig.getBoolean(KEY_SDK_MODE);
    }

    public static String getServerUrl() {
        return ServerConfig.getServerUrl();
    }
}
