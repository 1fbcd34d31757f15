/*
 * Adds byte counts into a window that closes once at least a second has passed. It then turns that
 * window into bytes per second and starts a new one. reset returns to the state before the first
 * call.
 */
package unnamed;

/**
 * Speed of a transfer, measured over the last second or more of bytes received.
 */
public class ProgressTracker {
    private long windowStart = -1;
    private long windowBytes;
    private long bytesPerSecond;

    public void reset() {
        windowStart = -1;
        windowBytes = 0;
        bytesPerSecond = 0;
    }

    /**
     * Counts bytes received now; returns true when a new speed was measured (about once a second).
     */
    public boolean onBytes(long bytes, long nowMillis) {
        if (windowStart < 0) {
            windowStart = nowMillis;
        }
        windowBytes += bytes;
        long elapsed = nowMillis - windowStart;
        if (elapsed < 1000) {
            return false;
        }
        // The rate is bytes over elapsed ms, times 1000: 2500 bytes counted over 1250 ms give 2000
        // bytes per second.
        bytesPerSecond = windowBytes * 1000 / elapsed;
        windowStart = nowMillis;
        windowBytes = 0;
        return true;
    }

    public long getBytesPerSecond() {
        return bytesPerSecond;
    }

    public String getSpeedText() {
        return FileSizeUtils.formatSize(bytesPerSecond) + "/s";
    }
}
