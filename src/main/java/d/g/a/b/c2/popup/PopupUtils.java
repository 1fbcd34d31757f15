/*
 * Static pass-throughs to shared helpers that give the navigation bar height and tell whether an
 * activity is destroyed.
 */
package d.g.a.b.c2.popup;

import android.app.Activity;
import android.content.Context;

import app.common.SystemUtil;
import app.util.ScreenUtils;

public class PopupUtils {
    public static int getNavigationBarHeight(Context context) {
        return ScreenUtils.getNavigationBarHeight(context);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return SystemUtil.isActivityDestroyed(activity);
    }
}
