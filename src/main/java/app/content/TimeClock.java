package app.content;

public class TimeClock {
    /**
     * Lazily created under the class lock; the field is public, so it can still be replaced
     * directly.
     */
    public static TimeClock instance;

    public static synchronized TimeClock getInstance() {
        if (instance == null) {
            instance = new TimeClock();
        }
        return instance;
    }

    /**
     * to get current time
     *
     * @return time current.
     */
    public long currentTime(String timeSource) {
        return System.currentTimeMillis();
    }

    /**
     * to get current time
     *
     * @return current time .
     */
    public long currentTimeFor(String appMode, String key, String timeType) {
        return System.currentTimeMillis();
    }
}
