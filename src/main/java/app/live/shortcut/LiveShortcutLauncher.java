package app.live.shortcut;

import android.content.Context;

import app.route.RouterHolder;

public class LiveShortcutLauncher {

    public static void openFullScreenSettings(Context context) {
        openUri(context, "ui://klt.live/LiveFullScreenSettingActivity");
    }

    public static void openLandPlaySpeedSettings(Context context) {
        openUri(context, "ui://klt.live/LiveLandPlaySpeedSettingActivity");
    }

    public static void openFullScreenVideoMode(Context context) {
        openUri(context, "ui://klt.live/LiveFullScreenVideoModeActivity");
    }

    /**
     * Any exception from navigation is dropped, so callers get no sign that a screen failed to
     * open.
     */
    public static void openUri(Context context, String uri) {
        try {
            RouterHolder.getInstance().navigate(context, uri);
        } catch (Exception ignored) {
        }
    }
}
