/*
 * Converts between dp, sp and pixels and reads or changes screen and window state for an activity:
 * screen width and height, status and navigation bar heights, and full-screen flags. Most
 * conversions go through dpToPx, dpToPxExact, pxToDp and dpToSp, which read display metrics from
 * SystemUtil.getAppContext(), so the Context-taking variants such as dpToPxWithContext give the
 * same results as their context-free forms. pxToSp and spToPx instead use the context they are
 * given. Bar heights come from the platform's own dimension resources, and the navigation bar
 * height is reported only when hasNavigationBar detects a bar.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import app.common.SystemUtil;

public class DensityUtils {
    /**
     * Last width stored by getDisplayWidth; it stays -1 until that method succeeds once, and no
     * other method here updates it.
     */
    public static int displayWidth = -1;

    public static float dpToPxExact(float dp) {
        // Unrounded pixel value, density times dp: density 2.75 and 10 dp give 27.5.
        return SystemUtil.getAppContext().getResources().getDisplayMetrics().density * dp;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds half up for non-negative results: 10 dp at density
        // 2.75 is 27.5, plus 0.5 is 28.0, cast to 28. Negative results are truncated toward zero
        // after the shift instead.
        return (int) ((SystemUtil.getAppContext().getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        return dpToPx(dp);
    }

    public static void setFullScreen(Window window) {
        // The window flag hides the status bar, and the decor view's system UI flags also hide the
        // navigation bar and lay content out beneath it, with immersive mode keeping the bars
        // hidden while the user interacts.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    /**
     * get the height of navigation bar.<br/>
     * is 0 if no navigation bar at bottom of the screen.
     *
     * @param activity instance of the current activity.
     * @return navigation bar height.
     */
    public static int getNavigationBarHeight(Activity activity) {
        // With no detected bar the height is 0, so getRealScreenHeight adds nothing.
        if (!hasNavigationBar(activity)) {
            return 0;
        }

        Resources resources = activity.getResources();
        // Looks up the platform's own dimension resource by name, then reads its pixel size from
        // the activity's resources.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static int getRealScreenHeight(Activity activity) {
        // Adds the navigation bar height to the default display's reported height, so a detected
        // bar is counted in the full screen height.
        return activity.getWindowManager().getDefaultDisplay().getHeight() + getNavigationBarHeight(activity);
    }

    public static int getScreenWidth(Activity activity) {
        // A null activity gives 0 instead of throwing.
        if (activity == null) {
            return 0;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * get the height of status bar.
     *
     * @param context instace of the current application context
     * @return status bar heigth
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Same by-name lookup in the platform package as the navigation bar height, here for the
        // status bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * check whether a device has navigation bar.
     *
     * @param activity instance of the current activity.
     * @return true if a device has navigation bar, otherwise false.
     */
    public static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigationBar;
        // From API 17 the bar is inferred from the vertical gap between the real display size and
        // the app-usable size. Only a gap over 120 pixels counts as a bar, so a gap of 100 yields
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            hasNavigationBar = (realSize.y - size.y > 120);
        } else {
            // Before API 17, a device with neither a permanent menu key nor a hardware back key is
            // assumed to show on-screen navigation.
            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            hasNavigationBar = !hasMenuKey && !hasBackKey;
        }
        return hasNavigationBar;
    }

    public static int pxToDp(float px) {
        // Truncates instead of rounding: 27 px at density 2.75 is about 9.82, returned as 9.
        return (int) (px / SystemUtil.getAppContext().getResources().getDisplayMetrics().density);
    }

    /**
     * A pixel size as it is drawn: whole pixels, never below zero.
     */
    public static int alignPixels(int px) {
        // Negative sizes clamp to 0, e.g. -3 becomes 0; zero and positive values pass through
        // unchanged.
        return Math.max(0, px);
    }

    public static int pxToDpWithContext(Context context, float px) {
        return pxToDp(px);
    }

    public static int pxToSp(Context context, float px) {
        // Divides by scaledDensity, which includes the user's font scale, and rounds half up the
        // same way dpToPx does.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getDisplayWidth(Activity activity) {
        // Returns 0 for a null activity or window manager. Otherwise it also stores the default
        // display's width in displayWidth before returning it.
        if (activity == null) {
            return 0;
        } else if (activity.getWindowManager() == null) {
            return 0;
        } else {
            displayWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            return displayWidth;
        }
    }

    /**
     * 调用WindowManager接口调整状态栏显示
     */
    public static void setFullScreenFlag(Activity activity, boolean fullScreen) {
        // A null activity or window leaves everything untouched.
        if (activity == null)
            return;
        if (activity.getWindow() == null)
            return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (fullScreen) {
            // Only FLAG_FULLSCREEN is toggled in the existing attributes, other flags keep their
            // values, and setAttributes must be called for the change to apply.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setAttributes(attrs);
        // FLAG_LAYOUT_NO_LIMITS is cleared in both branches, so entering or leaving full screen
        // also drops that flag if it was set elsewhere.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static int dpToSp(float dp) {
        // Multiplies by scaledDensity, so the result follows the font scale setting as well as the
        // density.
        return (int) (dp * SystemUtil.getAppContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dpToSpWithContext(Context context, float dp) {
        return dpToSp(dp);
    }

    // ---- the same conversions under the names and argument forms the callers use; as the
    // methods above, they go by the application context's display metrics.

    public static int dpToPx(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dpToPixels(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxByContext(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxDefault(float dp) {
        return dpToPx(dp);
    }

    public static int dp2pxByDensity(float dp) {
        return dpToPx(dp);
    }

    public static int dp2pxInt(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPxRounded(float dp) {
        // Math.round of the exact value; for non-negative input this matches dpToPx, e.g. 27.5
        // becomes 28.
        return Math.round(dpToPxExact(dp));
    }

    public static float dpToPxFloat(float dp) {
        return dpToPxExact(dp);
    }

    public static float dp2pxFloat(Context context, float dp) {
        return dpToPxExact(dp);
    }

    public static int px2dp(float px) {
        return pxToDp(px);
    }

    public static int pxToDp(Context context, float px) {
        return pxToDp(px);
    }

    public static int spToPx(Context context, float sp) {
        // Same formula as dpToSp, but it reads the given context's metrics instead of the
        // application context's.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return spToPx(context, sp);
    }
}
