/*
 * Thin wrappers over the ClickUtils fast-click check; the no-argument form passes 500 as the
 * window.
 */
package app.analytics.view;

import app.util.ClickUtils;

public class ClickThrottle {
    public static boolean isFastClick() {
        return isFastClickWithin(500);
    }

    public static boolean isFastClickWithin(long mills) {
        return ClickUtils.isFastClickWithin(mills);
    }
}
