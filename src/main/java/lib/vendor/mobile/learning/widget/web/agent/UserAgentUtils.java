/*
 * Reads the JVM's http.agent property at every call and passes it to KltWebUtils.buildUserAgent.
 */
package lib.vendor.mobile.learning.widget.web.agent;

import app.navigation.KltWebUtils;

/**
 * The user agent the app's pages load with: the system's, with the app's mark.
 */
public final class UserAgentUtils {
    private UserAgentUtils() {
    }

    public static String getUserAgent() {
        return KltWebUtils.buildUserAgent(System.getProperty("http.agent"));
    }
}
