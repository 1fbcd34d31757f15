/*
 * Stores the most recent session value in a static field for the lifetime of the process.
 */
package app.base.common;

/**
 * The session value the live room hands over (LiveUtils.updateSessionInfo): the latest one given
 * is kept for the process.
 */
public final class SessionInfo {
    /**
     * volatile, so an update from one thread is seen by readers on another.
     */
    private static volatile String value;

    private SessionInfo() {
    }

    public static void update(String newValue) {
        value = newValue;
    }
}
