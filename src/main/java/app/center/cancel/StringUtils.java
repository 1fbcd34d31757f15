package app.center.cancel;

public class StringUtils {

    /**
     * Returns an empty string for {@code null}, otherwise the given text.
     */
    public static String nullToEmpty(String text) {
        // Gives callers a non-null string, so they can concatenate or call methods on the result
        // without a null check.
        return (text == null) ? "" : text;
    }
}
