package app.util;

/**
 * String resources read through the application context; the same as ResourceStrings.getString.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return ResourceStrings.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return ResourceStrings.getString(resId, args);
    }
}
