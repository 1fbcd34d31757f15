/*
 * Wraps app.widget.util.ToastUtils so a caller shows a message with one static call.
 */
package base.platform.app.modules.center.data.util;

import android.content.Context;

/**
 * Short text toasts of the learning centre, in the app's own toast style (app.widget.util.ToastUtils).
 */
public final class ToastUtils {
    /**
     * Only static helpers, so no instances are made.
     */
    private ToastUtils() {
    }

    public static void show(Context context, CharSequence message) {
        app.widget.util.ToastUtils.makeText(context, message).show();
    }
}
