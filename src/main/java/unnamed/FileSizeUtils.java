/*
 * Formats byte counts for the download lists in 1024-based units.
 */
package unnamed;

import java.util.Locale;

public class FileSizeUtils {

    /**
     * A size in bytes as text with one decimal: "0.0 B", "12.5 KB", "3.2 MB", "1.05 GB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            // Locale.ROOT keeps a dot as the decimal sign in every locale.
            return String.format(Locale.ROOT, "%.1f B", (float) bytes);
        }
        // For example, 12,800 bytes is 12.5 KB.
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024f);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f MB", bytes / 1024f / 1024f);
        }
        // Only GB shows two decimals; for example, 1,127,428,915 bytes divided by 1024³ is about
        // 1.05.
        return String.format(Locale.ROOT, "%.2f GB", bytes / 1024f / 1024f / 1024f);
    }
}
