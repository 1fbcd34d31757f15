package app.host.core.base.feature.click;

import android.os.SystemClock;

/**
 * A click throttle of its own (kept apart from ClickUtils'): a click within INTERVAL_MS of the last accepted one
 * is a fast click and is not accepted.
 */
public final class FastClickChecker {
    public static final long INTERVAL_MS = 500;
    private static long lastClickTime;

    private FastClickChecker() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
