/*
 * Shared singleton that logs an exception's message under the tag BuguException and prints its
 * cause's stack trace; a null exception, or one with an empty message, is ignored entirely, cause
 * included.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.text.TextUtils;
import android.util.Log;

public class BuguExceptionHandler {
    private static final BuguExceptionHandler instance = new BuguExceptionHandler();

    public static BuguExceptionHandler getInstance() {
        return instance;
    }

    private static final String TAG = "BuguException";

    public void handleException(Exception e) {
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            Log.e(TAG, e.getMessage());
            if (e.getCause() != null) {
                e.getCause().printStackTrace();
            }
        }
    }
}
