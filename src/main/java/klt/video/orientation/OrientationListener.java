/*
 * Turns device tilt readings into requested activity orientations while auto-rotate is on. Each
 * reading is snapped to the nearest axis and mapped to a screen orientation. Upside-down portrait,
 * and portrait while isScreenRotateLocked is set, pin the activity back to the last recorded
 * rotation. Other readings near an axis update currentScreenOrientation, and a change releases the
 * request to UNSPECIFIED so that the system can rotate.
 */
package klt.video.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import app.common.SystemUtil;

public class OrientationListener extends OrientationEventListener {

    /**
     * Tolerance in degrees: a reading must be strictly less than this far from 0, 90, 180 or 270
     * to count as that axis.
     */
    private static final int MINIMUM_ANGLE = 10;
    public Activity activity;
    // last snapped rotation in degrees (0/90/180/270), -1 until known
    public int currentScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean isScreenRotateLocked = false;

    public OrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degree) {
        // Computed before the auto-rotate check; readings within MINIMUM_ANGLE of an axis snap to
        // it, other degrees map to portrait.
        int newOrientation = toActivityInfoOrientation(snapToAxis(degree));
        if (!SystemUtil.isAutoRotateOn(activity)) {
            return;
        }

        // Example: while locked, with currentScreenOrientation at 270, a reading of 5 degrees
        // re-requests LANDSCAPE and returns. A stored value of -1 maps to PORTRAIT.
        if ((isScreenRotateLocked && newOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ||
                newOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            activity.setRequestedOrientation(toActivityInfoOrientation(currentScreenOrientation));
            return;
        }
        int lastRotate = currentScreenOrientation;
        // A reading of -1, which OrientationEventListener reports when the device lies flat,
        // matches none of these ranges and leaves the stored rotation unchanged. A reading of 265
        // stores 270.
        if ((degree >= 0 && degree < MINIMUM_ANGLE) || degree > (360 - MINIMUM_ANGLE)) {
            currentScreenOrientation = 0;
        } else if (degree > (270 - MINIMUM_ANGLE) && degree < (270 + MINIMUM_ANGLE)) {
            currentScreenOrientation = 270;
        } else if (degree > (90 - MINIMUM_ANGLE) && degree < (90 + MINIMUM_ANGLE)) {
            currentScreenOrientation = 90;
        } else if (degree > (180 - MINIMUM_ANGLE) && degree < (180 + MINIMUM_ANGLE)) {
            currentScreenOrientation = 180;
        }
        // The orientation is released to the sensor only when the stored rotation actually
        // changes, not on every reading.
        if (currentScreenOrientation != lastRotate) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private int snapToAxis(int degree) {
        // Example: 265 gives round(2.94) = 3, so the nearest axis is 270, which is within 10, so
        // 270 is returned. 355 gives a nearest axis of 360, which is returned as 0. 45 is returned
        // unchanged.
        int nearest = Math.round(degree / 90f) * 90;
        if (Math.abs(degree - nearest) < MINIMUM_ANGLE) {
            return nearest % 360;
        }
        return degree;
    }

    public final int toActivityInfoOrientation(int rotation) {
        int orientation;
        switch (rotation) {
            case 0:
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case 90:
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            case 180:
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            case 270:
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            default:
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
        }
        return orientation;
    }
}
