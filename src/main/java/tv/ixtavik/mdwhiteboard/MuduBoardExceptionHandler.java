/*
 * Logs a board exception's message and, when debug logging is on, its cause's stack trace; nothing
 * is rethrown.
 */
package tv.ixtavik.mdwhiteboard;

import android.text.TextUtils;

import tv.ixtavik.mdwhiteboard.util.MDLog;

public class MuduBoardExceptionHandler {
    private static final String TAG = MuduBoardExceptionHandler.class.getSimpleName();

    public static void handleException(MuduBoardException e) {
        // A null exception, or one whose message is null or empty, is ignored along with its
        // cause.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            MDLog.d(TAG, "exception occurred" + e.getMessage());

            if (MDLog.getDebug() && e.getCause() != null) {
                e.getCause().printStackTrace();
            }
        }
    }

}
