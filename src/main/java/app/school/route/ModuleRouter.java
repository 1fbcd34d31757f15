/*
 * Hands a web address to whatever app handles ACTION_VIEW for it, outside this app. If no app can
 * handle it, the failure is swallowed.
 */
package app.school.route;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;

/**
 * Opens the web addresses the app's own web page does not take (those off its allow list) outside
 * the app, in the system's browser.
 */
public class ModuleRouter {
    private static final String TAG = "ModuleRouter";

    /**
     * The address in the system's browser. The module is the part of the app that asked (its
     * screenshot switch), which the browser's page is outside of; it is only logged.
     */
    public static void openModule(Context context, String url, SCREEN_SWITCH_MODULE module) {
        // A null context or an empty url does nothing, and nothing is reported back to the caller.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when starting from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogTool.errorWithTag(TAG, "no browser for " + url + " (" + module + "): " + e.getMessage());
        }
    }
}
