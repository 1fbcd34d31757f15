package unnamed;

import java.util.Locale;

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
        bytesPerSecond = windowBytes * 1000 / elapsed;
        windowStart = nowMillis;
        windowBytes = 0;
        return true;
    }

    public long getBytesPerSecond() {
        return bytesPerSecond;
    }

    public String getSpeedText() {
        return formatSize(bytesPerSecond) + "/s";
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return String.format(Locale.ROOT, "%.1f B", (float) bytes);
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024f);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f MB", bytes / 1024f / 1024f);
        }
        return String.format(Locale.ROOT, "%.2f GB", bytes / 1024f / 1024f / 1024f);
    }
}
