/*
 * Returns the login configuration path as a constant string. It has no leading slash, and every
 * call returns the same value.
 */
package app.shared.host.base.api;

/**
 * Addresses of the app's own configuration on the platform.
 */
public class AppConfig {

    /**
     * Holds only the static getKey; the class keeps no state.
     */
    public static class Keys {
        /**
         * The login configuration of the app (its start screen, publication and login page), relative
         * to the platform's address (ServerConfig).
         */
        public static String getKey() {
            return "api/portal/api/v1/portal/login-config";
        }
    }
}
