/*
 * Tells whether an intent is the launcher's start intent; a null intent gives false rather than
 * throwing.
 */
package app.main.mobile.host.lib.util;

import android.content.Intent;

public class IntentUtils {

    /**
     * True for the intent the launcher sends: ACTION_MAIN with CATEGORY_LAUNCHER.
     */
    public static boolean isLaunchIntent(Intent intent) {
        return intent != null
                && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    }
}
