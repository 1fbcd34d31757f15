/*
 * Adjusts a window's status bar: draws content under it, sets its colour, switches its icons
 * between dark and light, and hides or shows it. The icon and layout changes OR into, or mask out
 * of, the decor view's existing system UI flags, so any other flags already set are kept. Only the
 * colour, hide and show methods check for a null window.
 */
package app.main.mobile.host.lib.common.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Draws the content behind a transparent status bar.
     */
    public static void setTransparent(Window window) {
        // The translucent flag must be cleared first, because the bar colour set below is ignored
        // while it is set, and it is also ignored unless the window draws bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the bar, and LAYOUT_STABLE keeps the insets
        // fixed as bars show or hide. The page then needs its own top spacing, for example from
        // getStatusBarHeight.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for a light page behind the bar.
     */
    public static void setLightStatusIcons(Window window) {
        View decor = window.getDecorView();
        // This only sets a bit, so calling it twice changes nothing, and setDarkMode clears the
        // same bit. The flag takes effect only from API 23, the level isSupported tests.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Dark status bar icons (the same as setLightStatusIcons), for a light page.
     */
    public static void setLightMode(Window window) {
        setLightStatusIcons(window);
    }

    /**
     * Light status bar icons, for a dark page behind the bar.
     */
    public static void setDarkMode(Window window) {
        View decor = window.getDecorView();
        // Masks the light-status-bar bit out and keeps every other flag the decor view has.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The id the status bar spacer views take, the same for every one.
     */
    private static final int STATUS_BAR_VIEW_ID = View.generateViewId();

    /**
     * Content can be drawn under the status bar and the bar's icons can be made dark (API 23 on).
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists, and the height is then reported as 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getStatusBarViewId() {
        // Returns the same id on every call within a process, because the id was generated once
        // when the class loaded.
        return STATUS_BAR_VIEW_ID;
    }

    /**
     * Colours the status bar of the window (the window draws the bar background itself).
     */
    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        // The flag is added here as well, since the colour is ignored while the window is not
        // drawing bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Hides the status bar over the window (full-screen pages such as the short-video feed).
     */
    public static void hideStatusBar(Window window) {
        if (window == null) {
            return;
        }
        // FLAG_FULLSCREEN hides the bar without touching the layout flags set by setTransparent;
        // showStatusBar clears only this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows the status bar again after hideStatusBar.
     */
    public static void showStatusBar(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
