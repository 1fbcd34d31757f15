/*
 * Holds one globally settable NavigationHandler that other code calls to open tabs, web pages,
 * activities, fragment pages and URLs. getCurrent returns null until setCurrent has been called.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class NavigationRouter {

    public static NavigationHandler current;

    public static NavigationHandler getCurrent() {
        return current;
    }

    public static void setCurrent(NavigationHandler handler) {
        current = handler;
    }

    public interface NavigationHandler {
        void openTab(Context context, int tabId);

        void openWebPage(Activity activity, String url, String title);

        void openActivity(Activity activity, NavigationParams params);

        void openFragmentPage(FragmentActivity activity, String arg);

        void openUrl(Context context, String url);
    }

    public static class NavigationParams {
        public String url;
        /**
         * By default the target starts in a new task that clears the existing one. setFlags
         * replaces both flags rather than adding to them.
         */
        public int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        public String tag = "";
        public boolean finishCurrent = false;

        public NavigationParams setFlags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
