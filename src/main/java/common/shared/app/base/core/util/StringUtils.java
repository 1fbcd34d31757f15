/*
 * Static text helpers; normalizeUrl never returns null.
 */
package common.shared.app.base.core.util;

/**
 * Text helpers of the upload path.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** An address as the service hands it over, trimmed and with its escaped ampersands undone; "" for none. */
    public static String normalizeUrl(String url) {
        return url == null ? "" : url.trim().replace("&amp;", "&").replace("\\u0026", "&");
    }
}
