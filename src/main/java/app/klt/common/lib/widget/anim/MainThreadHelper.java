/*
 * Starts view animations through View.post, so a caller on any thread has the animation started on
 * the view's UI thread.
 */
package app.klt.common.lib.widget.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * View animations started from the main thread.
 */
public class MainThreadHelper {
    /**
     * Draws attention to view: it swells a little and back, again and again, until its animation
     * is cleared.
     */
    public static void startPulse(View view) {
        if (view == null) {
            return;
        }
        view.post(() -> {
            // Scales from 1.0 to 1.1 about the view's center. With REVERSE, each 600 ms run is
            // followed by one back, so a full pulse takes 1.2 s; stop it with clearAnimation.
            ScaleAnimation pulse = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pulse.setDuration(600);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            view.startAnimation(pulse);
        });
    }
}
