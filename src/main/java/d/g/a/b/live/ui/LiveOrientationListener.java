/*
 * Turns raw sensor angles into a requested activity orientation, but only while system auto-rotate
 * is on. For a LiveMainActivity it also requires that the orientation is not locked, rotation is
 * not disabled, and a live or replay is playing; any other activity skips those checks. Each call
 * reads the current orientation and may call setRequestedOrientation. Like any
 * OrientationEventListener, it receives angles only after enable() has been called.
 */
package d.g.a.b.live.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.common.SystemUtil;
import app.animation.StringResources;

public class LiveOrientationListener extends OrientationEventListener {

    public static final String TAG = LiveOrientationListener.class.getSimpleName();

    public Activity activity;

    public LiveOrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int angle) {
        // This is read on every callback, so switching the system setting takes effect at the next
        // sensor event.
        boolean autoRotateOn = SystemUtil.isAutoRotateOn(this.activity);
        LogTool.debugWithTag(TAG, autoRotateOn + " orention" + angle);
        if (!autoRotateOn) {
            return;
        }
        Activity currentActivity = this.activity;
        // The chain passes for a non-live activity, or for a LiveMainActivity that is unlocked,
        // allows rotation and is playing live or replay.
        if (!(currentActivity instanceof LiveMainActivity) || (!((LiveMainActivity) currentActivity).isOrientationLocked() && !((LiveMainActivity) this.activity).isRotationDisabled() && (((LiveMainActivity) this.activity).isLivePlaying() || ((LiveMainActivity) this.activity).isReplayPlaying()))) {
            // This value comes from the application context's configuration, so it is a
            // Configuration.ORIENTATION_* value, not an ActivityInfo constant.
            int orientation = SystemUtil.getAppContext().getResources().getConfiguration().orientation;
            // The angle bands are split at 45, 135, 225 and 315 with strict bounds, so those exact
            // angles match no branch. So does -1, which the listener reports when the device lies
            // flat, and nothing is requested for them.
            if (angle >= 0 && angle < 45 || angle > 315) {
                // Orientation is compared with Configuration values, while requests
                // use ActivityInfo constants (0 landscape, 8 reverse landscape, 9 reverse
                // portrait). This means 0, 8 and 9 never equal the current configuration, so those
                // requests repeat.
                if ((orientation != Configuration.ORIENTATION_PORTRAIT || this.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) && angle != 9) {
                    LogTool.debugWithTag(TAG, this.activity.getResources().getString(StringResources.live_screen_set_portrait));
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (angle > 225 && angle < 315) {
                // Angles 226–314 request landscape.
                LogTool.debugWithTag(TAG, this.activity.getResources().getString(StringResources.live_screen_set_land));
                if (orientation != 0) {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else if (angle > 45 && angle < 135) {
                // Angles 46–134 request reverse landscape.
                LogTool.debugWithTag(TAG, this.activity.getResources().getString(StringResources.live_oposit_portrait));
                if (orientation != 8) {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            } else if (angle > 135 && angle < 225) {
                // Angles 136–224 request reverse portrait.
                LogTool.debugWithTag(TAG, this.activity.getResources().getString(StringResources.live_opsit_portrait));
                if (orientation != 9) {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
            }
        }
    }
}
