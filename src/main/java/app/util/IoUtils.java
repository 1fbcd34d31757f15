/*
 * Closes resources without letting a close failure reach the caller, so it can sit in a finally
 * block after the real work has already succeeded or thrown.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes a stream, ignoring null and a failing close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
