/*
 * Stores the chosen speed, and the switch that keeps it for every video, in the app's shared
 * preference file. hasSavedSpeed ties use of the speed to the switch, while getSavedSpeed reads
 * the value whatever the switch says.
 */
package unnamed;

import android.content.Context;

import app.util.PreferenceUtils;

/**
 * The playback speed the user picked, and the switch that keeps it for every video: while the switch
 * is off, each video starts at normal speed.
 */
public class SpeedPreferences {
    private static final String PREFS = "preferences_klt";
    private static final String KEY_SPEED = "video_play_speed";
    private static final String KEY_SWITCH = "video_play_speed_switch";

    public static boolean isSpeedSwitchOn(Context context) {
        return PreferenceUtils.getBoolean(PREFS, KEY_SWITCH, false);
    }

    public static void saveSwitch(Context context, boolean open) {
        PreferenceUtils.putBoolean(PREFS, KEY_SWITCH, open);
    }

    public static void saveSpeed(Context context, float speed) {
        // Kept as text, which getSavedSpeed parses back: 1.5f is stored as "1.5".
        PreferenceUtils.putString(PREFS, KEY_SPEED, String.valueOf(speed));
    }

    /**
     * A speed applies to the next videos only while the switch is on.
     */
    public static boolean hasSavedSpeed(Context context) {
        return isSpeedSwitchOn(context) && PreferenceUtils.getString(PREFS, KEY_SPEED, null) != null;
    }

    public static float getSavedSpeed(Context context) {
        try {
            // With nothing stored, the default "1.0" is parsed; stored text that is not a number
            // also gives 1.
            return Float.parseFloat(PreferenceUtils.getString(PREFS, KEY_SPEED, "1.0"));
        } catch (NumberFormatException e) {
            return 1f;
        }
    }
}
