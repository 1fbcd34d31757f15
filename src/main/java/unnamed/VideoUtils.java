/*
 * Static helpers that the offline player calls for device state and page chrome. They cover screen
 * power, Wi-Fi, whether background play may go on, HLS versus plain file, and hiding or restoring
 * the page's system bars, action bar and status bar. Every page method resolves its Context to an
 * Activity through ActivityUtils and does nothing when there is none. hideSystemUi pairs with
 * restoreSystemUi, and setFullscreenFlags pairs with resetFullscreenFlags; each pair should be
 * called with matching arguments so that the second call undoes the first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.media3.common.C;

import app.analytics.view.ActivityUtils;
import app.common.AppHolder;
import app.util.NetworkUtils;

/**
 * What the offline player asks of the device: the screen, the network, the kind of a video's
 * address, background play and the page's full-screen flags.
 */
public class VideoUtils {

    public static boolean isScreenOn() {
        PowerManager power = (PowerManager) AppHolder.getApplication().getSystemService(Context.POWER_SERVICE);
        // When there is no PowerManager service, the screen counts as on, so callers never treat
        // the screen as off just because its state is unknown.
        return power == null || power.isInteractive();
    }

    /**
     * The content type of a video's address: an .m3u8 playlist is HLS, anything else a plain file.
     */
    public static int getVideoType(String url) {
        // A null address is a plain file. Lower-casing with Locale.ROOT makes ".M3U8" match on
        // every device locale, and because contains is used, "a.m3u8?t=1" is HLS as well.
        if (url != null && url.toLowerCase(java.util.Locale.ROOT).contains(".m3u8")) {
            return C.CONTENT_TYPE_HLS;
        }
        return C.CONTENT_TYPE_OTHER;
    }

    /**
     * A video plays on in the background only where the app may show its notification (its
     * controls while the page is away).
     */
    public static boolean isBackgroundPlayAllowed() {
        // When the user has switched off the app's notifications this gives false, and the player
        // then has no background play.
        return NotificationManagerCompat.from(AppHolder.getApplication()).areNotificationsEnabled();
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkUtils.getNetworkType(context) == 1;
    }

    public static void hideSystemUi(Context context) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) {
            // Immersive sticky keeps the bars hidden and lets a swipe show them only for a while.
            // The caller should save the decor view's earlier visibility to hand back to
            // restoreSystemUi.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public static void restoreSystemUi(Context context, int systemUiVisibility) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) {
            // This writes back whatever value the caller saved before hideSystemUi, replacing all
            // flags at once rather than clearing only the three that were set.
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Full screen: the page's action bar and / or status bar go away.
     */
    public static void setFullscreenFlags(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        // The action bar is hidden only on an AppCompatActivity that has a support action bar;
        // other activities keep theirs, and only the status-bar flag applies to them.
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * This mirrors setFullscreenFlags: passing the same two booleans shows again exactly what was
     * hidden and leaves everything else as it was.
     */
    public static void resetFullscreenFlags(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
        }
        if (statusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
