/*
 * Maps the device's angle, reported by an OrientationEventListener, onto the activity's requested
 * orientation. The listener hands each angle to onDeviceTurned, which asks for either sensor
 * landscape or fixed portrait. The locked flag, set through setTouchHidden, makes it ignore every
 * angle. Angles arrive only between enable and disable, and enable does nothing on a device that
 * cannot report them.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Turns a video page with the device: while listening (enable), holding the phone on its side goes
 * to landscape (the video full screen) and upright back to portrait. The full-screen button locks a
 * side (lockLandscape) or goes back (unlockOrientation); a locked screen (the controls' lock) stays
 * as it is.
 */
public class OrientationController {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean locked;

    public OrientationController(Activity activity) {
        this.activity = activity;
        this.listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                onDeviceTurned(degrees);
            }
        };
    }

    /**
     * Angles 61–119 and 241–299 ask for landscape, and angles under 30 or over 330 ask for
     * portrait. Everything between leaves the orientation alone: 90 goes landscape, 45 or 180
     * changes nothing, and 350 goes portrait.
     */
    void onDeviceTurned(int degrees) {
        if (locked || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
            lockLandscape();
        } else if (degrees < 30 || degrees > 330) {
            unlockOrientation();
        }
    }

    public void enable() {
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void disable() {
        listener.disable();
    }

    /**
     * SENSOR_LANDSCAPE lets either landscape side follow the sensor, so turning the phone over
     * while in landscape still flips the picture the right way up.
     */
    public void lockLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void unlockOrientation() {
        switchToPortrait();
    }

    public void switchToPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Whether the controls' lock holds the screen as it is.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setTouchHidden(boolean hidden) {
        locked = hidden;
    }
}
